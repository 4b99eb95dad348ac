/*
 * Robolectric tests for the tool tab and its pages: countdown, preset list and editor, stopwatch
 * and compass. Each page is opened as FragmentStarter opens it and then rebuilt from the
 * application's last started intent in a FragmentContainerActivity, whose first fragment is the
 * page. Most checks find controls by their text or content description and advance the main looper
 * by exact amounts, so countdown and stopwatch texts can be compared with fixed values. Presets
 * pass between pages as EventBus sticky events, cleared after each test; the compass gets its
 * readings from shadowed sensors, location and permissions.
 */
package com.bravilin.alarmclock.module.tab3

import android.Manifest
import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.media.RingtoneManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bravilin.alarmclock.MainActivity
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Record
import com.bravilin.alarmclock.data.bean.Watch
import com.bravilin.alarmclock.databinding.DialogAlarmLayoutBinding
import com.bravilin.alarmclock.databinding.DialogNoteBinding
import com.bravilin.alarmclock.module.tab3.addwatch.AddWatchFragment
import com.bravilin.alarmclock.module.tab3.addwatch.WatchDeFragment
import com.bravilin.alarmclock.module.tab3.compass.CompassFragment
import com.bravilin.alarmclock.module.tab3.watch.WatchFragment
import com.bravilin.alarmclock.module.tab3.watch.WatchViewModel
import com.bravilin.alarmclock.util.LocationHelper
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.base.util.FragmentStarter
import com.loper7.date_time_picker.DateTimePicker
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The tool tab's pages, each opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class ToolTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** A picked preset stays EventBus's sticky event: later pages would load it. */
    @After
    fun tearDown() {
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * With the default 0 this only runs tasks already due; a positive value also moves the looper
     * clock forward by that many ms.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Idles (in real time too, for work off the main thread) until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // At most 500 rounds of 10 ms real sleep and 10 ms of looper time; the final assert fails
        // the test if done never held.
        repeat(500) { if (done()) return; Thread.sleep(10); idle(10) }
        assertTrue(done())
    }

    /** The page the last started intent opens, as FragmentContainerActivity shows it. */
    private fun started(): ActivityController<FragmentContainerActivity> =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            .also { idle() }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> ActivityController<FragmentContainerActivity>.page() = get().supportFragmentManager.fragments.first() as F

    private fun <F : Fragment> open(page: Class<F>): F = FragmentStarter.create(app).startFragment(page).let { started().page() }

    /** The one shown view with this text or description. */
    private fun View.labelled(label: String): View =
        ArrayList<View>().also { findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    private fun View.shows(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /**
     * The picker shows times in UTC+8, so eight hours are taken off for a duration to read as
     * itself: 3000 shows as 00:00:03.
     */
    private fun pick(page: CircleFragment, millis: Long) = page.binding.countDownPicker.setDefaultMillisecond(millis - 8 * 3600000L)

    @Test
    fun toolTabOpensCountdownStopwatchAndCompass() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RadioButton>(R.id.tab3)!!.performClick()
        idle()
        val tool = main.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().single()
        // The ad container is expected to be attached to a parent.
        assertNotNull(tool.binding.adContainer.parent)
        for ((label, page) in listOf("倒计时" to CircleFragment::class, "秒表" to WatchFragment::class, "指南针" to CompassFragment::class)) {
            // Each tool label is expected to start the container with that page's class name as
            // its EXTRA_FRAGMENT extra.
            tool.binding.root.labelled(label).performClick()
            assertEquals(page.java.name, shadowOf(main).nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        }
    }

    /** A bound LiveData (hasTime) reaches its view once the owner has started. */
    @Test
    fun startButtonIsDimUntilATimeIsPicked() {
        val page = open(CircleFragment::class.java)
        val start = page.binding.root.labelled("开始/暂停")
        // The start control is expected at 0.4 alpha with no time picked and fully opaque once one
        // is.
        assertEquals(0.4f, start.alpha)
        pick(page, 3000)
        idle()
        assertEquals(1f, start.alpha)
    }

    @Test
    fun countdownPausesResumesRingsAndResets() {
        val ring = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ring), ShadowMediaPlayer.MediaInfo(1000, 0))
        val page = open(CircleFragment::class.java)
        val b = page.binding
        val start = b.root.labelled("开始/暂停")
        pick(page, 3000)
        // Three seconds picked and one second run leave 00:00:02, and the time picker's layout is
        // expected to be hidden meanwhile.
        start.performClick()
        idle(1000)
        assertEquals("00:00:02", b.timeMil.text.toString())
        assertEquals(View.INVISIBLE, b.alarmLayout.visibility)
        // Pausing and idling five seconds must not change the time, and resuming must keep the
        // circle's progress.
        start.performClick()
        val kept = b.circle.progress
        idle(5000)
        assertEquals("00:00:02", b.timeMil.text.toString())
        start.performClick()
        idle()
        assertEquals(kept, b.circle.progress)
        // The remaining 2 s plus 100 ms end the countdown and show the end dialog.
        idle(2100)
        val end = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val dialog = DataBindingUtil.getBinding<DialogAlarmLayoutBinding>(end.requireView())!!
        assertEquals("时间已经到啦~", dialog.content.text.toString())
        dialog.dialogClose.performClick()
        assertFalse(end.requireDialog().isShowing)
        // Reset is expected to restore 00:00:00, empty progress and the visible picker.
        b.root.labelled("重置").performClick()
        idle()
        assertEquals("00:00:00", b.timeMil.text.toString())
        assertEquals(0, b.circle.progress)
        assertEquals(View.VISIBLE, b.alarmLayout.visibility)
    }

    @Test
    fun resetBeforeAnyStartClearsThePick() {
        val page = open(CircleFragment::class.java)
        pick(page, 5000)
        page.binding.root.labelled("重置").performClick()
        idle()
        assertEquals("00:00:00", page.binding.timeMil.text.toString())
        // Reset before any start is expected to clear the picked time and hasTime.
        assertFalse(page.viewModel.hasTime.value!!)
    }

    @Test
    fun countdownStopsWatchingThePresetWithItsView() {
        val page = open(CircleFragment::class.java)
        // Detaching destroys the view, so a preset observed with the view's lifecycle must lose
        // its active observers.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        assertFalse(page.viewModel.watch.hasActiveObservers())
    }

    @Test
    fun pickedPresetIsLoadedByTheCountdown() {
        val page = open(CircleFragment::class.java)
        page.binding.root.labelled("常用计时").performClick()
        val list = started().page<AddWatchFragment>()
        val rows = list.requireView().findViewById<ViewGroup>(R.id.recycler_view)!!
        // Three presets are expected in the list; the rows load off the main thread.
        waitFor { rows.childCount == 3 }
        // Picking the first preset closes the list, and the countdown is expected to show its name
        // and 15 minutes.
        rows.getChildAt(0).performClick()
        idle()
        assertTrue(list.requireActivity().isFinishing)
        assertTrue(page.binding.root.shows("面膜"))
        assertEquals("00:15:00", page.binding.timeMil.text.toString())
        assertTrue(page.viewModel.hasTime.value!!)
    }

    @Test
    fun addedPresetIsSavedThroughTheRewardGateAndListed() {
        val page = open(CircleFragment::class.java)
        page.binding.root.labelled("常用计时").performClick()
        val listPage = started()
        val list = listPage.page<AddWatchFragment>()
        list.binding.root.labelled("添加").performClick()
        val add = started().page<WatchDeFragment>()
        add.binding.dateTimePicker.getPicker(DateTimePicker.HOUR)!!.value = 1
        add.binding.dateTimePicker.getPicker(DateTimePicker.MIN)!!.value = 20
        (add.binding.alarmLayout.parent as ViewGroup).getChildAt(2).performClick()
        idle()
        val noteDialog = add.requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val note = DataBindingUtil.getBinding<DialogNoteBinding>(noteDialog.requireView())!!
        note.notepadEt.setText("泡茶")
        note.dialogNotarize.performClick()
        idle()
        assertTrue(add.binding.root.shows("泡茶"))
        add.binding.root.labelled("保存").performClick()
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        assertTrue(add.requireActivity().isFinishing)
        val saved = LitePal.findAll(Watch::class.java).last()
        // The stored millisecond is expected to equal (1 × 60 + 20) × 60,000 = 4,800,000.
        assertEquals(listOf<Any>("泡茶", 1, 20, 4800000L), listOf(saved.name, saved.hour, saved.min, saved.millisecond))
        // Pausing and resuming the list's host is expected to reload it, now with four rows.
        listPage.pause().resume()
        val rows = list.requireView().findViewById<ViewGroup>(R.id.recycler_view)!!
        waitFor { rows.childCount == 4 }
        assertTrue(rows.shows("泡茶"))
    }

    @Test
    fun stopwatchRunsPausesStoresLapsAndResets() {
        // Frames come before the 10 ms ticks: a tick due behind a frame's barrier stalls idleFor.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1))
        val watch = open(WatchFragment::class.java)
        val b = watch.binding
        val start = b.root.labelled("开始/暂停")
        start.performClick()
        idle(1500)
        // 1500 ms of looper time is expected to read 00:01.50, as minutes, seconds and hundredths.
        assertEquals("00:01.50", b.chronometer.text.toString())
        // Two laps 250 ms apart, then a pause: the second lap and the time after a further second
        // both read 00:01.75, and both laps are stored as Record rows.
        b.root.labelled("计次").performClick()
        idle(250)
        b.root.labelled("计次").performClick()
        start.performClick()
        idle(1000)
        assertEquals("00:01.75", b.chronometer.text.toString())
        assertEquals(listOf("00:01.50", "00:01.75"), LitePal.findAll(Record::class.java).map { it.time })
        waitFor { b.recyclerView.childCount == 2 }
        assertTrue(b.recyclerView.shows("00:01.75"))
        // Reset is expected to zero the display, delete the stored laps and empty the list.
        b.root.labelled("重置").performClick()
        idle()
        assertEquals("00:00.00", b.chronometer.text.toString())
        assertTrue(LitePal.findAll(Record::class.java).isEmpty())
        waitFor { b.recyclerView.childCount == 0 }
    }

    @Test
    fun compassTurnsWithTheSensorsAndShowsTheLocation() {
        // Permission, an enabled GPS provider and one simulated fix are set before the page opens,
        // so it has a location to show.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9042; longitude = 116.4074; altitude = 43.5; time = System.currentTimeMillis()
        })
        val sensors = app.getSystemService(SensorManager::class.java)!!
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetic)
        // The page opens only after both sensors exist, so it can find them and listen to them.
        val host = FragmentStarter.create(app).startFragment(CompassFragment::class.java).let { started() }
        val compass = host.page<CompassFragment>()
        // Lying flat, the magnetic field along -x: the top of the phone faces east.
        shadowOf(sensors).sendSensorEventToListeners(SensorEvent(accelerometer, 3, 0, floatArrayOf(0f, 0f, 9.81f)))
        shadowOf(sensors).sendSensorEventToListeners(SensorEvent(magnetic, 3, 0, floatArrayOf(-20f, 0f, -40f)))
        // The expected heading is 90°, and the needle is expected to be animating.
        assertEquals("东北 90°", compass.viewModel.directionLabel.value)
        assertNotNull(compass.binding.image.animation)
        idle()
        // Coordinates are expected to two decimals, 39.9042 as 39.90 and 116.4074 as 116.41, and
        // altitude as 43.5 with its unit.
        for (text in listOf("39.90°", "116.41°", "43.5米")) assertTrue(text, compass.binding.bottomLayout.shows(text))

        // Back in front after two pauses, a location is shown once.
        host.pause().resume().pause().resume()
        var shown = 0
        // observeForever delivers the current value at once, so one re-sent location should bring
        // the count to exactly 2; duplicate observers left by the resumes would raise it.
        compass.viewModel.altitudeText.observeForever { shown++ }
        // Setting LiveData to its own value still notifies every observer, re-sending the last
        // location.
        LocationHelper.locationLiveData.value = LocationHelper.locationLiveData.value
        assertEquals(2, shown)
    }

    @Test
    fun compassWithoutLocationPermissionAsksForIt() {
        val compass = open(CompassFragment::class.java)
        // Without location permission the page is expected to show an explaining dialog, a status
        // message and "--" placeholders.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.startsWith("授权提示"))
        assertEquals("点我开启权限显示信息", compass.viewModel.statusMessage.value)
        assertTrue(compass.binding.bottomLayout.shows("--"))
    }

    @Test
    fun stopwatchTimeIsMinutesSecondsAndHundredths() {
        assertEquals("00:00.00", WatchViewModel.formatTime(0))
        // 3,723,456 ms is 62 minutes, 3 s and 456 ms; minutes are not wrapped into hours and the
        // last digit is dropped, giving 62:03.45.
        assertEquals("62:03.45", WatchViewModel.formatTime(3723456))
    }

    @Test
    fun countdownShowsHoursPast24AndTheRingStartsFromTheKeptProgress() {
        val page = open(CircleFragment::class.java)
        // 25 hours and 62 s are expected as 25:01:02, with hours not wrapped at 24.
        page.showTime(25 * 3600000L + 62000)
        assertEquals("25:01:02", page.binding.timeMil.text.toString())
        page.viewModel.progress.value = 20f
        val timer = AlarmCountDownTimer(1000, page)
        // With progress kept at 20 and a 1000 ms timer, a full 1000 ms left keeps 20; at 500 ms
        // left the expected 60 is 20 plus half of the remaining 80.
        timer.onTick(1000)
        assertEquals(20, page.binding.circle.progress)
        timer.onTick(500)
        assertEquals(60, page.binding.circle.progress)
        // 216° is 60% of a full turn, matching the progress of 60.
        assertEquals(216f, page.binding.point.rotation, 0.01f)
    }
}
