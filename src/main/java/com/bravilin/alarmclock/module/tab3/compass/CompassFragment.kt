/*
 * Shows a compass page that turns accelerometer and magnetic readings into a heading, writes a
 * direction label into CompassViewModel and rotates binding.image to match. When fine location is
 * granted, it also observes LocationHelper.locationLiveData to fill the coordinate, altitude and
 * status texts. onResume sets up the sensor listener and the location observer, and onPause
 * removes both, so they are active only while the page is resumed.
 */
package com.bravilin.alarmclock.module.tab3.compass

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.welsalia.permission.PermissionHelper
import com.bravilin.alarmclock.databinding.FragmentCompassBinding
import com.bravilin.alarmclock.module.base.MYBaseFragment
import com.bravilin.alarmclock.util.LocationHelper
import com.bravilin.alarmclock.util.LocationPermissionCallback
import com.bravilin.alarmclock.util.SensorHelper
import java.text.DecimalFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionUtils

class CompassFragment :
	MYBaseFragment<FragmentCompassBinding, CompassViewModel>() {

	override val viewModel: CompassViewModel by viewModel()

	override fun isSwipeBackEnabled(): Boolean = false

	/**
	 * Angle the image was last animated to; each new animation starts here, so it must be updated
	 * whenever one starts.
	 */
	private var currentAzimuth = 0f

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.vm = viewModel
		binding.page = this
		binding.lifecycleOwner = viewLifecycleOwner
		topBar?.setTitle("")
		// Asks only when the permission is missing; onResume checks it again on every resume.
		if (!PermissionUtils.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
			PermissionHelper.requestPermission(
				requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION,
				"授权提示：\n为了实现精确位置信息，为您提供精确位置信息，将获取此设备的定位权限，您如果拒绝，将无法为您提供准确位置信息。",
				"获取权限失败", null, null, LocationPermissionCallback
			)
		}
		showInterstitialAd("second_page_inter") {}
	}

    override fun onPause() {
        super.onPause()
        // Stop sensor and location updates while the page is not in front; onResume registers
        // them again.
        SensorHelper.sensorManager?.unregisterListener(SensorHelper.sensorListener)
        SensorHelper.sensorManager = null
        LocationHelper.locationLiveData.removeObservers(viewLifecycleOwner)
    }
	override fun onResume() {
		super.onResume()
		// Kept outside the listener so an event from one sensor is combined with the last reading
		// from the other.
		var accelerometerValues = FloatArray(3)
		var magneticValues = FloatArray(3)


		val aSensorListener = { sensorEvent: SensorEvent ->
			if (sensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) {
				// Copied so the stored reading does not share the event's array.
				accelerometerValues = sensorEvent.values.clone()
			} else if (sensorEvent.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
				magneticValues = sensorEvent.values.clone()
			}
			val values = FloatArray(3)
			val R = FloatArray(9)
			SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues)
			SensorManager.getOrientation(R, values)
			Math.toDegrees(values[0].toDouble())
			Math.toDegrees(values[1].toDouble())

            val azimuth:Int = Math.toDegrees(values[0].toDouble()).toInt()
            if (viewModel.compassEnabled.value!!) {
                viewModel.directionLabel.value = when(azimuth){
                    in -180..-90->"西南"
                    in -89..0 -> "西北"
                    in 1..90 ->"东北"
                    in 91..180 -> "东南"
                    else -> "北"
                } + " ${if (azimuth < 0) (azimuth + 360) else azimuth}°"

                // The image turns against the heading, so an azimuth of -45 rotates it to 45°.
                val targetAzimuth = -azimuth.toFloat()

                binding.image.run {
                    // An unchanged target skips the animation, so a steady heading does not
                    // restart it on each event.
                    if (currentAzimuth != targetAzimuth) {
                        clearAnimation()
                        val ra = RotateAnimation(
                            currentAzimuth, targetAzimuth,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                        // Keeps the image at the end angle once the 300 ms animation finishes
                        // instead of letting it snap back.
                        ra.fillAfter = true
                        ra.duration = 300
                        startAnimation(ra)
                        currentAzimuth = targetAzimuth
                    }
                }
            }

        }

		// Removing any earlier registration first stops listeners from stacking when onResume runs
		// again.
		SensorHelper.sensorManager?.unregisterListener(SensorHelper.sensorListener)
		SensorHelper.sensorManager = null
		SensorHelper.registerSensor(requireActivity(), Sensor.TYPE_ACCELEROMETER, aSensorListener)
		SensorHelper.registerSensor(requireActivity(), Sensor.TYPE_MAGNETIC_FIELD, aSensorListener)

		// Without permission the sensors still run, but location is not observed and the status
		// asks for a tap.
		if (!PermissionUtils.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
			viewModel.statusMessage.value = "点我开启权限显示信息"
			return
		}
		LocationHelper.locationLiveData.observe(viewLifecycleOwner) { location ->
			location ?: return@observe
			// A zero D shows "--"; otherwise "#.00" keeps two decimals, so 31.2345 becomes
			// "31.23°" and 0.5 becomes ".50°".
			viewModel.latitudeText.value = ((if (location.D == 0.0)
				"--"
			else "${
				DecimalFormat("#.00").format(location.D.toFloat())
			}°") )
			viewModel.longitudeText.value = ((if (location.E == 0.0)
				"--"
			else "${
				DecimalFormat("#.00").format(location.E.toFloat())
			}°"))
			// Error codes 14 and 12 replace the status with a fixed notice; any other result shows
			// location.s.
			viewModel.statusMessage.value =
				if (location.errorCode == 14 || location.errorCode == 12) "定位权限异常，请检查手机定位服务是否开启" else location.s
			viewModel.altitudeText.value = "${location.F}米"
		}
		// A position is already shown, so the location client is no longer needed
		if (viewModel.latitudeText.value != "--") {
			LocationHelper.locationClient?.stopLocation()
			LocationHelper.locationClient?.onDestroy()
			LocationHelper.locationClient = null
		}
	}
}
