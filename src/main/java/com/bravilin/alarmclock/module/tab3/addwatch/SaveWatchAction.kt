/*
 * Builds a Watch from the note and the picker's hour, minute and millisecond, saves it through
 * LitePal, then closes the activity and shows a tip.
 */
package com.bravilin.alarmclock.module.tab3.addwatch

import com.bravilin.alarmclock.data.bean.Watch
import com.loper7.date_time_picker.DateTimePicker
import java.util.Date
import tips.PermissionTips

class SaveWatchAction(
    private val fragment: WatchDeFragment
) : Function0<Unit> {

    override fun invoke() {
        val watch = Watch(
            null,
            Date().time,
            fragment.viewModel.noteText.value!!,
            fragment.binding.dateTimePicker.getPicker(DateTimePicker.HOUR)?.value!!,
            fragment.binding.dateTimePicker.getPicker(DateTimePicker.MIN)?.value!!,
            fragment.binding.dateTimePicker.millisecond + 28800000
        )
        watch.save()
        fragment.activity?.finish()
        PermissionTips.show(fragment, "已保存")
    }
}
