/*
 * Places the bind dialog's window at the bottom of the screen, as wide as the screen and as tall
 * as its content, by overriding the base dialog's placement step.
 */
package com.rainy.dialog.buttom

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

/** A bind dialog across the bottom of the screen. */
class CommonBottomDialog<B : ViewDataBinding> : CommonBindDialog<B>() {
    override fun place(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
