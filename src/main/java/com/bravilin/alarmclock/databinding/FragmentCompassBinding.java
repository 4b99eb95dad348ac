/*
 * Abstract binding for the fragment_compass layout. It keeps three view references and the
 * CompassViewModel and CompassFragment variables. Its one factory inflates the layout through
 * ViewDataBinding.inflateInternal with the default component. The setters are abstract, so a
 * concrete subclass decides how a new value is stored and rebound; the getters only return the
 * protected fields.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab3.compass.CompassFragment;
import com.bravilin.alarmclock.module.tab3.compass.CompassViewModel;

/** View references for the compass: the location area at the bottom, the dial's frame and the dial. */
public abstract class FragmentCompassBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout compassLayout;
    @NonNull
    public final ImageView image;
    @Bindable
    protected CompassViewModel mVm;
    @Bindable
    protected CompassFragment mPage;

    public FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomLayout, FrameLayout compassLayout, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.compassLayout = compassLayout;
        this.image = image;
    }

    public abstract void setVm(@Nullable CompassViewModel vm);

    @Nullable
    public CompassViewModel getVm() {
        // Returns mVm, so it reflects setVm only if the implementation writes this field.
        return mVm;
    }

    public abstract void setPage(@Nullable CompassFragment page);

    @Nullable
    public CompassFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters. The generic call casts the
        // result to this type.
        return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
