/*
 * Holds the LiveData texts and flags bound by the compass layout; CompassFragment writes the
 * direction, coordinates, altitude and status, and reads compassEnabled.
 */
package com.bravilin.alarmclock.module.tab3.compass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.alarmclock.module.base.MYBaseViewModel

class CompassViewModel(app: Application) : MYBaseViewModel(app) {


	/**
	 * "--" is the same placeholder the fragment shows for a zero coordinate.
	 */
	open val directionLabel = MutableLiveData<String>("--")

	open val longitudeText = MutableLiveData<String>("--")

	open val latitudeText = MutableLiveData<String>("--")
	open val altitudeText = MutableLiveData<String>("--")

	open val infoText = MutableLiveData<String>("--")

	/**
	 * Has no initial value, so it stays null until the fragment sets it.
	 */
	open val statusMessage = MutableLiveData<String>()

	open val adjusting = MutableLiveData<Boolean>(false)

	open  val bearingAdjustMinImage = MutableLiveData("compass1")
	open  val bearingAdjustMinErrorImage= MutableLiveData("compass1_point")
	open val bearingAdjustMax = MutableLiveData(0)
	open val bearingAdjustMin = MutableLiveData(0)
	open val adjustHeadingText = MutableLiveData(
		"--"
	)

	/**
	 * Gates the sensor listener's updates, and the listener reads it with !!, so it must not be
	 * set to null.
	 */
	open val compassEnabled = MutableLiveData<Boolean>(true)

	open val toBeAdjustedHeading = MutableLiveData(true)




}
