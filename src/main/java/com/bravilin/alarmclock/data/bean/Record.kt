package com.bravilin.alarmclock.data.bean

import org.litepal.crud.LitePalSupport

/**
 * A stopwatch lap, stored through LitePal: its number from 0, the time shown ("mm:ss.SS"), and
 * its row id (null until saved).
 */
data class Record(var index: Int, var time: String, var id: Long?) : LitePalSupport()
