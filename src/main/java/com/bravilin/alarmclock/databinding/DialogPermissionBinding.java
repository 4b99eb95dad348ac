/*
 * Exposes the permission dialog's title, explanation and two buttons as final fields that callers
 * fill and wire; no variables are bound.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** View references for the permission dialog: title, explanation, cancel and confirm. */
public abstract class DialogPermissionBinding extends BareLayoutBinding {
    @NonNull
    public final TextView content1;
    @NonNull
    public final Button dialogClose;
    @NonNull
    public final Button dialogNotarize;
    @NonNull
    public final TextView title;

    /**
     * DialogPermissionBindingImpl passes its slots 1 to 4 in this order: explanation, close,
     * confirm, title.
     */
    public DialogPermissionBinding(Object _bindingComponent, View _root,
        TextView content1, Button dialogClose, Button dialogNotarize, TextView title) {
        super(_bindingComponent, _root);
        this.content1 = content1;
        this.dialogClose = dialogClose;
        this.dialogNotarize = dialogNotarize;
        this.title = title;
    }
}
