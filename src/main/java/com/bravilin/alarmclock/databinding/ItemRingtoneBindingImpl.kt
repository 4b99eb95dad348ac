package com.bravilin.alarmclock.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.bravilin.alarmclock.BR

/** A ringtone row: takes the ringtone as bean (a type without fields, so nothing to show). */
class ItemRingtoneBindingImpl(component: DataBindingComponent?, view: View) : BareLayoutBinding(component, view) {
    override fun setVariable(variableId: Int, variable: Any?): Boolean = variableId == BR.bean
}
