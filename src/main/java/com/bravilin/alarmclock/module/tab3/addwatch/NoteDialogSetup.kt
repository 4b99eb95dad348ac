/*
 * Wires the note dialog's buttons: close dismisses without changes, while confirm copies the edit
 * text into noteText, where SaveWatchAction later reads it, and then dismisses.
 */
package com.bravilin.alarmclock.module.tab3.addwatch

import android.app.Dialog
import com.bravilin.alarmclock.databinding.DialogNoteBinding

class NoteDialogSetup(
    private val fragment: WatchDeFragment
) : Function2<DialogNoteBinding, Dialog, Unit> {

    override fun invoke(binding: DialogNoteBinding, dialog: Dialog) {
        binding.dialogClose.setOnClickListener { dialog.dismiss() }
        binding.dialogNotarize.setOnClickListener {
            fragment.viewModel.noteText.value = binding.notepadEt.text.toString()
            dialog.dismiss()
        }
    }
}
