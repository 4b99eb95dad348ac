package com.bravilin.alarmclock.util

import com.bravilin.alarmclock.data.bean.CityWeather
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.module.base.PublicVm

/**
 * Stores a fetched weather on [city], where the city rows read it. For the current city it raises
 * the CityDefaults flag of each part that changed; with a [vm] it publishes every part into the
 * vm's LiveData and lowers the flags, since the page then shows the latest. Runs on the main thread.
 */
class CityWeatherHandler(private val city: PcaCode, private val vm: PublicVm?) : (CityWeather) -> Unit {
    override fun invoke(weather: CityWeather) {
        val old = city.weather
        city.weather = weather
        if (city.code == CityDefaults.currentCity?.code) {
            if (old?.now != weather.now) CityDefaults.weatherChanged = true
            if (old?.air != weather.air) CityDefaults.airChanged = true
            if (old?.hourly != weather.hourly) CityDefaults.hourlyChanged = true
            if (old?.daily != weather.daily) CityDefaults.dailyChanged = true
            if (old?.index != weather.index) CityDefaults.indexChanged = true
        }
        vm ?: return
        vm.currentHour.value = weather.now
        vm.hourlyForecasts.value = weather.hourly
        vm.forecastDays30.value = weather.daily
        vm.airQuality.value = weather.air
        vm.weatherIndex.value = weather.index
        CityDefaults.weatherChanged = false
        CityDefaults.airChanged = false
        CityDefaults.hourlyChanged = false
        CityDefaults.dailyChanged = false
        CityDefaults.indexChanged = false
    }
}
