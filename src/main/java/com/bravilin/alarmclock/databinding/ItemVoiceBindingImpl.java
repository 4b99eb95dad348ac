/*
 * Tracks changes with a single boolean instead of a bitmask. setBean, also reached through
 * setVariable, stores the Voice and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings clears the mark and writes the voice's name and duration, or
 * null to both when no voice is set.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.alarmclock.BR;
import com.bravilin.alarmclock.data.bean.Voice;

public class ItemVoiceBindingImpl extends ItemVoiceBinding {
    /**
     * Starts true, so hasPendingBindings reports work before the first pass; it is read and
     * written without a lock.
     */
    private boolean mDirty = true;

    public ItemVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 and 2 are the name and duration texts; a local field
        // count of 0 means no observables are watched.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        name.setTag(null);
        duration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.bean) return false;
        setBean((Voice) variable);
        return true;
    }

    @Override
    public void setBean(@Nullable Voice bean) {
        mBean = bean;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        Voice bean = mBean;
        TextViewBindingAdapter.setText(name, bean == null ? null : bean.getName());
        TextViewBindingAdapter.setText(duration, bean == null ? null : bean.getDuration());
    }
}
