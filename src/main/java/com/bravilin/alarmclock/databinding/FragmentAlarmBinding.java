/*
 * Abstract binding for the alarm list fragment layout. It exposes an ad container, a city name
 * text and the home RecyclerView, and keeps bindable slots for an AlarmViewModel and the
 * AlarmFragment page. The setters are abstract, while the getters read the protected fields
 * directly. Every inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.fragment_alarm, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab1.AlarmFragment;
import com.bravilin.alarmclock.module.tab1.AlarmViewModel;

public abstract class FragmentAlarmBinding extends ViewDataBinding {
    @NonNull
    public final ATNativeAdView adContainer;
    @NonNull
    public final TextView cityName;
    @NonNull
    public final RecyclerView recyclerViewHome;
    /**
     * This field is null until it is assigned; getViewModel only reads it.
     */
    @Bindable
    protected AlarmViewModel mViewModel;

    /**
     * Returned unchanged by getPage; it stays null until it is set.
     */
    @Bindable
    protected AlarmFragment mPage;

    /**
     * The three views are fixed here and cannot be reassigned, because the fields are final.
     */
    public FragmentAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ATNativeAdView adContainer, TextView cityName, RecyclerView recyclerViewHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.cityName = cityName;
        this.recyclerViewHome = recyclerViewHome;
    }

    /**
     * getViewModel returns mViewModel, so an implementation has to keep that field matching the
     * value passed in.
     */
    public abstract void setViewModel(@Nullable AlarmViewModel viewModel);

    @Nullable
    public AlarmViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable AlarmFragment page);

    @Nullable
    public AlarmFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params.
        return ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attaching off, so the view comes back detached and without
        // parent layout params.
        return ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, null, false, component);
    }

    public static FragmentAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from fragment_alarm yields a binding of this type from the lookup.
        return (FragmentAlarmBinding)bind(component, view, R.layout.fragment_alarm);
    }
}
