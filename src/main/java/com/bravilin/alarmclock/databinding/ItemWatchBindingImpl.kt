/*
 * Keeps one Watch and a dirty bitmask. setVariable stores it, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the mask under the object's lock and, if any bit was set,
 * writes the name and the duration built from the watch's hour and min. Construction maps three
 * tagged views, clears their tags and queues a first full pass.
 */
package com.bravilin.alarmclock.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.data.bean.Watch

/** A preset row: its name (slot 1) and its duration as hh:mm (slot 2), from the item `bean` (1). */
class ItemWatchBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ViewDataBinding(component, view, 0) {

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 3, null, null)
    )

    private val mboundViews = bindings.map { it as View }
    private var mBean: Watch? = null
    /**
     * Declared before init, so its -1 is assigned first and init's invalidateAll then narrows it
     * to 0x2, the full-rebind bit.
     */
    private var mDirtyFlags = -1L

    init {
        mboundViews.forEach { it.setTag(null) }
        setRootTag(view)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.bean) return false
        mBean = variable as Watch?
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.bean)
        super.requestRebind()
        return true
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val bean = mBean
        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(mboundViews[1] as TextView, bean?.name)
            // %02d pads each part to at least two digits: hour 7 and min 5 give "07:05", a value
            // of 100 prints as "100", and a null bean clears the text.
            TextViewBindingAdapter.setText(mboundViews[2] as TextView, bean?.let { String.format("%02d:%02d", it.hour, it.min) })
        }
    }
}
