package com.bravilin.alarmclock.util

/** The answer to the location permission request: once granted, location starts again. */
object LocationPermissionCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) LocationHelper.startLocation()
    }
}
