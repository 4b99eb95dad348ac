/*
 * Turns an alarm time in epoch milliseconds into an hours-and-minutes countdown string written to
 * the fragment's remainingTimeText.
 */
package com.bravilin.alarmclock.module.tab1

import java.util.Calendar
import java.util.concurrent.TimeUnit

class RemainingTimeUpdater(private val fragment: AlarmAddFragment) : Function1<Long, Unit> {

    override fun invoke(alarmTimeMillis: Long) {
        val remainingTimeText = fragment.viewModel.remainingTimeText
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        // toMinutes truncates toward zero, so 90.5 minutes left shows as 1时30分. A time 30 minutes
        // past gives -30, which the wrap below turns into 1410, shown as 23时30分.
        var remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(alarmTimeMillis - currentTimeMillis)

        // 如果剩余时间为负数，表示设置的是明天的时间
        if (remainingMinutes < 0) {
            remainingMinutes += 24 * 60  // 将时间推到明天
        }

        val hours = remainingMinutes / 60
        val minutes = remainingMinutes % 60
        remainingTimeText.value = String.format("%d时%d分", hours, minutes)
    }
}
