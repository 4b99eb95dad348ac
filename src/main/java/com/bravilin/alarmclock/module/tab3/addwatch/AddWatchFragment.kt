/*
 * Shows every stored Watch as item_watch rows and returns the tapped one to a subscriber. The view
 * model reloads the list on each resume, and a tap posts the Watch on the default EventBus before
 * closing the host activity, so whatever screen subscribes afterwards receives it.
 */
package com.bravilin.alarmclock.module.tab3.addwatch

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.createPageAdapter
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Watch
import com.bravilin.alarmclock.databinding.AddWatchFragmentListBinding
import com.bravilin.alarmclock.module.base.MYBaseListFragment
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddWatchFragment : MYBaseListFragment<AddWatchFragmentListBinding, AddWatchViewModel>() {
    override val pageAdapter = createPageAdapter(
        this,
        R.layout.item_watch
    )
    override val viewModel by viewModel<AddWatchViewModel>()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setPage(this)
        binding.setViewModel(viewModel)
        topBar?.setTitle("")
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun isPullToRefreshEnabled(): Boolean = false

    /**
     * The cast relies on the adapter holding only Watch rows, which AddWatchViewModel.loadData
     * supplies; any other item type would throw ClassCastException.
     */
    override fun onItemClick(itemView: View, view: View, data: Any, position: Int) {
        val watch = data as Watch
        // keep the picked watch as the latest of its class, then deliver it
        EventBus.getDefault().postSticky(watch)
        activity?.finish()
    }
}
