/*
 * Sets up the permission explanation dialog: its layout, title and body text, and close and
 * confirm buttons that both only dismiss it, neither starting nor cancelling a request.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog

/** The explanation that stays up while [fragment] asks to change system settings. */
class PermissionDialogInit(private val fragment: Fragment) : (CommonBindDialog<DialogPermissionBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.setLayout(R.layout.dialog_permission)
        dialog.setOnBind { binding, window ->
            binding.title.text = "修改系统设置权限说明"
            binding.content1.text = "用于把所选铃声设为闹钟铃声，拒绝则使用默认铃声"
            binding.dialogClose.setOnClickListener { window.dismiss() }
            binding.dialogNotarize.setOnClickListener { window.dismiss() }
        }
    }
}
