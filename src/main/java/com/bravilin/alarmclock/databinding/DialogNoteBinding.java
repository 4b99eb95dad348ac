/*
 * Exposes the note dialog's two buttons and text field as final fields, set once in the
 * constructor; no variables are bound.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** View references for the note dialog: the note's text field, cancel and confirm. */
public abstract class DialogNoteBinding extends BareLayoutBinding {
    @NonNull
    public final Button dialogClose;
    @NonNull
    public final Button dialogNotarize;
    @NonNull
    public final EditText notepadEt;

    /**
     * Arguments come in slot order from DialogNoteBindingImpl: close, confirm, then the text
     * field.
     */
    public DialogNoteBinding(Object _bindingComponent, View _root,
        Button dialogClose, Button dialogNotarize, EditText notepadEt) {
        super(_bindingComponent, _root);
        this.dialogClose = dialogClose;
        this.dialogNotarize = dialogNotarize;
        this.notepadEt = notepadEt;
    }
}
