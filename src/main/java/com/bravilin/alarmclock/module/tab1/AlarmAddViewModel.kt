package com.bravilin.alarmclock.module.tab1

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.alarmclock.module.base.MYBaseViewModel

class AlarmAddViewModel(app: Application) : MYBaseViewModel(app) {
    val noteText = MutableLiveData("")
    /** "H时M分" until the picked time rings (RemainingTimeUpdater). */
    val remainingTimeText = MutableLiveData<String>()
    /** The picked repeat days: bit i is day i of `repeat_days`. */
    var repeat = 0
}
