/*
 * Callback that replaces the view model's city list with the default cities and then requests
 * weather for each city through publicVm.execute. Each success gives the data to
 * CityWeatherHandler without a view model and republishes the list. Each error shows a toast.
 */
package com.bravilin.alarmclock.module.base

import com.bravilin.alarmclock.module.tab1.weather.CityManageVm
import com.bravilin.alarmclock.util.CityWeatherHandler
import com.bravilin.alarmclock.util.FetchCityWeather
import tips.PermissionTips

class RefreshCitiesAction(private val publicVm: CityManageVm) : () -> Unit {
    override fun invoke() {
        // 获取默认城市列表，直接更新LiveData
        val cities = com.bravilin.alarmclock.util.CityDefaults.defaultCities
        publicVm.cityList.value = cities

        // 遍历城市列表，获取天气数据；出错时Toast提示
        runCatching {
            publicVm.cityList.value?.forEach { city ->
                publicVm.execute(FetchCityWeather(city, null)).onSuccess {
                    CityWeatherHandler(city, null)(it)
                    // Published again, so the page binds the rows with the weather now on the city.
                    publicVm.cityList.value = publicVm.cityList.value
                }.onError { PermissionTips.show(publicVm.app, "获取数据错误") }
            }
        }.onFailure {
            // This catches exceptions thrown while the loop runs; errors that the fetch reports go
            // through onError instead.
            PermissionTips.show(publicVm.app, "获取数据错误")
        }
    }
}
