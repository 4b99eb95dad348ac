package com.bravilin.alarmclock.data.bean

/**
 * One hour of weather (also the current conditions); [text] is a condition from Weather.type.
 */
data class Hour24(
    val fxTime: String = "",
    val temp: String = "",
    val text: String = ""
)
