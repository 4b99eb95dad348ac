package com.welsalia.base.arch.list

import com.welsalia.base.arch.list.adapter.CommonAdapter

/**
 * The adapter of a list page: rows of [layoutId] get their item as variable 1 (`bean`), and row
 * and child clicks go to [listener] (an OnItemClickListener and/or ItemClickListener).
 */
fun createPageAdapter(listener: Any?, layoutId: Int): CommonAdapter<Any> =
    CommonAdapter(1, layoutId = layoutId, callback = ListHelper.getSimpleItemCallback(), itemClickListener = listener)
