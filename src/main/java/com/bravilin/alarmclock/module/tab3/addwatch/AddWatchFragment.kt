package com.bravilin.alarmclock.module.tab3.addwatch

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.createPageAdapter
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Watch
import com.bravilin.alarmclock.databinding.AddWatchFragmentListBinding
import com.bravilin.alarmclock.module.base.MYBaseListFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Lists every saved watch; tapping one hands the Watch on and closes the host activity.
 */
class AddWatchFragment : MYBaseListFragment() {
    override val pageAdapter = createPageAdapter(
        this,
        R.layout.add_watch_fragment_list
    )
    override val viewModel by viewModel<AddWatchViewModel>()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (binding as AddWatchFragmentListBinding).setLifecycleOwner(viewLifecycleOwner)
        (binding as AddWatchFragmentListBinding).setPage(this)
        (binding as AddWatchFragmentListBinding).setViewModel(viewModel)
        topBar?.m("")
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume so rows saved while this screen was hidden show up, since
        // pull-to-refresh is off.
        viewModel.refresh()
    }

    override fun isPullRefreshEnabled(): Boolean = false

    override fun onItemClick(itemView: View, view: View, t: Any, position: Int) {
        // Items come from AddWatchViewModel as Watch, so any other item type would throw here.
        val watch = t as Watch
        val eventBus = u7.c_2.b()
        // keep the picked watch as the latest of its class, then deliver it
        synchronized(eventBus.c) {
            eventBus.c.put(watch.javaClass, watch)
        }
        eventBus.e(watch)
        // Null once detached, in which case nothing is closed.
        activity?.finish()
    }
}
