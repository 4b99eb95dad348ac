/*
 * Recycler adapter that shows PcaCode items with the city_item layout, binding each item to the
 * layout's bean variable and the click listener to its onItemClickListener variable, with diffing
 * done by the given callback.
 */
package com.bravilin.alarmclock.module.tab1.weather

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.PcaCode
import listener.OnItemClickListener

class SearchCityAdapter(
    diffCallback: DiffUtil.ItemCallback<PcaCode>,
    itemClickListener: OnItemClickListener<PcaCode>
) : CommonAdapter<PcaCode>(
    itemVariableId = BR.bean, listenerVariableId = BR.onItemClickListener,
    callback = diffCallback,
    itemClickListener = itemClickListener
) {
    override fun getLayoutId(): Int {
        return R.layout.city_item
    }
}
