/*
 * Concrete binding for the test layout. The only constructor forwards the component and root view
 * to BareLayoutBinding, so any behaviour comes from that superclass.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_test, a bare layout: binds nothing. */
public class FragmentTestBindingImpl extends BareLayoutBinding {

    public FragmentTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
