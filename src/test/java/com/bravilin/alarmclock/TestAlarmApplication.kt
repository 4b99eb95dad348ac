package com.bravilin.alarmclock

import org.koin.core.context.stopKoin

/**
 * Robolectric runs this in place of AlarmApplication (the "Test" prefix): each test makes a new
 * Application in the same process, so the Koin of the one before is stopped first.
 */
class TestAlarmApplication : AlarmApplication() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
