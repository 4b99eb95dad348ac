/*
 * Stopwatch page: binds WatchViewModel and itself to the layout, clears the top bar title, and
 * fills the lap list with every Record stored through LitePal.
 */
package com.bravilin.alarmclock.module.tab3.watch

import android.os.Bundle
import android.view.View
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Record
import com.bravilin.alarmclock.databinding.FragmentWatchBinding
import com.bravilin.alarmclock.module.base.MYBaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

/** The stopwatch page: start/pause, lap and reset, with the stored laps listed. */
class WatchFragment : MYBaseFragment<FragmentWatchBinding, WatchViewModel>() {

    override val viewModel by viewModel<WatchViewModel>()

    /**
     * Each row binds one Record to the bean variable of item_record.
     */
    val recordAdapter = CommonAdapter<Record>(BR.bean, layoutId = R.layout.item_record, callback = ListHelper.getSimpleItemCallback())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        topBar?.setTitle("")
        binding.recyclerView.adapter = recordAdapter
        val records = LitePal.findAll(Record::class.java)
        // recordCount is seeded with the number of laps already stored, so it matches the rows
        // listed.
        viewModel.recordCount = records.size
        recordAdapter.submitList(records)
    }
}
