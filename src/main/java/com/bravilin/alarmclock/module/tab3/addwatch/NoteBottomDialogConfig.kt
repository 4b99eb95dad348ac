/*
 * Sets a bottom dialog to show dialog_note and passes its binding to NoteDialogSetup, which writes
 * the typed note into the WatchDeFragment's view model.
 */
package com.bravilin.alarmclock.module.tab3.addwatch

import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.databinding.DialogNoteBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class NoteBottomDialogConfig(
    private val fragment: WatchDeFragment
) : Function1<CommonBottomDialog<DialogNoteBinding>, Unit> {

    override fun invoke(dialog: CommonBottomDialog<DialogNoteBinding>) {
        dialog.setLayout(R.layout.dialog_note)
        dialog.setOnBind(NoteDialogSetup(fragment))
    }
}
