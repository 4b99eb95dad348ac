/*
 * Abstract binding for the fragment_watch layout. It exposes the bottom option bar, the time text
 * and the lap list, and holds a bindable WatchFragment and WatchViewModel. The setters are
 * abstract and left to a concrete subclass; the getters return the protected fields. Its single
 * factory inflates fragment_watch with the default component.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab3.watch.WatchFragment;
import com.bravilin.alarmclock.module.tab3.watch.WatchViewModel;

/** View references for the stopwatch: its buttons, the running time and the laps. */
public abstract class FragmentWatchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomOption;
    @NonNull
    public final TextView chronometer;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected WatchFragment mPage;
    @Bindable
    protected WatchViewModel mViewModel;

    public FragmentWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomOption, TextView chronometer, RecyclerView recyclerView) {
        // A subclass passes the three views found in the inflated root and its count of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomOption = bottomOption;
        this.chronometer = chronometer;
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(@Nullable WatchFragment page);

    @Nullable
    public WatchFragment getPage() {
        // Returns the field as last written by the setter implementation.
        return mPage;
    }

    public abstract void setViewModel(@Nullable WatchViewModel viewModel);

    @Nullable
    public WatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
