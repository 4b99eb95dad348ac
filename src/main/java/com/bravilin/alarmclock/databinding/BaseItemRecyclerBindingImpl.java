/*
 * Gives base_item_recycler a binding object: the parent tags its root with this binding, and
 * setVariable returns false for every id.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of base_item_recycler, a bare layout: binds nothing. */
public class BaseItemRecyclerBindingImpl extends BareLayoutBinding {

    public BaseItemRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
