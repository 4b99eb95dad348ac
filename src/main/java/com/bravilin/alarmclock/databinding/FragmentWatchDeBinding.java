/*
 * Abstract binding for the fragment_watch_de layout. It exposes the date-time picker and its
 * enclosing frame, and holds a bindable WatchDeFragment and WatchDeViewModel behind abstract
 * setters. The getters return the protected fields. The factory inflates fragment_watch_de through
 * inflateInternal with the default component.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab3.addwatch.WatchDeFragment;
import com.bravilin.alarmclock.module.tab3.addwatch.WatchDeViewModel;
import com.loper7.date_time_picker.DateTimePicker;

/** View references for the add-preset page: the picker and the frame that holds it. */
public abstract class FragmentWatchDeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout alarmLayout;
    @NonNull
    public final DateTimePicker dateTimePicker;
    @Bindable
    protected WatchDeFragment mPage;
    @Bindable
    protected WatchDeViewModel mViewModel;

    public FragmentWatchDeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout alarmLayout, DateTimePicker dateTimePicker) {
        // A subclass passes the frame and picker found in the inflated root and its count of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmLayout = alarmLayout;
        this.dateTimePicker = dateTimePicker;
    }

    public abstract void setPage(@Nullable WatchDeFragment page);

    @Nullable
    public WatchDeFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable WatchDeViewModel viewModel);

    @Nullable
    public WatchDeViewModel getViewModel() {
        // Returns the field as the setter implementation last stored it.
        return mViewModel;
    }

    @NonNull
    public static FragmentWatchDeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return ViewDataBinding.<FragmentWatchDeBinding>inflateInternal(inflater, R.layout.fragment_watch_de, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
