/*
 * Supplies the list screen with every Watch row stored through LitePal, unfiltered, as the base
 * list view model's data.
 */
package com.bravilin.alarmclock.module.tab3.addwatch

import android.app.Application
import com.bravilin.alarmclock.data.bean.Watch
import com.bravilin.alarmclock.module.base.MYBaseListViewModel
import org.litepal.LitePal

class AddWatchViewModel(
    app: Application,
) : MYBaseListViewModel<Watch>(app) {
    override fun loadData(): List<Watch>? {
        return LitePal.findAll(Watch::class.java)
    }
}
