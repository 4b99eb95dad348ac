/*
 * loadData returns an empty list, so the ringtone list has no rows.
 */
package com.bravilin.alarmclock.module.tab1

import android.app.Application
import com.bravilin.alarmclock.data.bean.Ringtone
import com.bravilin.alarmclock.module.base.MYBaseListViewModel

class RingtoneListViewModel(app: Application) : MYBaseListViewModel<Ringtone>(app) {

    override fun loadData(): List<Ringtone>? {
        return listOf()
    }
}
