/*
 * Maps the permission dialog's four views by id into slots 1 to 4 and passes them to the parent;
 * the root sits in slot 0.
 */
package com.bravilin.alarmclock.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.alarmclock.R

/** Binds nothing: its views are found by id for the dialog's callers. */
class DialogPermissionBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogPermissionBinding(
    component, view, bindings[1] as TextView, bindings[2] as Button, bindings[3] as Button, bindings[4] as TextView
) {

    /**
     * The companion's table is built when the class loads, before this constructor reads it.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    init {
        (bindings[0] as View).setTag(null)
    }

    companion object {
        /**
         * Slot numbers must match the casts in the parent constructor call; a mismatch fails with
         * ClassCastException when the binding is built.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.content1, 1)
            put(R.id.dialog_close, 2)
            put(R.id.dialog_notarize, 3)
            put(R.id.title, 4)
        }
    }
}
