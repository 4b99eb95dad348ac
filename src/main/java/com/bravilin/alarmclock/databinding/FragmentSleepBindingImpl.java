/*
 * Concrete binding for the sleep layout. The constructor passes the component and root view
 * unchanged to BareLayoutBinding, so any behaviour comes from that superclass.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_sleep, a bare layout: binds nothing. */
public class FragmentSleepBindingImpl extends BareLayoutBinding {

    public FragmentSleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
