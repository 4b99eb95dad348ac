package com.bravilin.alarmclock.module.tab3.addwatch

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.databinding.FragmentWatchDeBinding
import com.bravilin.alarmclock.module.base.MYBaseFragment
import com.loper7.date_time_picker.DateTimePicker
import org.koin.androidx.viewmodel.ext.android.viewModel

class WatchDeFragment : MYBaseFragment<FragmentWatchDeBinding, WatchDeViewModel>() {
    override val viewModel: WatchDeViewModel by viewModel<WatchDeViewModel>()
    /**
     * SaveWatchAction asks this picker for the same fields HOUR and MIN and force-unwraps both
     * results, so the two lists must stay in step. The default of -28,800,000 ms plus the
     * 28,800,000 added on save stores 0.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setPage(this)
        binding.setLifecycleOwner(viewLifecycleOwner)
        topBar?.setTitle("")
        binding.dateTimePicker.setLayout(R.layout.custom_time_picker)
        binding.dateTimePicker.setDisplayType(
            intArrayOf(
                DateTimePicker.HOUR,
                DateTimePicker.MIN
            )
        )
        // minus 8 hours; the same 8 hours are added back when saving
        binding.dateTimePicker.setDefaultMillisecond(-28800000L)
        binding.dateTimePicker.setSelectedTextBold(true)
        binding.dateTimePicker.setThemeColor(Color.parseColor("#0A59F6"))
        binding.dateTimePicker.setWrapSelectorWheel(false)
    }

    override fun isSwipeBackEnabled() = false
}
