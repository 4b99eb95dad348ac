/*
 * Drives the countdown screen: a picker for hours, minutes and seconds, a time label, a progress
 * circle with a pointer, and the alarm layout. A chosen preset arrives through viewModel.watch,
 * and its observer resets the screen and then loads the preset's time into the label and the
 * picker. resetTimer has two roles, switched by fromWatch. Called from outside, it posts an empty
 * Watch so the observer carries out the reset. Called inside the observer, it clears views and
 * ViewModel state and cancels a running timer.
 */
package com.bravilin.alarmclock.module.tab3

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Watch
import com.bravilin.alarmclock.databinding.FragmentCircleBinding
import com.bravilin.alarmclock.module.base.MYBaseFragment
import com.loper7.date_time_picker.DateTimePicker
import org.koin.androidx.viewmodel.ext.android.viewModel

class CircleFragment : MYBaseFragment<FragmentCircleBinding, CircleViewModel>() {

    override val viewModel by viewModel<CircleViewModel>()

    private var fromWatch=false

    private companion object {
        const val INITIAL_VALUE = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        topBar?.setTitle("")

        binding.countDownPicker.setLayout(R.layout.dialog_count_down_picker_view)
        binding.countDownPicker.setDisplayType(intArrayOf(DateTimePicker.HOUR, DateTimePicker.MIN, DateTimePicker.SECOND))
        binding.countDownPicker.setDefaultMillisecond(INITIAL_VALUE - 8 * 3600000L)
        binding.countDownPicker.setSelectedTextBold(true)
        binding.countDownPicker.setThemeColor(Color.parseColor("#0A59F6"))
        binding.countDownPicker.setWrapSelectorWheel(false)
        binding.countDownPicker.setDefaultMillisecond(INITIAL_VALUE.toLong())
        // The picker's millisecond runs eight hours (8 * 3600000 ms) behind the shown duration, so
        // adding that back gives the picked span. hasTime is true only for a positive span.
        binding.countDownPicker.setOnDateTimeChangedListener { _ ->
            viewModel.hasTime.value =
                binding.countDownPicker.millisecond + 8 * 3600000 > INITIAL_VALUE
        }
        showInterstitialAd("second_page_inter") {}

        viewModel.watch.observe(viewLifecycleOwner) {
            // fromWatch must be set before resetTimer runs, so that it takes the reset branch
            // instead of posting another Watch that would re-enter this observer. The flag is
            // cleared afterwards.
            fromWatch = true
            resetTimer()
            showTime(it.millisecond)
            // Applies the same minus-eight-hours offset as the listener above, so the picker shows
            // the preset's span.
            binding.countDownPicker.setDefaultMillisecond(-8 * 3600000 + it.millisecond)
            fromWatch = false
        }
    }

    fun resetTimer() {
        if (!fromWatch) {
            // Setting watch delivers this empty Watch to the observer in initView, which calls
            // back here with fromWatch true.
            viewModel.watch.value = Watch(0, 0, "", 0, 0, 0)
        } else {
            // Nothing is cleared while no time has been picked.
            if (!viewModel.hasTime.value!!)
                return
            binding.timeMil.text = "00:00:00"
            binding.countDownPicker.setDefaultMillisecond((-8 * 3600000).toLong())
            binding.circle.setProgress(INITIAL_VALUE)
            binding.point.rotation = 0f
            viewModel.isRunning.value = false
            viewModel.millisecond.value = 0
            binding.alarmLayout.visibility = View.VISIBLE
            viewModel.progress.value = 0f
            // countDownTimer is lateinit, so it is touched only once timerStarted is true; reading
            // it before assignment would throw.
            if (timerStarted) countDownTimer.cancel()
        }

    }

    lateinit var countDownTimer: CountDownTimer
    var timerStarted = false

    fun showTime(millisUntilFinished: Long) {
        // Hours are not wrapped at 24. For example, 3725000 ms gives 3725 s and shows 01:02:05.
        val totalSeconds = millisUntilFinished / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        val timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)

        binding.timeMil.text = timeFormatted
    }

    override fun isImmersive(): Boolean {
        return false // 不使用沉浸式
    }
}
