/*
 * Holds the note text shared between the note dialog and the save action.
 */
package com.bravilin.alarmclock.module.tab3.addwatch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.alarmclock.module.base.MYBaseViewModel

class WatchDeViewModel(app: Application) : MYBaseViewModel(app) {
    val noteText = MutableLiveData("")
}
