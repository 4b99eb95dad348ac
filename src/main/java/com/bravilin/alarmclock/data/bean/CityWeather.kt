package com.bravilin.alarmclock.data.bean

/**
 * What the weather service answers for one city: now, the next 24 hours, 30 days, air and index.
 */
data class CityWeather(
    val now: Hour24 = Hour24(),
    val hourly: List<Hour24> = listOf(),
    val daily: List<Day30> = listOf(),
    val air: Air = Air(),
    val index: WeatherIndex = WeatherIndex()
)
