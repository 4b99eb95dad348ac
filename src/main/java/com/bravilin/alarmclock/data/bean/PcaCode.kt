package com.bravilin.alarmclock.data.bean

import java.io.Serializable

/**
 * A region by its GB/T 2260 code: a province with its cities as [children], or a city. Stored in
 * RegionStore through Moshi; [weather] is the last fetched weather and is stored nowhere.
 */
data class PcaCode(
    val code: String? = null,
    val name: String? = null,
    val children: List<PcaCode>? = null,
    @Transient var weather: CityWeather? = null,
    var isLocal: Boolean = false
) : Serializable {
    /** The name as shown, without the "市" suffix; null when there is no name. */
    val nameEx: String? get() = name?.removeSuffix("市")
}
