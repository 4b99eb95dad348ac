/*
 * Lists ringtones on top of the base list fragment. pageAdapter inflates item_ringtone, and
 * pull-to-refresh is turned off. initView binds the layout to this fragment and the Koin view
 * model, then calls refresh to load the rows.
 */
package com.bravilin.alarmclock.module.tab1

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.createPageAdapter
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Ringtone
import com.bravilin.alarmclock.databinding.RingtoneFragmentListBinding
import com.bravilin.alarmclock.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RingtoneListFragment : MYBaseListFragment<RingtoneFragmentListBinding, RingtoneListViewModel>() {

    val viewModelLazy: Lazy<RingtoneListViewModel> = viewModel<RingtoneListViewModel>()
    override fun isPullToRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Built from item_ringtone and handed to the base list as its pageAdapter.
     */
    override val pageAdapter = createPageAdapter(this, R.layout.item_ringtone)

    override fun onChildClick(itemView: View, view: View, data: Any?, position: Int) {
        val item = data as Ringtone
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            page = this@RingtoneListFragment
            viewModel = viewModelLazy.value
        }
        // refresh runs each time the view is created, after the binding has been given its view
        // model.
        viewModelLazy.value.refresh()
        topBar?.setTitle("")
    }

    /**
     * This is the same Koin instance as viewModelLazy, typed for the base class.
     */
    override val viewModel: RingtoneListViewModel
        get() = viewModelLazy.value
}
