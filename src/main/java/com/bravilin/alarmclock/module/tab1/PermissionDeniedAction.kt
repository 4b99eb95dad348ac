/*
 * Keeps the fragment so the tip can be shown against it each time this runs.
 */
package com.bravilin.alarmclock.module.tab1

import tips.PermissionTips

/**
 * 权限未获取时的回调：提示用户"权限未获取"。
 */
class PermissionDeniedAction(private val fragment: AlarmAddFragment) : () -> Unit {
    override fun invoke() {
        PermissionTips.show(fragment, "权限未获取")
    }
}
