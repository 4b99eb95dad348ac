/*
 * Holds direct references to the end dialog's message view and its two buttons, so callers can
 * fill the text and set listeners; it binds no variables.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** View references for the countdown's end dialog: its message and its two buttons. */
public abstract class DialogAlarmLayoutBinding extends BareLayoutBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final Button dialogClose;
    @NonNull
    public final Button dialogNotarize;

    /**
     * The subclass passes the views it mapped from slots 1 to 3, in this order.
     */
    public DialogAlarmLayoutBinding(Object _bindingComponent, View _root,
        TextView content, Button dialogClose, Button dialogNotarize) {
        super(_bindingComponent, _root);
        this.content = content;
        this.dialogClose = dialogClose;
        this.dialogNotarize = dialogNotarize;
    }
}
