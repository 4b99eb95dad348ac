package com.bravilin.alarmclock.module.tab1.weather

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.module.base.PublicVm
import com.bravilin.alarmclock.util.CityListHelper

class SearchVm(app: Application) : PublicVm(app) {

    /**
     * Built once per view model. The search screen only reads it, filtering a copy on each
     * keystroke.
     */
    val allCities: ArrayList<PcaCode> = CityListHelper().newList()

    /** The search box's text, bound both ways by the search screen. */
    val mInputText: MutableLiveData<String> = MutableLiveData<String>()

}
