/*
 * Row binding for an alarm list item, extending ViewDataBinding directly with four slots and no
 * observable fields. setVariable takes an Alarm as viewModel, sets a dirty bit and requests a
 * rebind. executeBindings then rewrites the time, note and switch from that alarm. Changes inside
 * the Alarm are not observed, so the row refreshes only when an alarm is set again or everything
 * is invalidated.
 */
package com.bravilin.alarmclock.databinding

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.data.bean.Alarm
import com.bravilin.alarmclock.util.AlarmTimeFormatter

/**
 * An alarm row: its time, note and open switch from the alarm bound as viewModel; the listener
 * (onItemClickListener) is kept, the adapter wires the clicks.
 */
class ItemAlarmBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ViewDataBinding(component, view, 0) {

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 4, null, null)
    )

    private val time = bindings[1] as TextView
    private val note = bindings[2] as TextView
    private val open = bindings[3] as Switch
    private var mViewModel: Alarm? = null
    private var mOnItemClickListener: Any? = null

    // 0x1 viewModel, 0x2 initial binding
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).setTag(null)
        time.setTag(null)
        note.setTag(null)
        open.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view)
        // Replaces the -1 start value with 0x2, which leaves a pending binding for the first pass.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> {
                // A null value is accepted. Any object that is not an Alarm throws
                // ClassCastException here.
                mViewModel = variable as Alarm?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(BR.viewModel)
                super.requestRebind()
            }
            BR.onItemClickListener -> mOnItemClickListener = variable
            else -> return false
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) {
            // Clears the flags without testing them, so every pass rewrites all three views
            // whatever changed.
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // With no alarm, both texts become null. Otherwise, the time text is AlarmTimeFormatter's
        // output for the alarm's timing.
        TextViewBindingAdapter.setText(time, viewModel?.let { AlarmTimeFormatter.format(it.timing) })
        TextViewBindingAdapter.setText(note, viewModel?.note)
        // == true turns a null alarm or null isOpen into false, so the switch is unchecked.
        open.isChecked = viewModel?.isOpen == true
    }
}
