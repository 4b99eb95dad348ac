/*
 * Shared view model that holds a city and its weather as LiveData: hourly forecasts, 30-day
 * forecasts, the current hour, air quality and a weather index. loadInitialData fetches weather
 * for pcaCode's city on the IO dispatcher and passes the result to CityWeatherHandler together
 * with this view model. addCity appends a city to the list kept by RegionStore and saves it.
 * pcaCode starts from CityDefaults.currentCity; if that is null, loadInitialData does nothing
 * until a city is set.
 */
package com.bravilin.alarmclock.module.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bravilin.alarmclock.data.bean.Air
import com.bravilin.alarmclock.data.bean.Day30
import com.bravilin.alarmclock.data.bean.Hour24
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.data.bean.WeatherIndex
import com.bravilin.alarmclock.module.tab1.weather.RegionStore
import com.bravilin.alarmclock.util.CityDefaults
import com.bravilin.alarmclock.util.CityWeatherHandler
import com.bravilin.alarmclock.util.FetchCityWeather
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tips.PermissionTips

open class PublicVm(app: Application) : MYBaseViewModel(app) {
    val pcaCode: MutableLiveData<PcaCode> = MutableLiveData<PcaCode>(CityDefaults.currentCity)
    val hourlyForecasts: MutableLiveData<List<Hour24>> = MutableLiveData<List<Hour24>>()
    val forecastDays30: MutableLiveData<List<Day30>> = MutableLiveData<List<Day30>>()
    val forecastDaysBackup: MutableLiveData<List<Day30>> = MutableLiveData<List<Day30>>()
    /**
     * These start with default-constructed beans, so observers get a non-null value before any
     * load.
     */
    val currentHour: MutableLiveData<Hour24> = MutableLiveData<Hour24>(Hour24())
    val airQuality: MutableLiveData<Air> = MutableLiveData<Air>(Air())
    val weatherIndex: MutableLiveData<WeatherIndex> = MutableLiveData<WeatherIndex>(WeatherIndex())
    private val currentCity: MutableLiveData<PcaCode> = MutableLiveData<PcaCode>()
    val cityList: MutableLiveData<MutableList<PcaCode>> = MutableLiveData(ArrayList<PcaCode>())
    private val sortedCityList: MutableLiveData<ArrayList<PcaCode>> = MutableLiveData(ArrayList<PcaCode>())
    private val selectedCityDetail: PcaCode = PcaCode()

    val statusMessage: MutableLiveData<String> = MutableLiveData<String>()
    private val isAddCityLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        /** 添加城市：去重（按code判断），已存在则Toast提示，否则存储 */
        fun addCity(city: PcaCode) {
            // The new city is added to the list that RegionStore.allCodes returns, and then that
            // whole list is saved.
            val current = RegionStore.allCodes
            // Duplicates are matched by code alone; the other fields of a city with an equal code
            // play no part.
            val exists = current.any { it.code == city.code }
            if (exists) {
                PermissionTips.show(
                    app,
                    "该地区已经添加过"
                )
            } else {
                // The first stored city becomes the local one. With an empty list the size is 0,
                // so isLocal is true; adding to a list of 2 sets it to false.
                city.isLocal = current.size == 0
                current.add(city)
                RegionStore.save(current)
            }
        }

    /** Loads the current city's weather into the LiveData above; a failure shows a toast. */
    suspend fun loadInitialData() {
        // Without a city there is no fetch and no toast.
        val city = pcaCode.value ?: return
        // The network call runs on IO, and runCatching turns a thrown error into a failure; on
        // success CityWeatherHandler, used as a function, receives the fetched data.
        runCatching { withContext(Dispatchers.IO) { FetchCityWeather(city, null)() } }
            .onSuccess(CityWeatherHandler(city, this))
            .onFailure { if (it !is CancellationException) PermissionTips.show(app, "获取数据错误") }
    }

    /**
     * Declared final, so subclasses cannot replace this argument handling.
     */
    final override fun loadCityFromArguments(
        arguments: Bundle?
    ) {
            if (arguments == null) return
         if (arguments.getSerializable("cityBean") != null)
        {
            val cityBean: PcaCode =
                arguments.getSerializable("cityBean") as PcaCode

        }
    }

}
