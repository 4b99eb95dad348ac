/*
 * Forwards the optional component and inflated root view to BareLayoutBinding to build the
 * search_item binding, keeping no state of its own.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of search_item, a bare layout: binds nothing. */
public class SearchItemBindingImpl extends BareLayoutBinding {

    public SearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
