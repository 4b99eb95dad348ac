package com.bravilin.alarmclock.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The end dialog binds nothing: its callers fill the text and set the buttons' listeners. */
class DialogAlarmLayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogAlarmLayoutBinding(component, view, bindings[1] as TextView, bindings[2] as Button, bindings[3] as Button) {

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 4, null, null)
    )

    init {
        bindings.forEach { (it as View).setTag(null) }
    }

}
