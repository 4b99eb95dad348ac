package com.bravilin.alarmclock.module.tab2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.alarmclock.data.bean.Voice
import com.bravilin.alarmclock.module.base.MYBaseViewModel

/** The player's state: the voice shown and whether it plays. */
class PlayViewModel(app: Application) : MYBaseViewModel(app) {
    val isPlaying = MutableLiveData(false)
    var voice: Voice? = null
}
