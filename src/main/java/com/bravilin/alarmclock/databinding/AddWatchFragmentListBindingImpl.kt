/*
 * Wires the header's two buttons to click callbacks on a full rebind and routes each click to the
 * current page: callback 1 calls onClickBack, callback 2 opens WatchDeFragment through
 * FragmentStarter. The page and view model setters only record dirty bits; because the callbacks
 * read mPage when clicked, a new page takes effect without rewiring.
 */
package com.bravilin.alarmclock.databinding

import adapter.ViewAdapters
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.OnClickListener
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.module.tab3.addwatch.AddWatchFragment
import com.bravilin.alarmclock.module.tab3.addwatch.AddWatchViewModel
import com.bravilin.alarmclock.module.tab3.addwatch.WatchDeFragment
import com.welsalia.base.util.FragmentStarter

/**
 * Binds the preset list's header: slot 1 goes back (callback 1), slot 2 opens the add-preset page
 * (callback 2). Dirty bits: 0x1 page, 0x2 viewModel, 0x4 full rebind.
 */
class AddWatchFragmentListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : AddWatchFragmentListBinding(component, view, 0), OnClickListener.Listener {

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 3, null, null)
    )

    /**
     * Declared before init, so both lists exist when init and the first rebind use them;
     * mCallbacks[0] carries source id 1, mCallbacks[1] id 2.
     */
    private val mboundViews = (0..2).map { bindings[it] as View }
    private val mCallbacks = (1..2).map { OnClickListener(this, it) }
    /**
     * -1 marks everything dirty until init's invalidateAll narrows it to the full-rebind bit 0x4.
     */
    private var mDirtyFlags = -1L

    init {
        mboundViews.forEach { it.setTag(null) }
        setRootTag(view)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as AddWatchFragment?)
            BR.viewModel -> setViewModel(variable as AddWatchViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: AddWatchFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AddWatchViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Reads and clears the flags under the lock, so a setter that runs during binding leaves
        // its bit for the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirtyFlags and 0x4L != 0L) {
            ViewAdapters.setOnClick(mboundViews[1], mCallbacks[0])
            ViewAdapters.setOnClick(mboundViews[2], mCallbacks[1])
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Clicks that arrive before a page is set are dropped.
        val page = mPage ?: return
        when (sourceId) {
            1 -> page.onClickBack()
            // requireActivity throws if the page is not attached to an activity.
            2 -> FragmentStarter.create(page.requireActivity()).startFragment(WatchDeFragment::class.java)
        }
    }
}
