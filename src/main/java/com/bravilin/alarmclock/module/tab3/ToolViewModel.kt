/*
 * Holds no state of its own; it serves as ToolFragment's ViewModel type.
 */
package com.bravilin.alarmclock.module.tab3

import android.app.Application
import com.bravilin.alarmclock.module.base.MYBaseViewModel

class ToolViewModel(app: Application) : MYBaseViewModel(app) {

}
