package com.bravilin.alarmclock.module.tab1.weather

import android.app.Application
import com.bravilin.alarmclock.module.base.PublicVm

/**
 * 城市管理 Vm。
 */
class CityManageVm(app: Application) : PublicVm(app)
