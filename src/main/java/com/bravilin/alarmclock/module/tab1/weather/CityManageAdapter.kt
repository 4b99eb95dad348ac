/*
 * Shows saved PcaCode cities through CommonAdapter; unlike AddCityAdapter it also passes
 * BR.onItemClick, so each row layout gets the click listener as a binding variable.
 */
package com.bravilin.alarmclock.module.tab1.weather

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.PcaCode

/**
 * [CityManageFragment] 城市管理 RecyclerView 的 Adapter
 */
class CityManageAdapter(
    callback: DiffUtil.ItemCallback<PcaCode>,
    listener: CityManageItemClickListener
) : CommonAdapter<PcaCode>(
    itemVariableId = BR.bean,
    listenerVariableId = BR.onItemClick,
    callback = callback,
    itemClickListener = listener
) {
    /**
     * Every row uses this one layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.temp_item_city_manage
    }
}
