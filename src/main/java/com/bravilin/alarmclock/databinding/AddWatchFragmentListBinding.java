/*
 * Declares the binding for the preset list layout: two bindable variables, the page and its view
 * model, with getters here and setters left to the implementation, plus a static inflate that
 * builds it from add_watch_fragment_list.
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

import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab3.addwatch.AddWatchFragment;
import com.bravilin.alarmclock.module.tab3.addwatch.AddWatchViewModel;

/** The preset list page: its header (back, add); the rows sit in its recycler_view. */
public abstract class AddWatchFragmentListBinding extends ViewDataBinding {
    /**
     * Written only by AddWatchFragmentListBindingImpl.setPage; its click callbacks read it at
     * click time.
     */
    @Bindable
    protected AddWatchFragment mPage;
    @Bindable
    protected AddWatchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the implementation
     * passes 0.
     */
    public AddWatchFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable AddWatchFragment page);

    @Nullable
    public AddWatchFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable AddWatchViewModel viewModel);

    @Nullable
    public AddWatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AddWatchFragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new view is not added to root, which then only supplies
        // layout params.
        return ViewDataBinding.<AddWatchFragmentListBinding>inflateInternal(inflater, R.layout.add_watch_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
