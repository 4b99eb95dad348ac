/*
 * Binds one CheckBox from two variables, a String title and a nullable Boolean checked.
 * setVariable stores the value, ORs that variable's bit into the mask under the lock and requests
 * a rebind; any other id returns false and changes nothing. executeBindings clears the mask and
 * writes both values on every pass.
 */
package com.bravilin.alarmclock.databinding

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bravilin.alarmclock.BR

/** A day of the repeat dialog: its name (title) and whether it is picked (checked). */
class ItemRepeatBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ViewDataBinding(component, view, 0) {

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 1, null, null)
    )

    /**
     * mapBindings was given one slot, so slot 0 is the root itself: the whole row is this
     * CheckBox, and the title becomes its label.
     */
    private val day = bindings[0] as CheckBox
    private var mTitle: String? = null
    private var mChecked: Boolean? = null

    // 0x1 title, 0x2 checked, 0x4 initial binding
    private var mDirtyFlags = -1L

    init {
        day.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.title -> mTitle = variable as String?
            BR.checked -> mChecked = variable as Boolean?
            else -> return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (if (variableId == BR.title) 0x1L else 0x2L)
        }
        notifyPropertyChanged(variableId)
        super.requestRebind()
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L
        }
        TextViewBindingAdapter.setText(day, mTitle)
        // A null checked unboxes to false, so a day that was never set shows unticked.
        day.isChecked = ViewDataBinding.safeUnbox(mChecked)
    }
}
