/*
 * Abstract binding for the empty-list layout, whose root FrameLayout is exposed as isEmpty. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.empty_list_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). EmptyListLayoutBindingImpl supplies the view mapping and
 * the bind pass.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.alarmclock.R;

public abstract class EmptyListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout isEmpty;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * EmptyListLayoutBindingImpl passes 0.
     */
    public EmptyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout isEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isEmpty = isEmpty;
    }

    @NonNull
    public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params, and the new view is
        // returned without being added to it.
        return ViewDataBinding.<EmptyListLayoutBinding>inflateInternal(inflater, R.layout.empty_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the returned view has no parent layout params until a
        // caller adds it somewhere.
        return ViewDataBinding.<EmptyListLayoutBinding>inflateInternal(inflater, R.layout.empty_list_layout, null, false, component);
    }

    public static EmptyListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an empty_list_layout inflation for the lookup to produce a
        // binding of this type.
        return (EmptyListLayoutBinding)bind(component, view, R.layout.empty_list_layout);
    }
}
