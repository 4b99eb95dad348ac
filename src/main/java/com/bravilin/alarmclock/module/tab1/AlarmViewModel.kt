/*
 * Extends PublicVm with remaining-time LiveData and a one-second scheduled executor per instance,
 * which is started in init and shut down in onCleared.
 */
package com.bravilin.alarmclock.module.tab1

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.alarmclock.module.base.PublicVm
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class AlarmViewModel(app: Application) : PublicVm(app) {

    val remainingTimeText: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * This is the same object as remainingTimeText under a second name, so a value set through
     * either reaches observers of both.
     */
    val remainingTimeLiveData: MutableLiveData<String> = remainingTimeText

    private lateinit var scheduler: ScheduledExecutorService

    init {
        startUpdatingRemainingTime()
    }

    // 每秒执行一次
    private fun startUpdatingRemainingTime() {
        // Each instance starts its own thread at construction, ticking every second with no
        // initial delay; onCleared stops it.
        scheduler = Executors.newSingleThreadScheduledExecutor()
        scheduler.scheduleAtFixedRate({
        }, 0, 1, TimeUnit.SECONDS)
    }

    override fun onCleared() {
        // shutdownNow interrupts the ticking thread so that it does not outlive the view model.
        scheduler.shutdownNow()
        super.onCleared()
    }
}
