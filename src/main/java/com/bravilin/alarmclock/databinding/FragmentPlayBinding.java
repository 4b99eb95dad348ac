/*
 * Abstract binding for the fragment_play layout. It keeps five view references for the player
 * controls and texts, and holds a PlayFragment and a PlayViewModel. Its one factory inflates the
 * layout with the default component. The two setters are abstract, so a concrete subclass decides
 * how values are stored and applied.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.alarmclock.R;
import com.bravilin.alarmclock.module.tab2.PlayFragment;
import com.bravilin.alarmclock.module.tab2.PlayViewModel;

/** View references for the player: play/pause icon, seek bar, current time, duration and name. */
public abstract class FragmentPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIsPlaying;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvName;

    protected PlayFragment mPage;
    protected PlayViewModel mViewModel;

    /**
     * A subclass passes the five views found in the inflated root, plus the count of observable
     * fields it tracks.
     */
    public FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIsPlaying, SeekBar seekbar, TextView tvCurrent, TextView tvDuration, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIsPlaying = ivIsPlaying;
        this.seekbar = seekbar;
        this.tvCurrent = tvCurrent;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }

    public abstract void setPage(@Nullable PlayFragment page);

    public abstract void setViewModel(@Nullable PlayViewModel viewModel);

    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root view is returned without being added to root; root
        // only lends its layout parameters.
        return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
