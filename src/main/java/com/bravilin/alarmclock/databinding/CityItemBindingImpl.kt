/*
 * Shows a city's name in one text view; the only variable is the bean, and a new bean or a full
 * rebind sets the text on the next binding pass.
 */
package com.bravilin.alarmclock.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.data.bean.PcaCode

/**
 * Binds a city row (city_item, on the add and search screens) to its `bean` (1): the city's name.
 * The adapter wires the row's clicks. Dirty bits: 0x1 bean, 0x2 full rebind.
 */
class CityItemBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {

    private val mboundView1: TextView
    private var mBean: PcaCode? = null
    /**
     * -1 until init's invalidateAll sets the full-rebind bit 0x2.
     */
    private var mDirtyFlags: Long = -1

    init {
        val bindings = mapBindings(bindingComponent, root, 2, null, null)
        (bindings[0] as View).setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Other ids are refused and leave the bound city unchanged.
        if (variableId != BR.bean) return false
        mBean = variable as PcaCode?
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        requestRebind()
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // 0x3 covers both causes, a new bean (0x1) or a full rebind (0x2). A null bean, or one
        // with no name, passes null to the adapter.
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, mBean?.name)
        }
    }
}
