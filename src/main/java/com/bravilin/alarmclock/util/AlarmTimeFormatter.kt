package com.bravilin.alarmclock.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object AlarmTimeFormatter {
    /** The alarm's time as "HH:mm" in UTC+8, the zone in which the time picker shows it. */
    fun format(timing: Long): String =
        SimpleDateFormat("HH:mm", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("GMT+08:00") }.format(timing)
}
