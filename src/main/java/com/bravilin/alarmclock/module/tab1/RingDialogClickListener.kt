/*
 * One click listener serves two cancel buttons and picks its behaviour by a type code. Only the
 * secondary constructors set that code, because the primary constructor is private. The untyped
 * data field holds either the permission dialog or a ringtone, and onClick casts it back according
 * to the type.
 */
package com.bravilin.alarmclock.module.tab1

import android.app.Dialog
import android.media.Ringtone
import android.view.View
import com.rainy.dialog.CommonBindDialog
import util.PermissionFlagStore

/**
 * 弹窗「取消」按钮的点击监听：
 * - 若传 CommonBindDialog：标记 permission_ring_refuse = true（用户拒绝铃声权限）
 * - 若传 Ringtone：停止铃声预览
 *
 * 通过 [type] 区分两种构造分支：
 * 次构造1：(CommonBindDialog<*>, Dialog?) — type = 0
 * 次构造2：(Dialog?, Ringtone?)           — type = 1
 */
class RingDialogClickListener private constructor(
    private val type: Int,
    private val dialog: Dialog?,
    private val data: Any?
) : View.OnClickListener {

    /** 关闭弹窗并停止正在播放的铃声。 */
    constructor(dialog: Dialog?, ringtone: Ringtone?) : this(1, dialog, ringtone)

    /** 用于取消铃声权限请求：标记拒绝标志，关闭权限弹窗。 */
    constructor(dialog: CommonBindDialog<*>, dialogWin: Dialog?) : this(0, dialogWin, dialog)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // 用户拒绝铃声权限：记录拒绝标志
                val permissionDialog = data as CommonBindDialog<*>
                // The flag is stored against the permission dialog, not against the window being
                // dismissed.
                PermissionFlagStore.setFlag(permissionDialog, "permission_ring_refuse", true)
                dialog?.dismiss()
            }
            else -> {
                // 停止铃声预览
                val ringtone = data as? Ringtone
                dialog?.dismiss()
                // The as? cast gives null when no ringtone was passed, and then nothing is
                // stopped.
                ringtone?.stop()
            }
        }
    }
}
