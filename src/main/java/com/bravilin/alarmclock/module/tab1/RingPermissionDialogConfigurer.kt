package com.bravilin.alarmclock.module.tab1

import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog
import app.ui.listener.ActionClickListener

/**
 * 铃声权限请求弹窗的配置回调：
 * - 布局为 dialog_permission，宽度比例 0.9
 * - 设置标题与内容文案
 * - dialog_close 点击 → RingDialogClickListener(dialog, dw) 标记拒绝铃声权限
 * - dialog_notarize 点击 → ActionClickListener(1, AlarmAddFragment, dialog, dw)
 */
class RingPermissionDialogConfigurer(
    private val fragment: AlarmAddFragment
) : (CommonBindDialog<DialogPermissionBinding>) -> Unit {

    /**
     * The close listener receives dialog as well as dw, so the refusal flag is stored through the
     * permission dialog, and dw is used only to close the window.
     */
    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.setLayout(R.layout.dialog_permission)
        dialog.setWidthRatio(0.9f)  // 宽度比例 0.9
        dialog.setOnBind { dbind, dw ->
            dbind.title.setText("设置闹钟的铃声")
            dbind.content1.setText("若无此权限则将使用默认铃声")

            // 取消 → 通过 RingDialogClickListener 写入 permission_ring_refuse
            dbind.dialogClose.setOnClickListener(RingDialogClickListener(dialog, dw))
            // 确定 → 交给 ActionClickListener 处理
            dbind.dialogNotarize.setOnClickListener(ActionClickListener(1, fragment, dialog, dw))
        }
    }
}
