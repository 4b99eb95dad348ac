/*
 * Abstract data-binding class for the dialog_setting layout. It holds four view references and
 * offers static factories that either inflate the layout or bind a view already inflated from it.
 * Each overload without a component delegates to the deprecated overload of the same kind, passing
 * DataBindingUtil's default component. That overload then calls ViewDataBinding's inflateInternal
 * or bind with R.layout.dialog_setting. The result is cast to this type.
 */
package com.bravilin.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.alarmclock.R;

/**
 * View references for the setting dialog: its message, the close and confirm buttons and the
 * panel that holds them.
 */
public abstract class DialogSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final Button dialogClose;
    @NonNull
    public final LinearLayout dialogLayout;
    @NonNull
    public final Button dialogNotarize;

    /**
     * Called by a concrete subclass with views already found in the root. _localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    public DialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, Button dialogClose, LinearLayout dialogLayout, Button dialogNotarize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.dialogClose = dialogClose;
        this.dialogLayout = dialogLayout;
        this.dialogNotarize = dialogNotarize;
    }

    @NonNull
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSettingBinding>inflateInternal(inflater, R.layout.dialog_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // parameters until a caller adds it somewhere.
        return ViewDataBinding.<DialogSettingBinding>inflateInternal(inflater, R.layout.dialog_setting, null, false, component);
    }

    public static DialogSettingBinding bind(@NonNull View view) {
        // Binds an existing view tree inflated from dialog_setting instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSettingBinding)bind(component, view, R.layout.dialog_setting);
    }
}
