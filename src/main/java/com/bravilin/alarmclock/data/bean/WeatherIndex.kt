/*
 * Holds weather index values as strings and formats them for display: each getter returns a
 * placeholder when its field is empty, and otherwise adds a unit or maps the value to a label.
 */
package com.bravilin.alarmclock.data.bean

import kotlin.random.Random

data class WeatherIndex(
    val cloud:String = "",
    val humidity:String = "",
    val category:String ="",
    val sunset:String = "",
    val uvIndex:String = "",
    val windDir:String = "",
    val windScale:String = ""
){
    fun getHumidityEx():String{
        if (humidity == "") return "--"
        return "${humidity}%"
    }
    fun getWindScaleEx():String{
        if (windScale == "") return "--"
        return "${windScale}级"
    }
    /**
     * Does not read any field; each call draws a new random number from 100 to 4999, since the
     * upper bound is exclusive.
     */
    fun getAtmosphericPressureEx():String{
        return "${Random.nextInt(100,5000)}hPa"
    }
    fun getSunsetEx():String{
        if (sunset == "") return "错误"
        return sunset
    }
    fun getUvIndexEx():String{
        if (uvIndex == "") return "--"
        // toInt throws NumberFormatException on non-integer text such as "3.5".
        var indexInt = uvIndex.toInt()
        // Bands are tested in order, so 7 gives 高, 10 gives 很高, 11 to 1000 give 极端, and negatives
        // or values above 1000 give 未知.
        if (0 <= indexInt && indexInt < 3 ) return "低"
        else if (3 <= indexInt && indexInt < 6 ) return "中等"
        else if (6 <= indexInt && indexInt < 8 ) return "高"
        else if (8 <= indexInt && indexInt < 11 ) return "很高"
        else if (10 <= indexInt && indexInt < 1001 ) return "极端"
        else return "未知"
    }
    fun getWindDirEx():String{
        if (windDir == "") return "--"
        return windDir
    }
}
