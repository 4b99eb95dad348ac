package com.welsalia.base.arch.list

import com.bravilin.alarmclock.BR
import com.welsalia.base.arch.list.adapter.CommonAdapter

/**
 * The adapter of a list page: rows of [layoutId] get their item as variable [BR.bean], and row
 * and child clicks go to [listener] (an OnItemClickListener and/or ItemClickListener).
 */
fun createPageAdapter(listener: Any?, layoutId: Int): CommonAdapter<Any> =
    CommonAdapter(BR.bean, layoutId = layoutId, callback = ListHelper.getSimpleItemCallback(), itemClickListener = listener)
