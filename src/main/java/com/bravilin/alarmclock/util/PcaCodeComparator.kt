package com.bravilin.alarmclock.util

import com.bravilin.alarmclock.data.bean.PcaCode

/**
 * Orders regions by their GB/T 2260 code.
 */
class PcaCodeComparator : Comparator<PcaCode> {
    override fun compare(o1: PcaCode, o2: PcaCode): Int = compareValues(o1.code, o2.code)
}
