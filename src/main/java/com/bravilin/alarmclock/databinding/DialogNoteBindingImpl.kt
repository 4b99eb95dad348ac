/*
 * Builds the note dialog binding by mapping the layout's views through an id table, then hands the
 * three views to the parent in slot order.
 */
package com.bravilin.alarmclock.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.alarmclock.R

/** Binds nothing: its views are found by id for the dialog's callers. */
class DialogNoteBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogNoteBinding(component, view, bindings[1] as Button, bindings[2] as Button, bindings[3] as EditText) {

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds)
    )

    init {
        (bindings[0] as View).setTag(null)
    }

    companion object {
        /**
         * Each view id maps to its slot in mapBindings' array; slot 0 is the root, whose tag init
         * clears.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.dialog_close, 1)
            put(R.id.dialog_notarize, 2)
            put(R.id.notepad_et, 3)
        }
    }
}
