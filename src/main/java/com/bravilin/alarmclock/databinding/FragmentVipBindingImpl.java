/*
 * Concrete binding for the VIP layout. Its constructor passes the component and root view to
 * BareLayoutBinding, so any behaviour comes from there.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_vip, a bare layout: binds nothing. */
public class FragmentVipBindingImpl extends BareLayoutBinding {

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
