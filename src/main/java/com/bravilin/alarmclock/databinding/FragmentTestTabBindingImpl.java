/*
 * Concrete binding for the test tab layout. Its constructor hands the component and root view
 * unchanged to BareLayoutBinding, the source of any behaviour.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_test_tab, a bare layout: binds nothing. */
public class FragmentTestTabBindingImpl extends BareLayoutBinding {

    public FragmentTestTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
