package com.bravilin.alarmclock.util

import com.bravilin.alarmclock.data.bean.PcaCode

/**
 * The list the city search filters: every province, each with its cities as children.
 */
class CityListHelper {
    fun newList(): ArrayList<PcaCode> = ArrayList(PcaDataHelper().getProvinceList())
}
