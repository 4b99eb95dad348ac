/*
 * Abstract binding for the ringtone list page. It keeps the RecyclerView handed in by a subclass
 * and two @Bindable variables, the page fragment and its view model, which subclasses store
 * through the abstract setters. The static inflate builds the concrete binding for
 * R.layout.ringtone_fragment_list.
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
import com.bravilin.alarmclock.module.tab1.RingtoneListFragment;
import com.bravilin.alarmclock.module.tab1.RingtoneListViewModel;

/** The ringtone list page: its list, plus the fragment as page and its view model. */
public abstract class RingtoneFragmentListBinding extends BareLayoutBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected RingtoneListFragment mPage;

    @Bindable
    protected RingtoneListViewModel mViewModel;

    public RingtoneFragmentListBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(@Nullable RingtoneListFragment page);

    @Nullable
    public RingtoneListFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable RingtoneListViewModel viewModel);

    @Nullable
    public RingtoneListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RingtoneFragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // MYBaseFragment looks up this method by reflection with exactly these parameter types, so
        // changing the signature breaks page creation; with attachToRoot false, the container only
        // supplies layout parameters.
        return ViewDataBinding.<RingtoneFragmentListBinding>inflateInternal(inflater, R.layout.ringtone_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
