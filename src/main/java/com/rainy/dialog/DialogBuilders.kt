/*
 * Makes a new bind dialog, or a bottom-anchored one, and runs the caller's setup block on it
 * before returning it.
 */
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

object DialogBuilders {
    fun <B : ViewDataBinding> create(init: CommonBindDialog<B>.() -> Unit) = CommonBindDialog<B>().apply(init)

    fun <B : ViewDataBinding> createBottom(init: CommonBottomDialog<B>.() -> Unit) = CommonBottomDialog<B>().apply(init)
}
