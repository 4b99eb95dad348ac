/*
 * Concrete binding for the tool layout. mapBindings fills five slots, and slot 4 goes to the
 * superclass as the ad container. Three entry views get click listeners that start a fragment with
 * FragmentStarter. No LiveData is observed: the local field count is 0 and onFieldChange returns
 * false. Setting page or viewModel sets a dirty bit and requests a rebind, but executeBindings
 * acts only on the initial bit 0x4.
 */
package com.bravilin.alarmclock.databinding

import adapter.ViewAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.OnClickListener
import com.anythink.nativead.api.ATNativeAdView
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.module.tab3.CircleFragment
import com.bravilin.alarmclock.module.tab3.ToolFragment
import com.bravilin.alarmclock.module.tab3.ToolViewModel
import com.bravilin.alarmclock.module.tab3.compass.CompassFragment
import com.bravilin.alarmclock.module.tab3.watch.WatchFragment
import com.welsalia.base.util.FragmentStarter

/**
 * Binds the tool page. Slots 1 to 3 are the entries of the countdown, the stopwatch and the
 * compass (callbacks 1 to 3); slot 4 is the ad container. Dirty bits: 0x1 page, 0x2 viewModel,
 * 0x4 full rebind.
 */
class FragmentToolBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentToolBinding(component, view, 0, bindings[4] as ATNativeAdView), OnClickListener.Listener {

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    /**
     * Holds slot 0, the root, and slots 1 to 3, the three entry views; init clears each one's
     * binding tag.
     */
    private val mboundViews = (0..3).map { bindings[it] as View }
    /**
     * Built once, so the same listener objects are reused. Index i holds source id i + 1.
     */
    private val mCallbacks = (1..3).map { OnClickListener(this, it) }
    /**
     * -1 marks everything pending until invalidateAll in init narrows it to 0x4.
     */
    private var mDirtyFlags = -1L

    init {
        mboundViews.forEach { it.setTag(null) }
        setRootTag(view)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as ToolFragment?)
            BR.viewModel -> setViewModel(variable as ToolViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: ToolFragment?) {
        mPage = page
        // Sets 0x1, but executeBindings tests only 0x4, so a new page updates no view. Clicks read
        // mPage directly when they happen.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: ToolViewModel?) {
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

    /**
     * No observable fields are registered, so there is no change to handle here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // also hands back the old flags after they are cleared, all under one lock.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // The callbacks read the page when clicked, so they are set once.
        if (dirtyFlags and 0x4L != 0L) {
            // i runs from 1 to 3, and slot i gets the callback at index i - 1, whose source id is
            // i. For example, slot 3 gets id 3, the compass.
            for (i in 1..3) ViewAdapters.setOnClick(mboundViews[i], mCallbacks[i - 1])
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // A click before a page is set is ignored. requireActivity throws if the fragment is not
        // attached.
        val page = mPage ?: return
        val fragment = when (sourceId) {
            1 -> CircleFragment::class.java
            // Any id other than 1 and 2 falls through to the compass.
            2 -> WatchFragment::class.java
            else -> CompassFragment::class.java
        }
        FragmentStarter.create(page.requireActivity()).startFragment(fragment)
    }

    companion object {
        /**
         * Only the ad container is found by id, into slot 4.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.ad_container, 4) }
    }
}
