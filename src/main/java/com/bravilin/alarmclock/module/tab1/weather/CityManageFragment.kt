package com.bravilin.alarmclock.module.tab1.weather

import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.databinding.FragmentCityManageTempBinding
import com.bravilin.alarmclock.module.base.LoadFailedToastAction
import com.bravilin.alarmclock.module.base.MYBaseFragment
import com.bravilin.alarmclock.module.base.RefreshCitiesAction
import com.bravilin.alarmclock.util.CityDefaults
import com.bravilin.alarmclock.util.PcaCodeComparator
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.ActivityHelper

/**
 * 城市管理页面。
 *
 * 展示所有已保存的城市列表。
 */
class CityManageFragment : MYBaseFragment<FragmentCityManageTempBinding, CityManageVm>() {
    override val viewModel by viewModel<CityManageVm>()

    private val adapter by lazy {
        CityManageAdapter(ListHelper.getSimpleItemCallback(), CityManageItemClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setup(requireActivity())

        binding.apply {
            page = this@CityManageFragment
            viewModel = this@CityManageFragment.viewModel
            lifecycleOwner = this@CityManageFragment
        }

        showInterstitialAd("second_page_inter") {}

        // Observes with the view's lifecycle. Null or empty lists are ignored, so the rows already
        // shown stay on screen.
        viewModel.cityList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe
            // The adapter is attached only once, on the first non-empty list.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = adapter
            }
            // Display order comes from CityOrderComparator, which may differ from the
            // PcaCodeComparator order used for sortedCities.
            adapter.submitList(it.sortedWith(CityOrderComparator()).toList())
            // The diff sees no change in cities changed in place (weather): bind the rows again.
            refreshList()
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        val call = RefreshCitiesAction(vm)
        val abnormal = LoadFailedToastAction(vm)
        // 重新排序已保存的城市，列表为空时默认添加北京
        runCatching {
            // Rebuilt from CityDefaults.cities on every resume. The Beijing fallback goes only into
            // sortedCities and currentCity.
            CityDefaults.sortedCities = CityDefaults.cities.sortedWith(PcaCodeComparator()).toMutableList()
            if (CityDefaults.sortedCities.isEmpty()) {
                val city = PcaCode("110000", "北京", null, null, true)
                CityDefaults.currentCity = city
                CityDefaults.sortedCities.add(city)
            }
            // An exception here, or from the sorting above, runs the load-failed action instead.
            call.invoke()
        }.onFailure {
            abnormal.invoke()
        }
    }

    override fun isAdEnabled(): Boolean = false
}
