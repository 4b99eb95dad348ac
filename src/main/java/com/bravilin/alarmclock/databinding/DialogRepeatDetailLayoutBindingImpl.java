/*
 * Wraps dialog_repeat_detail_layout's root; like the other bare bindings it refuses variables and
 * never has pending bindings.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of dialog_repeat_detail_layout, a bare layout: binds nothing. */
public class DialogRepeatDetailLayoutBindingImpl extends BareLayoutBinding {

    public DialogRepeatDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
