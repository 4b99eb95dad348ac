/*
 * Configures the overlay-window permission dialog for the alarm screen. The layout and full width
 * are set before the bind hook, which fills in the texts and wires both buttons. Refusal and
 * agreement are recorded as flags through PermissionFlagStore, keyed on the dialog. Confirm first
 * hands the request to PermissionHelper and then checks the permission itself.
 */
package com.bravilin.alarmclock.module.tab1

import android.Manifest
import com.welsalia.permission.PermissionHelper
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog
import permission.PermissionUtils
import util.PermissionFlagStore

/**
 * AlarmFragment 中悬浮窗权限请求弹窗的配置回调：
 * - 布局为 dialog_permission，宽度比例 1.0；
 * - 设置标题与内容文案，绑定 dialog_close / dialog_notarize 点击回调。
 *
 * @param fragment 触发弹窗的 AlarmFragment 实例（dialog_notarize 点击时请求悬浮窗权限）。
 */
class WindowPermissionDialogConfigurer(
    private val fragment: AlarmFragment
) : (CommonBindDialog<DialogPermissionBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.setLayout(R.layout.dialog_permission)

        dialog.setWidthRatio(1.0f)

        dialog.setOnBind { dbind, dw ->
            dbind.title.setText("设置闹钟的悬浮提示窗口")
            dbind.content1.setText("若无此权限则将无法提前关闭闹铃")

            // 取消：写入 permission_window_refuse=true，关闭弹窗
            dbind.dialogClose.setOnClickListener {
                // The refusal flag is written through dialog, not the window; dw may be null, and then
                // nothing is dismissed.
                PermissionFlagStore.setFlag(dialog, "permission_window_refuse", true)
                dw?.dismiss()
            }
            // 确定：请求悬浮窗权限；已授权则写入 permission_window_agree=true，再关闭弹窗
            dbind.dialogNotarize.setOnClickListener {
                PermissionHelper.requestPermission(
                    fragment.requireActivity(),
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    "闹钟定时需要提示弹窗，以便进行相关操作",
                    "不提供权限则无法关闭闹钟",
                    EmptyAction,
                    TrueAction
                ) {
                    // The trailing lambda passed to the helper opens the overlay settings for the
                    // fragment's context.
                    AlarmAddFragment.OverlayPermissionHelper.openSettings(fragment.requireContext())
                }
                // This check runs right after the request call returns, so only a permission
                // already held at that point sets the agree flag.
                if (PermissionUtils.hasPermission(dialog.requireContext(), Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    PermissionFlagStore.setFlag(dialog, "permission_window_agree", true)
                }
                // The window closes whether or not the permission was granted.
                dw?.dismiss()
            }
        }
    }
}
