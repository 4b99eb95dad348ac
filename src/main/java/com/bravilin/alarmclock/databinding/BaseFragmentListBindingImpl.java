/*
 * Gives base_fragment_list a binding object: the parent tags the root with it, and every binding
 * call does nothing.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of base_fragment_list, a bare layout: binds nothing. */
public class BaseFragmentListBindingImpl extends BareLayoutBinding {

    public BaseFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
