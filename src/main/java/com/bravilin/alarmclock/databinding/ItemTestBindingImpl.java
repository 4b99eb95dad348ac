/*
 * Constructs the item_test binding from the optional component and root view, delegating both to
 * BareLayoutBinding with no extra fields or overrides.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of item_test, a bare layout: binds nothing. */
public class ItemTestBindingImpl extends BareLayoutBinding {

    public ItemTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
