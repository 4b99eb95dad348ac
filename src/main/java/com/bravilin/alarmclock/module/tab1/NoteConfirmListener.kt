/*
 * Handles the note dialog's confirm click: copies the typed text into the view model's noteText,
 * then closes the dialog if one was given.
 */
package com.bravilin.alarmclock.module.tab1

import android.app.Dialog
import android.view.View
import com.bravilin.alarmclock.databinding.DialogNoteBinding

class NoteConfirmListener(
    private val fragment: AlarmAddFragment,
    private val binding: DialogNoteBinding,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.noteText.value = binding.notepadEt.text.toString()
        dialog?.dismiss()
    }
}
