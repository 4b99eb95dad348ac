/*
 * Abstract page binding with no views or variables beyond BareLayoutBinding. Its static inflate
 * creates the concrete binding for R.layout.voice_fragment_list with the default component. When a
 * page names this type, MYBaseFragment finds inflate by reflection with exactly these parameter
 * types, so changing them breaks page creation.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.alarmclock.R;

/** Binding of the sleep-sound list page: its RecyclerView is found by the base list page. */
public abstract class VoiceFragmentListBinding extends BareLayoutBinding {

    public VoiceFragmentListBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }

    @NonNull
    public static VoiceFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VoiceFragmentListBinding>inflateInternal(inflater, R.layout.voice_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
