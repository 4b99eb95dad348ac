package com.bravilin.alarmclock.module.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.alarmclock.R
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.ItemClickListener
import listener.OnItemClickListener

/**
 * A page showing its view model's list in the layout's RecyclerView `recycler_view`; a tap on a
 * row reaches [onItemClick], a tap on a clickable view in a row [onChildClick].
 */
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel<*>> :
    MYBaseFragment<B, VM>(), OnItemClickListener<Any>, ItemClickListener {

    abstract val pageAdapter: CommonAdapter<Any>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recycler_view)
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = pageAdapter
        viewModel.list.observe(viewLifecycleOwner) { pageAdapter.submitList(it?.filterNotNull()) }
        if (isPullToRefreshEnabled()) recyclerView.addOnItemTouchListener(PullListener())
    }

    override fun onItemClick(itemView: View, view: View, data: Any, position: Int) {}

    override fun onChildClick(itemView: View, view: View, data: Any?, position: Int) {}

    override fun refreshList() = viewModel.refresh()

    /** Calls [refreshList] when the list, already at its top, is dragged down far enough. */
    private inner class PullListener : RecyclerView.SimpleOnItemTouchListener() {
        private var downY = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> downY = e.y
                MotionEvent.ACTION_UP -> if (!rv.canScrollVertically(-1) && e.y - downY > rv.height / 5) refreshList()
            }
            return false
        }
    }
}
