/*
 * Concrete binding for voice_fragment_list that only forwards the optional component and root view
 * to the abstract VoiceFragmentListBinding constructor.
 */
package com.bravilin.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class VoiceFragmentListBindingImpl extends VoiceFragmentListBinding {

    public VoiceFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
