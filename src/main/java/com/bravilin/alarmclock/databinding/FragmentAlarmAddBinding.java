/*
 * Abstract binding for the add-alarm fragment layout. It holds four views taken from the inflated
 * tree: an ad container, the alarm frame, a date-time picker and a note text. It also has two
 * bindable slots, one for an AlarmAddViewModel and one for the AlarmAddFragment page. The setters
 * are abstract and left to an implementing class, while the getters read the protected fields
 * directly. All inflate and bind overloads end in inflateInternal or bind with
 * R.layout.fragment_alarm_add, and the default component is filled in when none is given.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab1.AlarmAddFragment;
import com.bravilin.alarmclock.module.tab1.AlarmAddViewModel;
import com.loper7.date_time_picker.DateTimePicker;

public abstract class FragmentAlarmAddBinding extends ViewDataBinding {
    @NonNull
    public final ATNativeAdView adContainer;
    @NonNull
    public final FrameLayout alarmLayout;
    @NonNull
    public final DateTimePicker dateTimePicker;
    @NonNull
    public final TextView note;
    /**
     * This field is null until it is assigned; getViewModel returns whatever it holds at the time.
     */
    @Bindable
    protected AlarmAddViewModel mViewModel;

    /**
     * Holds the hosting fragment once assigned, and is returned as is by getPage.
     */
    @Bindable
    protected AlarmAddFragment mPage;

    /**
     * The views arrive already cast from a bindings array and are final, so the four view
     * references are fixed once construction ends.
     */
    public FragmentAlarmAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ATNativeAdView adContainer, FrameLayout alarmLayout, DateTimePicker dateTimePicker,
        TextView note) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.alarmLayout = alarmLayout;
        this.dateTimePicker = dateTimePicker;
        this.note = note;
    }

    /**
     * getViewModel reads mViewModel, so an implementation must keep that field in step for the
     * getter to reflect what was passed.
     */
    public abstract void setViewModel(@Nullable AlarmAddViewModel viewModel);

    @Nullable
    public AlarmAddViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The same contract as setViewModel, applied to mPage and getPage.
     */
    public abstract void setPage(@Nullable AlarmAddFragment page);

    @Nullable
    public AlarmAddFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentAlarmAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlarmAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads delegate here or to the parentless variant below; the layout
        // id is fixed to fragment_alarm_add.
        return ViewDataBinding.<FragmentAlarmAddBinding>inflateInternal(inflater, R.layout.fragment_alarm_add, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlarmAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlarmAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params.
        return ViewDataBinding.<FragmentAlarmAddBinding>inflateInternal(inflater, R.layout.fragment_alarm_add, null, false, component);
    }

    public static FragmentAlarmAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlarmAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_alarm_add inflation for the cast to match.
        return (FragmentAlarmAddBinding)bind(component, view, R.layout.fragment_alarm_add);
    }
}
