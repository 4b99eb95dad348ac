package com.welsalia.base.arch.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemClickListener

/** An adapter of bound rows, with the listeners its rows report their clicks to. */
abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    var onItemClickListener: OnItemClickListener<Any?>? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    fun interface OnItemLongClickListener {
        fun onItemLongClick(itemView: View, view: View, data: Any?): Boolean
    }
}
