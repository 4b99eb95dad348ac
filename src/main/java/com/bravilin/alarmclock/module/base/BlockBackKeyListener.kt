/*
 * Returning true from onKey marks every key event handled, so the dialog's own Back handling never
 * runs.
 */
package com.bravilin.alarmclock.module.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 拦截对话框的所有按键事件（包括返回键）
 */
class BlockBackKeyListener(private val dialogFragment: MYBaseDialogFragment) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?) = true

}
