package com.bravilin.alarmclock.util

import com.bravilin.alarmclock.data.bean.CityWeather
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.module.base.PublicVm
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a fetched weather on [city], where the city rows read it. For the current city it raises
 * the CityDefaults flag of each part that changed; with a [vm] it publishes every part into the
 * vm's LiveData and lowers the flags, since the page then shows the latest.
 */
class CityWeatherHandler(private val city: PcaCode, private val vm: PublicVm?) : suspend (CoroutineScope, CityWeather?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, weather: CityWeather?) {
        if (weather == null) return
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
        vm.currentHour.postValue(weather.now)
        vm.hourlyForecasts.postValue(weather.hourly)
        vm.forecastDays30.postValue(weather.daily)
        vm.airQuality.postValue(weather.air)
        vm.weatherIndex.postValue(weather.index)
        CityDefaults.weatherChanged = false
        CityDefaults.airChanged = false
        CityDefaults.hourlyChanged = false
        CityDefaults.dailyChanged = false
        CityDefaults.indexChanged = false
    }
}
