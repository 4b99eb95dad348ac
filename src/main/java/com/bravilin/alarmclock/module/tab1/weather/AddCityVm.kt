package com.bravilin.alarmclock.module.tab1.weather

import android.app.Application
import com.bravilin.alarmclock.module.base.PublicVm

/**
 * 添加城市 Vm。
 */
class AddCityVm(app: Application) : PublicVm(app) {
}
