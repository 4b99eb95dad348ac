/*
 * Concrete binding for the home page layout. Its constructor only forwards the component and root
 * view to BareLayoutBinding, so any behaviour comes from that superclass.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_home_page, a bare layout: binds nothing. */
public class FragmentHomePageBindingImpl extends BareLayoutBinding {

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
