/*
 * Robolectric tests for the sleep-sound tab: the list built from three WAV assets and the player
 * page that each row opens. Before each test the MediaPlayer shadow learns each asset's length,
 * which the list and player show as mm:ss. openList switches MainActivity to tab two and waits for
 * rows; openPlayer taps a row, passes the started intent through a Parcel and launches the
 * container, returning its PlayFragment. The tests then drive play, pause, thirty-second steps and
 * back through the page's views, and check both the views and the shadowed player.
 */
package com.bravilin.alarmclock.module.tab2

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.alarmclock.MainActivity
import com.bravilin.alarmclock.R
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SleepSoundsTest {

    /**
     * Runs every task now due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The sounds' real lengths, in ms, for the MediaPlayer shadow. */
    @Before
    fun soundDurations() {
        // Lengths of 1, 2 and 3 s are expected to show as 00:01 to 00:03 in the list.
        for ((file, ms) in listOf("low" to 1000, "mid" to 2000, "high" to 3000)) {
            // use closes each file descriptor once its data source is registered.
            RuntimeEnvironment.getApplication().assets.openFd("voice/$file.wav").use {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(ms, 0))
            }
        }
    }

    /** MainActivity's tab two, once its rows are loaded. */
    private fun openList(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RadioGroup>(R.id.main_tabs)!!.check(R.id.tab2)
        idle()
        val list = main.supportFragmentManager.fragments.single { it is VoiceListFragment }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Up to 100 waits of 20 ms while the list is still empty, for rows loaded off the main
        // thread.
        repeat(100) { if (list.childCount == 0) { Thread.sleep(20); idle() } }
        return main to list
    }

    /** Taps row [position] and opens the page that the tap starts. */
    private fun openPlayer(position: Int, opened: Pair<MainActivity, RecyclerView> = openList()): PlayFragment {
        val (main, list) = opened
        list.getChildAt(position).performClick()
        // Delivered as the system does, through a Parcel.
        val parcel = Parcel.obtain().apply { writeParcelable(shadowOf(main).nextStartedActivity, 0); setDataPosition(0) }
        val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        return host.supportFragmentManager.fragments.single() as PlayFragment
    }

    private fun rowText(list: RecyclerView, row: Int) =
        (list.getChildAt(row) as ViewGroup).let { (0..1).map { i -> (it.getChildAt(i) as TextView).text.toString() } }

    @Test
    fun tabTwoListsTheAssetVoicesAndATapOpensThePlayerForThatVoice() {
        val opened = openList()
        val list = opened.second
        assertEquals(3, list.childCount)
        assertEquals(listOf("低音", "00:01"), rowText(list, 0))
        assertEquals(listOf("高音", "00:03"), rowText(list, 2))

        // Opening the middle row is expected to load mid.wav into the player, with that voice's
        // name, duration and cover.
        val player = openPlayer(1, opened)
        assertEquals("中音", player.viewModel.voice!!.name)
        assertEquals("中音", player.binding.tvName.text.toString())
        assertEquals("00:02", player.binding.tvDuration.text.toString())
        val cover = (player.binding.root as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(1) as ImageView }
        assertEquals(R.drawable.sleep_1, shadowOf(cover.drawable).createdFromResId)
        val sound = player.requireContext().assets.openFd("voice/mid.wav").use { DataSource.toDataSource(it) }
        assertEquals(sound, shadowOf(player.mediaPlayer!!).dataSource)
    }

    @Test
    fun playAndPauseFollowIsPlayingAndSwitchTheIcon() {
        val player = openPlayer(0)
        val button = player.binding.ivIsPlaying
        val icon = { shadowOf(button.drawable).createdFromResId }
        // The player is expected to start playing on open, with the stop icon shown.
        assertEquals(true, player.viewModel.isPlaying.value)
        assertTrue(player.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_stop, icon())

        // Each tap toggles isPlaying, the MediaPlayer state and the icon together.
        button.performClick()
        idle()
        assertEquals(false, player.viewModel.isPlaying.value)
        assertFalse(player.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_play, icon())

        button.performClick()
        idle()
        assertEquals(true, player.viewModel.isPlaying.value)
        assertTrue(player.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_stop, icon())
    }

    @Test
    fun thirtySecondStepsStopAtTheEndsAndBackReleasesThePlayer() {
        val player = openPlayer(2)
        val controls = player.binding.ivIsPlaying.parent as ViewGroup
        val media = player.mediaPlayer!!

        // The third control steps forward; on the 3 s sound it is expected to stop at the end,
        // 3000 ms, rather than pass it.
        controls.getChildAt(2).performClick()
        idle()
        assertEquals(3000, media.currentPosition)
        assertEquals(3000, player.binding.seekbar.progress)

        // The first control steps back and is expected to stop at 0.
        controls.getChildAt(0).performClick()
        idle()
        assertEquals(0, media.currentPosition)
        assertEquals(0, player.binding.seekbar.progress)

        val back = ((player.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        // Back is expected to release the MediaPlayer, clear the field and finish the page.
        back.performClick()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).state)
        assertNull(player.mediaPlayer)
        assertTrue(player.requireActivity().isFinishing)
        // A step after the release finds no player and does nothing.
        controls.getChildAt(2).performClick()
    }
}
