/*
 * Abstract row binding that holds the name and duration TextViews passed in by a subclass, plus
 * the current Voice in mBean; the subclass implements setBean to store the voice and redraw both
 * texts.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.alarmclock.data.bean.Voice;

/** A sleep-sound row: the voice's name and duration. */
public abstract class ItemVoiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView duration;

    protected Voice mBean;

    public ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView duration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.duration = duration;
    }

    public abstract void setBean(@Nullable Voice bean);
}
