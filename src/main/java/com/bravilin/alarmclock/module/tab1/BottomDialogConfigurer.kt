/*
 * Configures the note bottom dialog. The layout is set first, and the button listeners are
 * attached inside the bind hook, where the generated binding and the window become available.
 */
package com.bravilin.alarmclock.module.tab1

import android.app.Dialog
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.databinding.DialogNoteBinding
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * 备注底部弹窗的配置回调：
 *
 * 1. 设置底部弹窗内容布局为 dialog_note
 * 2. 设置取消与确定按钮的点击行为
 */
class BottomDialogConfigurer(private val fragment: AlarmAddFragment) : (CommonBottomDialog<DialogNoteBinding>) -> Unit {

    override fun invoke(bottomDialog: CommonBottomDialog<DialogNoteBinding>) {
        // 1. 绑定底部弹窗内容布局
        bottomDialog.setLayout(R.layout.dialog_note)

        // 2. 设置按钮点击行为
        bottomDialog.setOnBind { dbind: DialogNoteBinding, dialog: Dialog? ->
            dbind.dialogClose.setOnClickListener(DialogCloseListener(dialog))
            // The confirm listener also gets the fragment and the binding, while the close
            // listener gets only the window.
            dbind.dialogNotarize.setOnClickListener(NoteConfirmListener(fragment, dbind, dialog))
        }
    }
}
