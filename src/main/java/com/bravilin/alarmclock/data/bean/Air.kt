package com.bravilin.alarmclock.data.bean

/**
 * Air quality: the index and its category (优, 良, 轻度污染, …).
 */
data class Air(
    val aqi: String = "",
    val category: String = ""
)
