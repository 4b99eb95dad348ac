/*
 * Hosts the three pages under a radio-button tab bar and swaps them by hiding and showing
 * fragments, so each page is built once and kept while the others are shown.
 */
package com.bravilin.alarmclock

import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.bravilin.alarmclock.module.tab1.AlarmFragment
import com.bravilin.alarmclock.module.tab2.VoiceListFragment
import com.bravilin.alarmclock.module.tab3.ToolFragment

/**
 * The launcher: three tabs, alarms, sleep sounds and tools, each showing its page.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = ActivityCompat.requireViewById<RadioGroup>(this, R.id.main_tabs)
        // The listener is set before the first check so that checking tab1 goes through show() and
        // adds the first page.
        tabs.setOnCheckedChangeListener { _, id -> show(id) }
        if (savedInstanceState == null) tabs.check(R.id.tab1)
    }

    private fun show(tabId: Int) {
        val tag = tabId.toString()
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.forEach { transaction.hide(it) }
        val shown = manager.findFragmentByTag(tag)
        if (shown != null) transaction.show(shown)
        else transaction.add(R.id.main_container, page(tabId), tag)
        // commitNow applies the transaction at once, so the next switch finds this fragment by its
        // tag instead of adding a second one.
        transaction.commitNow()
    }

    private fun page(tabId: Int): Fragment = when (tabId) {
        R.id.tab1 -> AlarmFragment()
        R.id.tab2 -> VoiceListFragment()
        else -> ToolFragment()
    }
}
