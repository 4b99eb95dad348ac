package com.bravilin.alarmclock.module.tab3.watch

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.bravilin.alarmclock.module.base.MYBaseViewModel

/**
 * The stopwatch: while running, [tickRunnable] shows the time since [startTime] every 10 ms.
 */
class WatchViewModel(app: Application) : MYBaseViewModel(app) {
    val isRunning = MutableLiveData(false)
    val timeElapsed = MutableLiveData(formatTime(0))
    /** The time of the last lap. */
    val recordTime = MutableLiveData(formatTime(0))
    var elapsedTime = 0L
    var startTime = 0L
    var recordCount = 0
    val handler = Handler(Looper.getMainLooper())
    val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            elapsedTime = SystemClock.elapsedRealtime() - startTime
            timeElapsed.value = formatTime(elapsedTime)
            handler.postDelayed(this, 10)
        }
    }

    override fun onCleared() {
        handler.removeCallbacks(tickRunnable)
        super.onCleared()
    }

    companion object {
        /** "mm:ss.SS": 3723456 ms gives "62:03.45" (minutes do not wrap). */
        fun formatTime(millis: Long): String =
            String.format("%02d:%02d.%02d", millis / 60000, millis / 1000 % 60, millis % 1000 / 10)
    }
}
