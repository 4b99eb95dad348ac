/*
 * Runs a countdown of durationMillis for CircleFragment, ticking every 100 ms. On each tick it
 * writes the remaining time, the circle's progress and the pointer's angle into the fragment's
 * views. When it finishes it plays the default ringtone and shows an alarm dialog whose buttons
 * act on that ringtone.
 */
package com.bravilin.alarmclock.module.tab3

import android.app.Dialog
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.CountDownTimer
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.databinding.DialogAlarmLayoutBinding
import com.bravilin.alarmclock.module.tab1.RingDialogClickListener
import com.rainy.dialog.DialogBuilders

class AlarmCountDownTimer(private val durationMillis: Long, val fragment: CircleFragment) :
    CountDownTimer(durationMillis, UPDATE_INTERVAL) {

    override fun onTick(millisUntilFinished: Long) {

        fragment.showTime(millisUntilFinished)
        val percentageToShow = (millisUntilFinished.toFloat() / durationMillis) * 100
        // Progress starts at the ViewModel's progress value and rises to 100 as time runs out. For
        // example, with progress 20 and half the time left, percentageToShow is 50 and progress is
        // 100 - 0.8 * 50 = 60. progress.value must be non-null here.
        val progress = (100 - ((1 - (fragment.viewModel.progress.value!! / 100)) * percentageToShow))

        fragment.binding.circle.setProgress(progress.toInt())
        // At 3.6 degrees per percent, 0 to 100 maps onto a full 360° turn, so a progress of 60
        // turns the pointer to 216°.
        fragment.binding.point.rotation = progress * 3.6f
    }

    override fun onFinish() {
        val notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        val ringtone: Ringtone =
            RingtoneManager.getRingtone(fragment.requireContext(), notificationSound)
        // The ringtone keeps playing until one of the dialog's buttons acts on it.
        ringtone.play()
        DialogBuilders.create<DialogAlarmLayoutBinding> {
            setLayout(R.layout.dialog_alarm_layout)
            setOnBind { binding: DialogAlarmLayoutBinding, dialog: Dialog ->
                binding.content.text = "时间已经到啦~"
                binding.dialogClose.setOnClickListener {
                    dialog.dismiss()
                    ringtone.stop() //取消播放声音
                }
                // The confirm button's listener receives both the dialog and the ringtone, so it
                // can handle both.
                binding.dialogNotarize.setOnClickListener(RingDialogClickListener(dialog, ringtone))
            }
        }.show(fragment.requireActivity())


    }

    companion object {
        /**
         * Tick period in milliseconds passed to CountDownTimer, which sets how often onTick
         * refreshes the views.
         */
        private const val UPDATE_INTERVAL = 100L
    }
}
