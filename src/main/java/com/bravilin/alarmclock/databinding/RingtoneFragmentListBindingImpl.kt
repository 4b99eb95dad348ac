/*
 * Maps three views: the back view into slot 1, and the RecyclerView into slot 2 by its id, for the
 * base class. Back clicks go through a listener built with this binding and source 1 into
 * _internalCallbackOnClick, which calls onClickBack on the current page. The page and view model
 * are only stored.
 */
package com.bravilin.alarmclock.databinding

import adapter.ViewAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.OnClickListener
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.module.tab1.RingtoneListFragment
import com.bravilin.alarmclock.module.tab1.RingtoneListViewModel

/** The ringtone list page: the back button goes to page.onClickBack(); the list is the base's. */
class RingtoneFragmentListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : RingtoneFragmentListBinding(component, view, bindings[2] as RecyclerView), OnClickListener.Listener {

    /**
     * sViewsWithIds makes mapBindings put the view with id recycler_view into slot 2, which the
     * private constructor hands to the base.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds)
    )

    private val back = bindings[1] as View

    init {
        (bindings[0] as View).setTag(null)
        back.setTag(null)
        ViewAdapters.setOnClick(back, OnClickListener(this, 1))
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as RingtoneListFragment?)
            BR.viewModel -> setViewModel(variable as RingtoneListViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Only stores the page; the click callback reads mPage at tap time, so a page set later still
     * gets the taps, and nothing runs while it is null.
     */
    override fun setPage(page: RingtoneListFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: RingtoneListViewModel?) {
        mViewModel = viewModel
    }

    /**
     * sourceId is not checked; only the back view is wired with this binding as its listener.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        mPage?.onClickBack()
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.recycler_view, 2)
        }
    }
}
