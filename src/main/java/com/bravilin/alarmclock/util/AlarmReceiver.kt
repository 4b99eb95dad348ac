package com.bravilin.alarmclock.util

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.view.WindowManager
import permission.PermissionUtils
import tips.PermissionTips

/**
 * Rings an alarm: plays the default alarm sound and shows its time ("Info"); with the overlay
 * permission in a window whose button stops the sound early, else as a toast. When "Late" is set
 * it rings once more [LATE_MINUTES] later, under the negative of the alarm's request code ("Code").
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val info = intent.getStringExtra("Info")
        val ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        ringtone?.audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
        ringtone?.play()
        if (PermissionUtils.hasPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            AlertDialog.Builder(context).setMessage(info).setPositiveButton("关闭") { _, _ -> ringtone?.stop() }.create()
                .apply { window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) }.show()
        } else {
            PermissionTips.show(context, info.orEmpty())
        }
        if (intent.getBooleanExtra("Late", false)) {
            schedule(context, System.currentTimeMillis() + LATE_MINUTES * 60_000L, false, -intent.getIntExtra("Code", 0))
        }
    }

    companion object {
        const val LATE_MINUTES = 5

        /** Rings at [timing] (epoch ms) even while the device is idle; [requestCode] is the alarm's id. */
        fun schedule(context: Context, timing: Long, late: Boolean, requestCode: Int) {
            val intent = Intent(context, AlarmReceiver::class.java)
                .putExtra("Info", AlarmTimeFormatter.format(timing))
                .putExtra("Late", late)
                .putExtra("Code", requestCode)
            val pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timing, pendingIntent)
        }

        /** Cancels the ring and the late ring of the alarm with [requestCode], where scheduled. */
        fun cancel(context: Context, requestCode: Int) {
            for (code in intArrayOf(requestCode, -requestCode)) {
                PendingIntent.getBroadcast(
                    context, code, Intent(context, AlarmReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                )?.let { (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it) }
            }
        }
    }
}
