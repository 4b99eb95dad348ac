package com.bravilin.alarmclock.data.bean

/**
 * One day of the 30-day forecast; [textDay] is a condition from Weather.type.
 */
data class Day30(
    val fxDate: String = "",
    val tempMax: String = "",
    val tempMin: String = "",
    val textDay: String = ""
)
