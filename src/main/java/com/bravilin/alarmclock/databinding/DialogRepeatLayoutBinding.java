/*
 * Exposes the repeat dialog's confirm view and its list of days, and holds the add page's view
 * model as the bindable variable mv for callers to read back.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.alarmclock.module.tab1.AlarmAddViewModel;

/** View references for the repeat dialog: its confirm and the list of days; variable mv. */
public abstract class DialogRepeatLayoutBinding extends BareLayoutBinding {
    @NonNull
    public final TextView check;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Set by DialogRepeatLayoutBindingImpl.setMv, which stores it without starting any binding
     * pass.
     */
    @Bindable
    protected AlarmAddViewModel mMv;

    /**
     * Views arrive from the implementation's slots 1 and 2.
     */
    public DialogRepeatLayoutBinding(Object _bindingComponent, View _root,
        TextView check, RecyclerView recyclerView) {
        super(_bindingComponent, _root);
        this.check = check;
        this.recyclerView = recyclerView;
    }

    public abstract void setMv(@Nullable AlarmAddViewModel mv);

    @Nullable
    public AlarmAddViewModel getMv() {
        return mMv;
    }
}
