/*
 * Concrete binding for the mine layout. The constructor forwards the component and root view
 * unchanged to BareLayoutBinding, the source of any behaviour it has.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_mine, a bare layout: binds nothing. */
public class FragmentMineBindingImpl extends BareLayoutBinding {

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
