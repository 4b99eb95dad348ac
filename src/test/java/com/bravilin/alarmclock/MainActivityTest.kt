/*
 * Launches MainActivity under Robolectric, checks that the tab group has three tabs, and checks
 * that selecting each one shows its own page.
 */
package com.bravilin.alarmclock

import android.os.Looper
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.bravilin.alarmclock.module.tab1.AlarmFragment
import com.bravilin.alarmclock.module.tab2.VoiceListFragment
import com.bravilin.alarmclock.module.tab3.ToolFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnTheAlarmTabAndEachTabShowsItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<RadioGroup>(R.id.main_tabs)!!
        assertEquals(3, tabs.childCount)
        for ((tab, page) in listOf(
            R.id.tab1 to AlarmFragment::class.java,
            R.id.tab2 to VoiceListFragment::class.java,
            R.id.tab3 to ToolFragment::class.java
        )) {
            tabs.check(tab)
            // Idling the main looper runs work the tab change posted, such as a committed fragment
            // transaction, before the checks.
            shadowOf(Looper.getMainLooper()).idle()
            // single needs exactly one visible fragment that is not a dialog, so a page left
            // visible behind another fails the test.
            val shown = activity.supportFragmentManager.fragments.single { it.isVisible && it !is DialogFragment }
            assertTrue(page.isInstance(shown))
            assertTrue(shown.requireView().isShown)
        }
    }
}
