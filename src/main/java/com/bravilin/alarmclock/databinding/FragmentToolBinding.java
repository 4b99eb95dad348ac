/*
 * Abstract binding for the fragment_tool layout. It exposes the native ad container and holds a
 * bindable ToolViewModel and ToolFragment behind abstract setters and plain getters. Its factory
 * inflates fragment_tool with the default component.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab3.ToolFragment;
import com.bravilin.alarmclock.module.tab3.ToolViewModel;

/** View references for the tool page: the native ad's container. */
public abstract class FragmentToolBinding extends ViewDataBinding {
    @NonNull
    public final ATNativeAdView adContainer;
    @Bindable
    protected ToolViewModel mViewModel;
    @Bindable
    protected ToolFragment mPage;

    public FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ATNativeAdView adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // A subclass passes the ad container found in the inflated root and its count of
        // observable fields.
        this.adContainer = adContainer;
    }

    public abstract void setViewModel(@Nullable ToolViewModel viewModel);

    @Nullable
    public ToolViewModel getViewModel() {
        // Returns the protected field directly, so it shows what the setter implementation last
        // stored.
        return mViewModel;
    }

    public abstract void setPage(@Nullable ToolFragment page);

    @Nullable
    public ToolFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated view stays
        // detached.
        return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
