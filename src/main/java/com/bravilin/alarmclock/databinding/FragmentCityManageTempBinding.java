/*
 * Abstract binding for the city management fragment layout. It holds a single RecyclerView and
 * bindable slots for a CityManageVm and the CityManageFragment page. Each slot pairs an abstract
 * setter with a getter that reads the protected field directly. The inflate and bind overloads all
 * resolve to inflateInternal or bind with R.layout.fragment_city_manage_temp, and pass
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab1.weather.CityManageFragment;
import com.bravilin.alarmclock.module.tab1.weather.CityManageVm;

public abstract class FragmentCityManageTempBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This field is null until it is assigned; getViewModel only reads it.
     */
    @Bindable
    protected CityManageVm mViewModel;

    /**
     * Returned unchanged by getPage, and empty until the page is set.
     */
    @Bindable
    protected CityManageFragment mPage;

    /**
     * The RecyclerView reference is final, so the list view cannot be swapped after construction.
     */
    public FragmentCityManageTempBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Because getViewModel returns mViewModel, an implementation must write that field for the
     * getter to reflect the new model.
     */
    public abstract void setViewModel(@Nullable CityManageVm viewModel);

    @Nullable
    public CityManageVm getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable CityManageFragment page);

    @Nullable
    public CityManageFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentCityManageTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCityManageTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout params and the view is not added to
        // it.
        return ViewDataBinding.<FragmentCityManageTempBinding>inflateInternal(inflater, R.layout.fragment_city_manage_temp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCityManageTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCityManageTempBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with a null parent, so no parent layout params are applied.
        return ViewDataBinding.<FragmentCityManageTempBinding>inflateInternal(inflater, R.layout.fragment_city_manage_temp, null, false, component);
    }

    public static FragmentCityManageTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCityManageTempBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Only a root view from fragment_city_manage_temp gives a binding of this type.
        return (FragmentCityManageTempBinding)bind(component, view, R.layout.fragment_city_manage_temp);
    }
}
