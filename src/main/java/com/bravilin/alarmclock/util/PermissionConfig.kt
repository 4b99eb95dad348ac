package com.bravilin.alarmclock.util

/** The callbacks of the app's permission requests. */
object PermissionConfig {
    val locationCallback: (Boolean) -> Unit = LocationPermissionCallback
}
