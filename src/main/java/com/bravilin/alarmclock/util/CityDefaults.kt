package com.bravilin.alarmclock.util

import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.module.tab1.weather.RegionStore

/**
 * The cities in use: the current (local) city, the saved cities, their sorted list, and flags that
 * say which part of the current city's weather changed since the alarm page last took it.
 */
object CityDefaults {
    var currentCity: PcaCode? = null

    /** The saved cities: RegionStore's list itself. */
    val cities: MutableList<PcaCode> get() = RegionStore.allCodes

    /** The saved cities in PcaCodeComparator order, or Beijing when none is saved. */
    var sortedCities: MutableList<PcaCode> = ArrayList()
    val defaultCities: MutableList<PcaCode> get() = sortedCities

    @Volatile var weatherChanged = false
    @Volatile var airChanged = false
    @Volatile var hourlyChanged = false
    @Volatile var dailyChanged = false
    @Volatile var indexChanged = false
}
