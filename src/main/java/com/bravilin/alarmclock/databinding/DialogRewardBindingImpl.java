/*
 * Concrete binding class for the reward dialog layout. Its only constructor passes the component
 * and root view unchanged to BareLayoutBinding, so any behaviour comes from that superclass.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of dialog_reward, a bare layout: binds nothing. */
public class DialogRewardBindingImpl extends BareLayoutBinding {

    public DialogRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
