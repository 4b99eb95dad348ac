package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.alarmclock.R;

/** Binding of the base list layout, which only the mapper names: it binds nothing. */
public abstract class BaseFragmentListBinding extends ViewDataBinding {

    public BaseFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseFragmentListBinding>inflateInternal(inflater, R.layout.base_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFragmentListBinding bind(@NonNull View view) {
        return (BaseFragmentListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment_list);
    }
}
