/*
 * Concrete binding for the home tab layout. Its constructor forwards the component and root view
 * to BareLayoutBinding, which supplies any behaviour it has.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_tab_home, a bare layout: binds nothing. */
public class FragmentTabHomeBindingImpl extends BareLayoutBinding {

    public FragmentTabHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
