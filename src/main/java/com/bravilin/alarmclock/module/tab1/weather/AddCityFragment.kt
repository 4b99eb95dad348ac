/*
 * Builds the list of cities a user can add. Inside viewModel.execute it flattens the child entries
 * of every province from PcaDataHelper, keeps those whose name contains 市, and keeps at most 18.
 * On success the adapter is attached and given the list. A null result shows an error tip; a
 * thrown error shows the same tip only when the ad option status allows it.
 */
package com.bravilin.alarmclock.module.tab1.weather

import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.common.util.AdOptionUtil
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.databinding.FragmentCityAddTempBinding
import com.bravilin.alarmclock.module.base.MYBaseFragment
import com.bravilin.alarmclock.util.PcaDataHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import tips.PermissionTips
import ui.ActivityHelper

/**
 * 添加城市页
 *
 * 从省市数据中取出名称带“市”的城市（最多 18 个），供用户选择。
 */
class AddCityFragment : MYBaseFragment<FragmentCityAddTempBinding, AddCityVm>() {
    override val viewModel by viewModel<AddCityVm>()

    /**
     * Created on first use in the success callback, so the RecyclerView has no adapter until data
     * arrives.
     */
    private val adapter by lazy { AddCityAdapter(ListHelper.getSimpleItemCallback(), AddCityItemClickListener(this)) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setup(requireActivity())

        binding.apply {
            page = this@AddCityFragment
            vm = viewModel
            lifecycleOwner = this@AddCityFragment
        }

        viewModel.execute {
            val dataList = ArrayList<PcaCode>()
            // Provinces with null children add nothing; order is province order, then child order
            // within each province.
            PcaDataHelper().getProvinceList().forEach {
                it.children?.let { list ->
                    dataList.addAll(list)
                }
            }

            // A null name is dropped, since null == true is false; if 25 names contain 市, only the
            // first 18 in flattened order remain.
            return@execute dataList.filter { it.name?.contains("市") == true }.take(18)
        }.onSuccess {
            if (it != null) {
                binding.recyclerView.adapter = adapter
                adapter.submitList(it.toList())
            } else {
                PermissionTips.show(this@AddCityFragment, "获取数据出错")
            }
        }.onError {
            // The tip shows only when appStatus is null or ONLINE and isRestricted is false;
            // otherwise the failure stays silent.
            val appStatus = AdOptionUtil.adOptionInfo?.appStatus
            if ((appStatus == null || appStatus == "ONLINE") && AdOptionUtil.isRestricted().not()) {
                PermissionTips.show(this@AddCityFragment, "获取数据出错")
            }
        }
    }

    override fun isAdEnabled(): Boolean = false
}
