/*
 * Lets the fragment's list refresh be passed as a plain () -> Unit callback.
 */
package com.bravilin.alarmclock.module.tab1

/**
 * 回调中调用 AlarmAddFragment.refreshAlarmList。
 */
class AlarmRefreshAction(private val fragment: AlarmAddFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshAlarmList()
    }
}
