/*
 * Fills the repeat bottom dialog's layout. It binds the layout to the fragment's view model with
 * the dialog as lifecycle owner, hands its check view to the fragment as checkView, and shows the
 * fragment's repeatAdapter in a vertical list.
 */
package com.bravilin.alarmclock.module.tab1

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.alarmclock.databinding.DialogRepeatLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class RepeatDialogInitializer(
    private val bottomDialog: CommonBottomDialog<DialogRepeatLayoutBinding>,
    private val fragment: AlarmAddFragment
) : Function2<DialogRepeatLayoutBinding, Dialog, Unit> {

    override fun invoke(dialogBinding: DialogRepeatLayoutBinding, dialog: Dialog) {
        dialogBinding.run {
            lifecycleOwner = bottomDialog
            mv = fragment.viewModel
            fragment.checkView = check
            recyclerView.layoutManager = LinearLayoutManager(bottomDialog.requireActivity(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = fragment.repeatAdapter
        }
    }
}
