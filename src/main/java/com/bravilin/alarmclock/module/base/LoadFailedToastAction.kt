/*
 * No-argument callback that shows a load-failed toast through PermissionTips, using the view
 * model's app.
 */
package com.bravilin.alarmclock.module.base

import com.bravilin.alarmclock.module.tab1.weather.CityManageVm
import tips.PermissionTips

class LoadFailedToastAction(private val publicVm: CityManageVm) : () -> Unit {
    override fun invoke() {
        PermissionTips.show(publicVm.app, "加载失败")
    }
}
