/*
 * Abstract binding for the add-city fragment layout, exposing a RecyclerView and a text view. It
 * has three bindable slots: an add-click listener, an AddCityVm and the AddCityFragment page. Each
 * slot has an abstract setter and a getter that reads its protected field directly. The inflate
 * and bind overloads end in inflateInternal or bind with R.layout.fragment_city_add_temp, and
 * default the component when none is passed.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab1.weather.AddCityFragment;
import com.bravilin.alarmclock.module.tab1.weather.AddCityVm;

public abstract class FragmentCityAddTempBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView text;
    /**
     * The click listener is null until setOnclickAdd is called; getOnclickAdd returns it
     * unchanged.
     */
    @Bindable
    protected View.OnClickListener mOnclickAdd;

    /**
     * This field is null until it is assigned, and getVm returns it as it stands.
     */
    @Bindable
    protected AddCityVm mVm;

    /**
     * Read by getPage; it stays null until it is set.
     */
    @Bindable
    protected AddCityFragment mPage;

    /**
     * Only two views are passed in, and both are final, so they cannot change after construction.
     */
    public FragmentCityAddTempBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.text = text;
    }

    /**
     * getOnclickAdd reads mOnclickAdd, so an implementation must store the listener there for the
     * getter to see it.
     */
    public abstract void setOnclickAdd(
            @Nullable android.view.View.OnClickListener onclickAdd);

    @Nullable
    public android.view.View.OnClickListener getOnclickAdd() {
        return mOnclickAdd;
    }

    /**
     * Same contract as the listener setter, applied to mVm and getVm.
     */
    public abstract void setVm(@Nullable AddCityVm vm);

    @Nullable
    public AddCityVm getVm() {
        return mVm;
    }

    public abstract void setPage(@Nullable AddCityFragment page);

    @Nullable
    public AddCityFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentCityAddTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCityAddTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false means root only provides layout params and the view is returned
        // unattached.
        return ViewDataBinding.<FragmentCityAddTempBinding>inflateInternal(inflater, R.layout.fragment_city_add_temp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCityAddTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCityAddTempBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated view carries no parent layout params until a caller adds
        // it.
        return ViewDataBinding.<FragmentCityAddTempBinding>inflateInternal(inflater, R.layout.fragment_city_add_temp, null, false, component);
    }

    public static FragmentCityAddTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCityAddTempBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_city_add_temp for the lookup to return this binding
        // type.
        return (FragmentCityAddTempBinding)bind(component, view, R.layout.fragment_city_add_temp);
    }
}
