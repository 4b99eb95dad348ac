/*
 * Wraps dialog_postpone's root in a binding that refuses every variable and never has pending
 * bindings.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of dialog_postpone, a bare layout: binds nothing. */
public class DialogPostponeBindingImpl extends BareLayoutBinding {

    public DialogPostponeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
