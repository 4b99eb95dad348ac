/*
 * Creates the item_good binding by handing the optional component and the inflated root unchanged
 * to BareLayoutBinding; it declares no state and no overrides.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of item_good, a bare layout: binds nothing. */
public class ItemGoodBindingImpl extends BareLayoutBinding {

    public ItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
