/*
 * Handles taps inside each alarm row. The toggle view flips the alarm's on/off flag, saves it, and
 * then either schedules an exact wake-up broadcast to AlarmReceiver or cancels the pending one.
 * Any other tapped view opens AlarmAddFragment with the tapped alarm as data. After a toggle, the
 * row at that position is redrawn through the list's adapter.
 */
package com.bravilin.alarmclock.module.tab1

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentStarter
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Alarm
import com.bravilin.alarmclock.util.AlarmReceiver
import com.bravilin.alarmclock.util.AlarmTimeFormatter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listener.ItemClickListener

class AlarmClickListener(private val alarmFragment: AlarmFragment) :
    ItemClickListener {

    override fun onChildClick(itemView: View, view: View, data: Any?, position: Int) {
        // A null or non-Alarm item makes this cast throw.
        val alarm = data as Alarm
        when (view.id) {
            R.id.swipe_item_alarm_open -> {
                val oldOpen = alarm.isOpen
                val newOpen = !oldOpen
                // The flag change and save are posted as a main-thread coroutine, so the
                // scheduling branch below reads newOpen rather than alarm.isOpen.
                MainScope().launch {
                    alarm.isOpen = newOpen
                    alarm.save()
                }

                // Schedules only when switching on and only if the time is not already past;
                // switching off cancels what is scheduled.
                if (newOpen && alarm.timing >= System.currentTimeMillis()) {
                    val alarmManager =
                        alarmFragment.requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(alarmFragment.context, AlarmReceiver::class.java)
                    // The broadcast carries these extras: the formatted time under Info,
                    // lateRemind under Late and the alarm id under Code.
                    intent.putExtra("Info", AlarmTimeFormatter.format(alarm.timing))
                    intent.putExtra("Late", alarm.lateRemind)
                    intent.putExtra("Code", alarm.id.toInt())
                    // Each alarm's id is its request code, so a new schedule with
                    // FLAG_UPDATE_CURRENT replaces only that alarm's earlier one and its extras.
                    val pendingIntent = PendingIntent.getBroadcast(
                        alarmFragment.context,
                        alarm.id.toInt(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // RTC_WAKEUP takes alarm.timing as wall-clock epoch milliseconds and wakes the
                    // device; the AndAllowWhileIdle variant also fires while the device is idle in
                    // Doze.
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        alarm.timing,
                        pendingIntent
                    )
                } else if (!newOpen) {
                    // Passes the same id that served as the request code when scheduling above.
                    AlarmReceiver.cancel(alarmFragment.requireContext(), alarm.id.toInt())
                }

                (alarmFragment.binding.recyclerViewHome.adapter as CommonAdapter<*>).also {
                    // Only the tapped row is rebound, not the whole list.
                    it.notifyItemChanged(position)
                }
            }
            else -> {
                // Any other clicked child view opens the edit screen with this alarm stored under
                // INTENT_ALARM_ADD.
                val starter = FragmentStarter.create(alarmFragment.requireContext())
                starter.withData("INTENT_ALARM_ADD", alarm)
                starter.startFragment(AlarmAddFragment::class.java)
            }
        }
    }
}
