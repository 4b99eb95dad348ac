/*
 * Shows the saved alarms in a vertical list and picks the current city. initView binds the view
 * model and fragment to the layout and attaches the adapter, whose row clicks go to
 * AlarmClickListener. It then offers the overlay-permission dialog unless the permission is
 * granted or the refusal flag is stored. Each onResume reloads all alarms from LitePal, chooses a
 * city and starts the view model's initial load.
 */
package com.bravilin.alarmclock.module.tab1

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Alarm
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.databinding.FragmentAlarmBinding
import com.bravilin.alarmclock.module.base.MYBaseFragment
import com.bravilin.alarmclock.module.tab1.weather.RegionStore
import com.bravilin.alarmclock.util.CityDefaults
import com.bravilin.alarmclock.util.PcaCodeComparator
import com.rainy.dialog.DialogBuilders
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import permission.PermissionUtils
import util.PermissionFlagStore

class AlarmFragment : MYBaseFragment<FragmentAlarmBinding, BaseViewModel>() {

    /**
     * This is the Koin-provided AlarmViewModel; the viewModel override below exposes it as the
     * base type.
     */
    val viewModelLazy: Lazy<AlarmViewModel> = viewModel<AlarmViewModel>()
    override fun isPullToRefreshEnabled(): Boolean = false

    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    /**
     * Rows are inflated from item_alarm and bound through the viewModel and onItemClickListener
     * binding variables; the click listener is given this fragment.
     */
    private val adapter =
        object : CommonAdapter<Alarm>(
            BR.viewModel,
            BR.onItemClickListener,
            0,
            0,
            ListHelper.getSimpleItemCallback(),
            AlarmClickListener(this)
        ) {

            override fun getLayoutId(): Int {
                return R.layout.item_alarm
            }
        }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.apply {
            viewModel = viewModelLazy.value
            page = this@AlarmFragment
            lifecycleOwner = viewLifecycleOwner
        }
        topBar?.setTitle("")
        binding.apply {
            recyclerViewHome.adapter = adapter
            // Vertical, not reversed.
            recyclerViewHome.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        if (!PermissionUtils.hasPermission(requireContext(), Manifest.permission.SYSTEM_ALERT_WINDOW) && !PermissionFlagStore.getFlag(this, "permission_window_refuse"))
            DialogBuilders.create(WindowPermissionDialogConfigurer(this)).show(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once in initView refreshes the list each time the fragment
        // returns to the foreground.
        adapter.submitList(LitePal.findAll(Alarm::class.java))
        val publicVm = viewModelLazy.value
        val pcaCode = publicVm.pcaCode
        // 取标记为本地的城市，没有则用默认城市
        var code = RegionStore.allCodes
            .sortedWith(PcaCodeComparator())
            .toMutableList()
            .firstOrNull { it.isLocal }
        // With no local city, a fixed code is built and marked local.
        if (code == null) {
            code = PcaCode("110000", "北京", isLocal = true)
            CityDefaults.currentCity = code
        }
        CityDefaults.currentCity = code
        pcaCode.value = code
        // Running on the view model's scope cancels the load when the view model is cleared.
        publicVm.viewModelScope.launch {
            publicVm.loadInitialData()
        }
    }

}
