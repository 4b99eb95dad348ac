package com.bravilin.alarmclock.util

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The device's location: from its first use, a location client reports into [locationLiveData].
 * A page may stop the client and clear [locationClient] once it has what it needs.
 */
object LocationHelper : KoinComponent {
    val locationLiveData = MutableLiveData<AMapLocation>()
    var locationClient: AMapLocationClient? = null

    init {
        startLocation()
    }

    /** Starts a new client (again once location is allowed). */
    fun startLocation() {
        locationClient?.onDestroy()
        locationClient = AMapLocationClient(get<Application>()).apply {
            setLocationOption(AMapLocationClientOption().setInterval(2000))
            setLocationListener { locationLiveData.value = it }
            startLocation()
        }
    }
}
