package com.bravilin.alarmclock.util

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Sends sensor readings to one callback. The first registration after [sensorManager] was cleared
 * makes a new [sensorListener]; later ones add their sensor to it, so one unregister stops all.
 */
object SensorHelper {
    var sensorManager: SensorManager? = null
    var sensorListener: SensorEventListener? = null

    fun registerSensor(activity: Activity, type: Int, onChanged: (SensorEvent) -> Unit) {
        val manager = sensorManager ?: (activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager).also {
            sensorManager = it
            sensorListener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) = onChanged(event)
                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
            }
        }
        manager.registerListener(sensorListener, manager.getDefaultSensor(type), SensorManager.SENSOR_DELAY_UI)
    }
}
