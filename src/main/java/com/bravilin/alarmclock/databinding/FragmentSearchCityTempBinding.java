/*
 * Abstract binding for the fragment_search_city_temp layout. It exposes three views and holds
 * three bindable variables: the SearchVm, a click listener and the SearchCityFragment. Its one
 * factory inflates the layout through inflateInternal with the default component. Every setter is
 * abstract, so storing and rebinding are up to a concrete subclass.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab1.weather.SearchCityFragment;
import com.bravilin.alarmclock.module.tab1.weather.SearchVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * View references for the city search layout (the search box, the result list and the box's
 * round frame), plus the view model, the add click listener and the fragment as page.
 */
public abstract class FragmentSearchCityTempBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final QMUIRoundLinearLayout searchLayout;

    @Bindable
    protected SearchVm mVm;

    /**
     * This listener has a setter but no getter. Outside subclasses and this package, it can be set
     * but not read back.
     */
    @Bindable
    protected View.OnClickListener mOnclickAdd;

    @Bindable
    protected SearchCityFragment mPage;

    /**
     * A subclass passes the views found in the inflated root and the number of observable fields
     * it tracks.
     */
    public FragmentSearchCityTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText inputText, RecyclerView recyclerView, QMUIRoundLinearLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }

    public abstract void setVm(@Nullable SearchVm vm);

    @Nullable
    public SearchVm getVm() {
        // Returns mVm, so it reflects setVm only if the implementation writes this field.
        return mVm;
    }

    public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

    public abstract void setPage(@Nullable SearchCityFragment page);

    @Nullable
    public SearchCityFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentSearchCityTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated root is not
        // added to it.
        return ViewDataBinding.<FragmentSearchCityTempBinding>inflateInternal(inflater, R.layout.fragment_search_city_temp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
