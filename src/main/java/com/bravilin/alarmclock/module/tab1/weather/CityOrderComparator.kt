package com.bravilin.alarmclock.module.tab1.weather

import com.bravilin.alarmclock.data.bean.PcaCode

/**
 * Display order of the saved cities: the local city first, then by code.
 */
class CityOrderComparator : Comparator<PcaCode> {
    override fun compare(o1: PcaCode, o2: PcaCode): Int = compareValuesBy(o1, o2, { !it.isLocal }, { it.code })
}
