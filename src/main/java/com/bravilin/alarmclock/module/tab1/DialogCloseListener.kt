/*
 * Click listener for a close control: whichever view is tapped, it dismisses the dialog given at
 * construction.
 */
package com.bravilin.alarmclock.module.tab1

import android.app.Dialog
import android.view.View

/** Closes [dialog] (nothing when null). */
class DialogCloseListener(private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
