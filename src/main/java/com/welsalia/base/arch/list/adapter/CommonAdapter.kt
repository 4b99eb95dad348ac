/*
 * A RecyclerView adapter whose rows are data-bound from a list kept by an AsyncListDiffer.
 * submitList hands a new list to the differ, which compares it in the background and notifies the
 * adapter. Each row is inflated from getLayoutId(), and its clickable descendants are collected
 * once per view holder. On bind, the item, listener and position variables are set, and the row
 * and those children get click and long-click listeners carrying the holder and item. Clicks that
 * reach onItemClickListener are routed to the child or row callback of itemClickListener.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import app.ui.listener.ActionClickListener
import app.ui.listener.AdapterItemLongClickListener
import app.ui.listener.HolderItemLongClickListener
import listener.ItemClickListener
import listener.OnItemClickListener

/**
 * Binds each row's item under the BR id [itemVariableId], the click listener under
 * [listenerVariableId] and the position under [positionVariableId] (0 = not bound). A tap on the
 * row, or on a view in it that is clickable, reaches [itemClickListener].
 */
open class CommonAdapter<T>(
    private val itemVariableId: Int,
    private val listenerVariableId: Int = 0,
    private val positionVariableId: Int = 0,
    private val layoutId: Int = 0,
    callback: DiffUtil.ItemCallback<T>,
    private val itemClickListener: Any? = null
) : BaseAdapter() {
    /**
     * Passing this adapter lets the differ send the change notifications itself; currentList and
     * getItemCount both read the differ's list.
     */
    private val differ = AsyncListDiffer(this, callback)

    val currentList: List<T> get() = differ.currentList

    init {
        onItemClickListener = object : OnItemClickListener<Any?> {
            @Suppress("UNCHECKED_CAST")
            override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
                // A listener with both interfaces gets child taps through onChildClick and row
                // taps (view === itemView) through onItemClick. One with only ItemClickListener
                // gets both kinds through onChildClick, and anything else, null included, gets
                // nothing.
                val listener = itemClickListener
                // Child clicks go to ItemClickListener first, row clicks to OnItemClickListener.
                if (listener is ItemClickListener && (view !== itemView || listener !is OnItemClickListener<*>)) {
                    listener.onChildClick(itemView, view, item, position)
                } else if (listener is OnItemClickListener<*>) {
                    (listener as OnItemClickListener<Any?>).onItemClick(itemView, view, item, position)
                }
            }
        }
    }

    /**
     * Open so a subclass can choose its layout instead of passing layoutId; with neither, 0 goes
     * to inflate.
     */
    open fun getLayoutId(): Int = layoutId

    /**
     * A null list clears the rows; a non-null list is diffed first, so currentList can still hold
     * the old list right after this returns.
     */
    fun submitList(list: List<T>?) = differ.submitList(list)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        val holder = BaseViewHolder(binding)
        // Collected once here, not on every bind, since a holder keeps the same view tree across
        // binds.
        holder.childViews = clickableChildren(binding.root)
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.setVariable(itemVariableId, item)
        // An id of 0 means the layout has no such variable, so setVariable is skipped.
        if (listenerVariableId != 0) holder.binding.setVariable(listenerVariableId, itemClickListener)
        if (positionVariableId != 0) holder.binding.setVariable(positionVariableId, position)
        // Applies the bindings now, so the row shows the new item before it is measured rather
        // than a frame later.
        holder.binding.executePendingBindings()
        val root = holder.binding.root
        // Listeners are made again on every bind because they capture this position's item; a
        // recycled holder would otherwise report its previous item.
        root.setOnClickListener(ActionClickListener(0, this, holder, item))
        root.setOnLongClickListener(AdapterItemLongClickListener(this, holder, item))
        holder.childViews.forEach {
            it.setOnClickListener(ActionClickListener(0, this, holder, item))
            it.setOnLongClickListener(HolderItemLongClickListener(this, holder, item))
        }
    }

    /**
     * Depth-first: a clickable child comes before its own clickable descendants, the children of a
     * clickable group are still searched, and the root itself is never included.
     */
    private fun clickableChildren(view: View): List<View> {
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { val child = view.getChildAt(it)
            (if (child.isClickable) listOf(child) else emptyList()) + clickableChildren(child)
        }
    }
}
