/*
 * Binds the settings dialog layout to its views and applies a fixed press scale and fixed corner
 * radii to them. The constructor asks mapBindings for a five-slot view array. It hands slots 1 to
 * 4 to the superclass fields, keeps slot 0 as the root frame, and then calls invalidateAll. The
 * only state is the mDirtyFlags word, which is guarded by this object's monitor: invalidateAll
 * sets bit 0x1, and executeBindings reads and clears the flags under the lock, then styles the
 * views outside it. The layout has no variables or observed fields, so only invalidateAll ever
 * marks this binding dirty.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.alarmclock.R;

import app.binding.BindingAdapters;

import adapter.ViewAdapters;

public class DialogSettingBindingImpl extends DialogSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content text view has an id but no binding tag, so mapBindings can find it only
        // through this id-to-slot entry; without it, slot 4 would stay null.
        sViewsWithIds.put(R.id.content, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: slots 0 to 3 are the tagged views and slot 4 is the id-only content
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (Button) bindings[3]
            );
        // Clears the placeholder tags that mapBindings used to find these views, so their tag
        // slots are free again.
        this.dialogClose.setTag(null);
        this.dialogLayout.setTag(null);
        this.dialogNotarize.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the radii and click scale are applied even though no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this layout uses; executeBindings tests only bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives after this
            // point sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Press scale and corner radius of the dialog views
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setClickScale(dialogClose, 0.9f);
            ViewAdapters.setCornerRadius(dialogClose, 20.0f);
            ViewAdapters.setCornerRadius(dialogLayout, 12.0f);
            BindingAdapters.setClickScale(dialogNotarize, 0.9f);
            ViewAdapters.setCornerRadius(dialogNotarize, 20.0f);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
