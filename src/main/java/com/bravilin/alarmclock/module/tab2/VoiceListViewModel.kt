/*
 * A base list view model whose loadData reads the whole voice.json text, parses it, and returns
 * its detail field as the list.
 */
package com.bravilin.alarmclock.module.tab2

import android.app.Application
import com.bravilin.alarmclock.data.bean.Voice
import com.bravilin.alarmclock.data.bean.parseVoiceList
import com.bravilin.alarmclock.module.base.MYBaseListViewModel

/** The sleep sounds shipped in the asset `voice.json`. */
class VoiceListViewModel(app: Application) : MYBaseListViewModel<Voice>(app) {

    override fun loadData(): List<Voice>? =
        parseVoiceList(app.assets.open("voice.json").bufferedReader().use { it.readText() }).detail
}
