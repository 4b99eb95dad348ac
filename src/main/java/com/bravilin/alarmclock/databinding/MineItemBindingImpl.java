package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of mine_item, a bare layout: binds nothing. */
public class MineItemBindingImpl extends BareLayoutBinding {

    /** Built from the layout's root views; the bare layout has one. */
    public MineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        super(bindingComponent, roots[0]);
    }
}
