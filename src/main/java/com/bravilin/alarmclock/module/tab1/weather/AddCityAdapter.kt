/*
 * Shows PcaCode cities in a RecyclerView through CommonAdapter, which gets the item binding
 * variable, the diff callback and the click listener from the constructor; only the row layout is
 * given here.
 */
package com.bravilin.alarmclock.module.tab1.weather

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.PcaCode

/**
 * [AddCityFragment] 城市 RecyclerView 的 Adapter
 *
 * 使用 [CommonAdapter] 通用封装，仅需指定布局 ID 和 Item 回调。
 */
@SuppressLint("CheckResult")
class AddCityAdapter(
    callback: DiffUtil.ItemCallback<PcaCode>,
    listener: AddCityItemClickListener
) : CommonAdapter<PcaCode>(
    itemVariableId = BR.bean,
    callback = callback,
    itemClickListener = listener
) {

    /**
     * Every row uses this one layout, whatever its position or item.
     */
    override fun getLayoutId(): Int {
        return R.layout.city_item
    }
}
