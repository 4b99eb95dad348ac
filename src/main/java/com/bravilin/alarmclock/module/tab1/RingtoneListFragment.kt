package com.bravilin.alarmclock.module.tab1

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.createPageAdapter
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Ringtone
import com.bravilin.alarmclock.databinding.RingtoneFragmentListBinding
import com.bravilin.alarmclock.module.base.MYBaseListFragment
import org.koin.android.viewmodel.ext.android.viewModel

class RingtoneListFragment : MYBaseListFragment() {

    val viewModelLazy: Lazy<RingtoneListViewModel> = viewModel<RingtoneListViewModel>()
    override fun isPullToRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Built from ringtone_item and handed to the base list through getPageAdapter.
     */
    private val pageAdapter = createPageAdapter(R.layout.ringtone_item)

    override fun getPageAdapter() = pageAdapter

    override fun onChildClick(itemView: View, view: View, data: Any?, position: Int) {
        val item = data as Ringtone
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)

        (binding as RingtoneFragmentListBinding).apply {
            lifecycleOwner = viewLifecycleOwner
            page = this@RingtoneListFragment
            viewModel = viewModelLazy.value
        }
        // Loads once per view creation, after the binding already holds the view model.
        viewModelLazy.value.load()
        Nav?.m("")
    }

    override val viewModel: BaseViewModel
        get() = viewModelLazy.value
}
