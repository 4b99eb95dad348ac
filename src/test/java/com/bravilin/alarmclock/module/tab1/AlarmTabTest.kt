/*
 * Robolectric tests for the alarm tab: they save Alarm rows through LitePal, start MainActivity,
 * drive AlarmFragment's list and switches, and check what the shadowed AlarmManager, MediaPlayer,
 * toasts, dialogs and preferences end up holding. A page opened through FragmentContainerActivity
 * is rebuilt from the intent the activity started, so a test drains that intent and launches the
 * page itself before touching the new fragment. Time matters in two ways. The main looper is
 * advanced by fixed idle steps after each tap. Alarm times are built in UTC+8 relative to the real
 * current date, so past and future cases hold whichever day the suite runs.
 */
package com.bravilin.alarmclock.module.tab1

import android.app.Activity
import android.app.AlarmManager
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.alarmclock.MainActivity
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Alarm
import com.bravilin.alarmclock.module.tab1.weather.CityManageFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.loper7.date_time_picker.DateTimePicker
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AlarmTabTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so each read sees the alarms scheduled at that moment,
     * including those set or cancelled by the last click.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    /**
     * One day in milliseconds, 86,400,000, used to shift a past time to tomorrow and to bound how
     * far ahead a new alarm may ring.
     */
    private val day = 24 * 60 * 60_000L

    /**
     * Advances the main looper's clock by 400 ms and runs every task due in that span, so posted
     * work and short delays after a click finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /**
     * setup() takes the activity through create, start and resume; the extra idle lets the page's
     * first posted work run.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /**
     * single() fails the test unless exactly one AlarmFragment is attached.
     */
    private fun alarmPage(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AlarmFragment>().single()

    private fun rows(main: Activity): RecyclerView = alarmPage(main).binding.recyclerViewHome

    /** The fragment of the page that [from] opened last, shown as FragmentStarter shows it. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> opened(from: Activity): F {
        // Pulls every intent the activity has started until the queue returns null and keeps the
        // last one aimed at the container, so stale intents from earlier taps are never opened;
        // last throws if none matches.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }
            .last { it.component?.className == FragmentContainerActivity::class.java.name }
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        // The container hosts the requested fragment in android.R.id.content, so this lookup
        // returns the new page, cast unchecked to the caller's type.
        return page.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    private fun addPage(main: Activity): AlarmAddFragment {
        (alarmPage(main).binding.cityName.parent as ViewGroup).getChildAt(1).performClick()
        return opened(main)
    }

    private fun dialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().last().requireView()

    /**
     * Depth-first search in child order for the first TextView whose whole text equals the string;
     * partial matches don't count, and null means nothing matched.
     */
    private fun find(view: View, text: String): View? =
        if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun click(view: View?) {
        // The !! turns a missing view into an immediate failure here rather than a silent no-op.
        view!!.performClick()
        idle()
    }

    /** [hour]:[minute] in UTC+8, the picker's zone, [days] from today. */
    private fun at(hour: Int, minute: Int, days: Int) = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).run {
        // Days are added first and the date is then read back, so rolling past a month or year end
        // gives the right date; e.g. at(7, 30, 1) is tomorrow at 07:30:00.000 in UTC+8.
        add(Calendar.DAY_OF_MONTH, days)
        set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), hour, minute, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    @Test
    fun listShowsTheSavedAlarmsAndTheCityAndOpensCitiesAndANewAlarm() {
        // Two alarms for tomorrow, the second switched off; the list is expected to show them in
        // save order with switches matching isOpen.
        Alarm(timing = at(7, 30, 1), note = "起床").save()
        Alarm(timing = at(22, 5, 1), isOpen = false).save()
        val main = main().get()
        val rows = rows(main)
        assertEquals(2, rows.childCount)
        assertNotNull(find(rows.getChildAt(0), "07:30"))
        assertNotNull(find(rows.getChildAt(0), "起床"))
        assertNotNull(find(rows.getChildAt(1), "22:05"))
        assertEquals(listOf(true, false), (0..1).map { rows.getChildAt(it).findViewById<Switch>(R.id.swipe_item_alarm_open)!!.isChecked })
        val city = alarmPage(main).binding.cityName
        // With no city chosen, the page is expected to show this default name.
        assertEquals("北京", city.text.toString())
        city.performClick()
        // opened drains the intent started by the city tap, so the later addPage sees only its own
        // intent.
        assertTrue(opened<Fragment>(main) is CityManageFragment)
        assertTrue(addPage(main).isResumed)
    }

    @Test
    fun switchSavesAndSchedulesTheRingOnlyForAFutureTimeAndOffCancelsIt() {
        // One alarm tomorrow, one yesterday and one more tomorrow, all off, so each switch tap
        // shows how a future or past time is handled.
        val future = Alarm(timing = at(7, 30, 1), isOpen = false).apply { save() }
        Alarm(timing = at(7, 30, -1), isOpen = false).save()
        val second = Alarm(timing = at(8, 0, 1), isOpen = false).apply { save() }
        val rows = rows(main().get())
        click(rows.getChildAt(0).findViewById(R.id.swipe_item_alarm_open))
        // Turning on the first row schedules exactly one alarm, at the saved timing, whose intent
        // carries the shown time as Info and Late = true.
        val ring = alarms.single()
        assertEquals(future.timing, ring.triggerAtTime)
        val extras = shadowOf(ring.operation).savedIntent
        assertEquals("07:30", extras.getStringExtra("Info"))
        assertTrue(extras.getBooleanExtra("Late", false))
        // The past alarm is saved as on, but no ring is scheduled for it: the count stays at one.
        click(rows.getChildAt(1).findViewById(R.id.swipe_item_alarm_open))
        assertEquals(listOf(true, true, false), LitePal.findAll(Alarm::class.java).map { it.isOpen })
        assertEquals(1, alarms.size)
        click(rows.getChildAt(2).findViewById(R.id.swipe_item_alarm_open))
        assertEquals(listOf(future.timing, second.timing), alarms.map { it.triggerAtTime }.sorted())
        // Switching the first row off cancels only its ring, leaving the 08:00 one.
        click(rows.getChildAt(0).findViewById(R.id.swipe_item_alarm_open))
        assertEquals(listOf(second.timing), alarms.map { it.triggerAtTime })
    }

    @Test
    fun closingTheAlarmPageStopsItsTicker() {
        // Threads alive before the activity starts, so the set difference below holds only threads
        // started with it.
        val before = Thread.getAllStackTraces().keys
        val main = main()
        val tickers = (Thread.getAllStackTraces().keys - before)
            .filter { t -> t.stackTrace.any { it.className.startsWith("java.util.concurrent.ScheduledThreadPoolExecutor") } }
        assertTrue(tickers.isNotEmpty())
        main.pause().stop().destroy()
        // Each ticker gets up to a second to end after destroy before it is checked.
        tickers.forEach { it.join(1000) }
        assertTrue(tickers.none { it.isAlive })
    }

    @Test
    fun aScheduledAlarmRingsShowsItsTimeAndRingsAgainLater() {
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        // Gives the default alarm sound a 60-second length so the shadow MediaPlayer can prepare
        // it; the listener collects every player created afterwards.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0)
        Alarm(timing = at(6, 0, 1), isOpen = false).save()
        click(rows(main().get()).getChildAt(0).findViewById(R.id.swipe_item_alarm_open))

        // Firing the PendingIntent by hand stands for AlarmManager reaching the trigger time.
        alarms.single().operation!!.send()
        idle()
        assertTrue(players.last().isPlaying)
        assertEquals("06:00", ShadowToast.getTextOfLatestToast())
        // The tomorrow 06:00 ring may still be listed, so the later ring is told apart by its
        // earlier trigger.
        val later = alarms.single { it.triggerAtTime < at(6, 0, 1) }
        // The repeat ring is expected four to five minutes ahead, with Late = false; the range
        // leaves room for time passing during the test.
        assertTrue(later.triggerAtTime - System.currentTimeMillis() in 4 * 60_000L..5 * 60_000L)
        assertFalse(shadowOf(later.operation).savedIntent.getBooleanExtra("Late", true))

        // With overlay permission granted, the repeat ring is expected to show a dialog whose
        // message is the alarm's Info text, and its positive button stops the sound.
        ShadowSettings.setCanDrawOverlays(true)
        later.operation!!.send()
        idle()
        val window = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(shadowOf(later.operation).savedIntent.getStringExtra("Info"), shadowOf(window).message.toString())
        click(window.getButton(DialogInterface.BUTTON_POSITIVE))
        assertFalse(players.last().isPlaying)
    }

    @Test
    fun addSavesANewAlarmWithItsNoteAndDaysAndEditKeepsItsRow() {
        val main = main()
        val add = addPage(main.get())
        // Sets the picker to 06:45 directly through its hour and minute wheels.
        add.binding.dateTimePicker.getPicker(DateTimePicker.HOUR)!!.value = 6
        add.binding.dateTimePicker.getPicker(DateTimePicker.MIN)!!.value = 45
        click(add.binding.note)
        val note = dialog(add.requireActivity())
        note.findViewById<EditText>(R.id.notepad_et)!!.setText("起床")
        click(note.findViewById(R.id.dialog_notarize))
        assertEquals("起床", add.binding.note.text.toString())
        click(find(add.requireView(), "重复"))
        val days = dialog(add.requireActivity())
        click(find(days, "周一"))
        click(find(days, "周三"))
        // The two picked days are expected to save as repeat 0b101, bits 0 and 2 set, once the
        // check button closes the dialog.
        click(days.findViewById(R.id.check))
        assertFalse(add.dialog.isAdded)
        click(find(add.requireView(), "保存"))
        assertTrue(add.requireActivity().isFinishing)
        val saved = LitePal.findAll(Alarm::class.java).single()
        assertEquals(listOf(true, 6, 45, "起床", 0b101), listOf(saved.isOpen, saved.hour, saved.minute, saved.note, saved.repeat))
        // A new alarm rings at the next 06:45, so its timing lies within one day from now.
        assertTrue(saved.timing - System.currentTimeMillis() in 0..day)
        assertEquals(saved.timing, alarms.single().triggerAtTime)

        // Pausing and resuming makes the list reload from the database.
        main.pause().resume()
        val rows = rows(main.get())
        for (i in 1..100) if (rows.childCount == 0) Thread.sleep(10).also { idle() } // the diff runs off the main thread
        // Tapping a row opens the edit page filled with that alarm's values.
        click(rows.getChildAt(0))
        val edit = opened<AlarmAddFragment>(main.get())
        assertEquals(listOf(6, 45), listOf(DateTimePicker.HOUR, DateTimePicker.MIN).map { edit.binding.dateTimePicker.getPicker(it)!!.value })
        assertEquals("起床", edit.binding.note.text.toString())
        edit.binding.dateTimePicker.getPicker(DateTimePicker.MIN)!!.value = 50
        click(find(edit.requireView(), "保存"))
        val edited = LitePal.findAll(Alarm::class.java).single()
        // Editing updates the same row: the id and repeat stay, only the minute becomes 50.
        assertEquals(listOf<Any>(saved.id, 50, 0b101), listOf(edited.id, edited.minute, edited.repeat))
    }

    @Test
    fun remainingTimeCountsToTheNextRingAndAPastTimeIsSavedForTomorrow() {
        val add = addPage(main().get())
        val now = System.currentTimeMillis()
        // Ninety minutes and 30 seconds ahead is expected to read as 1 hour 30 minutes.
        add.binding.dateTimePicker.setDefaultMillisecond(now + 90 * 60_000L + 30_000)
        idle()
        assertNotNull(find(add.requireView(), "1时30分"))
        // Thirty and a half minutes behind is expected to read as 23 hours 30 minutes, the wait
        // until that time tomorrow, and to save as exactly past + day.
        val past = now - 30 * 60_000L - 30_000
        add.binding.dateTimePicker.setDefaultMillisecond(past)
        idle()
        assertNotNull(find(add.requireView(), "23时30分"))
        click(find(add.requireView(), "保存"))
        assertEquals(past + day, LitePal.findAll(Alarm::class.java).single().timing)
    }

    @Test
    fun theAlarmPageAsksForTheOverlayUntilRefused() {
        val first = main().get()
        // The first start of the alarm page is expected to ask for the overlay permission;
        // confirming opens the system overlay settings.
        val ask = dialog(first)
        assertEquals("设置闹钟的悬浮提示窗口", ask.findViewById<TextView>(R.id.title)!!.text.toString())
        click(ask.findViewById(R.id.dialog_notarize))
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(first).nextStartedActivity.action)
        // The second start asks again; closing the dialog stores the refusal in the
        // permission_flags preferences, and a third start shows no dialog at all.
        click(dialog(main().get()).findViewById(R.id.dialog_close))
        assertTrue(app.getSharedPreferences("permission_flags", 0).getBoolean("permission_window_refuse", false))
        assertTrue(main().get().supportFragmentManager.fragments.none { it is CommonBindDialog<*> })
    }

    @Test
    fun theRingtoneListOpensOnceTheAppMayWriteSettings() {
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // MODE_ERRORED denies the write-settings op, so tapping the ringtone row is expected to
        // ask first.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val add = addPage(main().get())
        click(find(add.requireView(), "铃声"))
        val ask = dialog(add.requireActivity())
        assertEquals("设置闹钟的铃声", ask.findViewById<TextView>(R.id.title)!!.text.toString())
        click(ask.findViewById(R.id.dialog_notarize))
        val settings = shadowOf(add.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.action)
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Allowing the op before delivering RESULT_OK makes the returned result open the ringtone
        // list, expected with no items.
        shadowOf(add.requireActivity()).receiveResult(settings, Activity.RESULT_OK, null)
        idle()
        val list = opened<RingtoneListFragment>(add.requireActivity())
        assertTrue(list.requireView().isShown)
        assertEquals(0, list.pageAdapter.itemCount)
    }
}
