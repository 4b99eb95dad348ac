/*
 * Finds the repeat dialog's confirm view and list by id into slots 1 and 2, and accepts a single
 * variable, mv, which it only stores.
 */
package com.bravilin.alarmclock.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.module.tab1.AlarmAddViewModel

/** The repeat dialog: its views are found by id; mv is kept for the dialog's callers. */
class DialogRepeatLayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogRepeatLayoutBinding(component, view, bindings[1] as TextView, bindings[2] as RecyclerView) {

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds)
    )

    init {
        (bindings[0] as View).setTag(null)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any id other than mv (12) is refused with false, leaving the stored view model
        // unchanged.
        if (variableId != BR.mv) return false
        setMv(variable as AlarmAddViewModel?)
        return true
    }

    override fun setMv(mv: AlarmAddViewModel?) {
        // No dirty bit or rebind is requested: this class's binding pass, inherited from
        // BareLayoutBinding, does nothing, so mv matters only to callers of getMv.
        mMv = mv
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.check, 1)
            put(R.id.recycler_view, 2)
        }
    }
}
