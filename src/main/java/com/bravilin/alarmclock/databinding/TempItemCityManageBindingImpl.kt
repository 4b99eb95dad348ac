/*
 * init maps the inflated views into four slots: the root and three texts for the name, the local
 * mark and the weather. setVariable stores the PcaCode, ORs in 0x1 and requests a rebind.
 * executeBindings takes and clears the mask under the object's lock and, when either known bit is
 * set, rewrites all three views.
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
 * Binds a saved-city row (temp_item_city_manage) to its `bean` (1): the name, the local mark and
 * the weather once fetched ("阴 29°"). The adapter wires the row's clicks and its deleteButton.
 * Dirty bits: 0x1 bean, 0x2 full rebind.
 */
class TempItemCityManageBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {

    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private var mBean: PcaCode? = null
    /**
     * Declared before init, so -1 is assigned first; init then calls invalidateAll, which leaves
     * 0x2, the full-rebind bit.
     */
    private var mDirtyFlags: Long = -1

    init {
        val bindings = mapBindings(bindingComponent, root, 4, null, null)
        (bindings[0] as View).setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.bean) return false
        mBean = variable as PcaCode?
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        requestRebind()
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val bean = mBean
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, bean?.name)
            // The mark shows only when isLocal is true; false, null or a missing bean hides it
            // with GONE, so it takes no space.
            mboundView2.visibility = if (bean?.isLocal == true) View.VISIBLE else View.GONE
            // A missing bean, weather or now yields null and clears the text; a text of "Rain"
            // with temp 18 gives "Rain 18°".
            TextViewBindingAdapter.setText(mboundView3, bean?.weather?.now?.let { "${it.text} ${it.temp}°" })
        }
    }
}
