/*
 * Sets the alarm's flag first, so the following save persists the new state.
 */
package com.bravilin.alarmclock.module.tab1

import com.bravilin.alarmclock.data.bean.Alarm

/**
 * 更新闹钟的开关状态并保存。
 */
suspend fun setAlarmOpen(alarm: Alarm, open: Boolean) {
    alarm.isOpen = open
    alarm.save()
}
