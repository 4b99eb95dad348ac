/*
 * Abstract binding for the circle countdown fragment layout. It holds seven views: the alarm
 * frame, a bottom options row, a CircularProgressBar, a countdown DateTimePicker, a point
 * ImageView, the RelativeLayout around it, and the timeMil text. It also keeps bindable slots for
 * a CircleViewModel and the CircleFragment page, whose setters are abstract and whose getters read
 * the fields directly. All inflate and bind overloads reach inflateInternal or bind with
 * R.layout.fragment_circle, and supply the default component when none is given.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab3.CircleFragment;
import com.bravilin.alarmclock.module.tab3.CircleViewModel;
import com.bravilin.alarmclock.util.CircularProgressBar;
import com.loper7.date_time_picker.DateTimePicker;

public abstract class FragmentCircleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout alarmLayout;
    @NonNull
    public final LinearLayout bottomOption;
    @NonNull
    public final CircularProgressBar circle;
    @NonNull
    public final DateTimePicker countDownPicker;
    @NonNull
    public final ImageView point;
    @NonNull
    public final RelativeLayout pointView;
    @NonNull
    public final TextView timeMil;
    /**
     * This field is null until it is assigned; getViewModel returns it as it stands.
     */
    @Bindable
    protected CircleViewModel mViewModel;

    /**
     * Read by getPage; it holds nothing until the page is set.
     */
    @Bindable
    protected CircleFragment mPage;

    /**
     * The seven view references must arrive in this order from the caller's bindings array; being
     * final, they are fixed after this returns.
     */
    public FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout alarmLayout, LinearLayout bottomOption, CircularProgressBar circle,
        DateTimePicker countDownPicker, ImageView point, RelativeLayout pointView,
        TextView timeMil) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmLayout = alarmLayout;
        this.bottomOption = bottomOption;
        this.circle = circle;
        this.countDownPicker = countDownPicker;
        this.point = point;
        this.pointView = pointView;
        this.timeMil = timeMil;
    }

    /**
     * Since getViewModel reads mViewModel, an implementation must write that field for the getter
     * to return the new model.
     */
    public abstract void setViewModel(@Nullable CircleViewModel viewModel);

    @Nullable
    public CircleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Mirrors setViewModel for mPage, which is the field getPage reads.
     */
    public abstract void setPage(@Nullable CircleFragment page);

    @Nullable
    public CircleFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fixes the layout to fragment_circle; with attachToRoot false, root only lends its layout
        // params.
        return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Has no parent to attach to, so the returned view is detached and has no parent layout
        // params.
        return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
    }

    public static FragmentCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a fragment_circle inflation for this cast to hold.
        return (FragmentCircleBinding)bind(component, view, R.layout.fragment_circle);
    }
}
