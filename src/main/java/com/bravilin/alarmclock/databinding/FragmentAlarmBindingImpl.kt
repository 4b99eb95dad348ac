/*
 * Concrete binding for the alarm layout. mapBindings fills five view slots, and the superclass
 * receives the ad container, the city name text and the alarm list. executeBindings shows the name
 * held in the current value of viewModel.pcaCode. Setting the view model, or a change of that
 * LiveData, sets a dirty bit and requests a rebind; executeBindings then clears the bits under
 * lock and updates the text. Two clicks are routed through _internalCallbackOnClick, which starts
 * a fragment with FragmentStarter from the stored page's context.
 */
package com.bravilin.alarmclock.databinding

import adapter.ViewAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.OnClickListener
import com.anythink.nativead.api.ATNativeAdView
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.module.tab1.AlarmAddFragment
import com.bravilin.alarmclock.module.tab1.AlarmFragment
import com.bravilin.alarmclock.module.tab1.AlarmViewModel
import com.bravilin.alarmclock.module.tab1.weather.CityManageFragment
import com.welsalia.base.util.FragmentStarter

/**
 * Binds the alarm page: the city's name from viewModel.pcaCode (local field 0); a tap on it opens
 * city management, the add button a new alarm.
 */
class FragmentAlarmBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentAlarmBinding(
    component,
    view,
    1,
    bindings[4] as ATNativeAdView,
    bindings[1] as TextView,
    bindings[3] as RecyclerView
), OnClickListener.Listener {

    /**
     * Fills five slots: 0 is the root and 1 and 2 are the city name and add button, while 3 and 4
     * are found by id through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    /**
     * The add button is only a click target; no binding expression reads it.
     */
    private val addButton = bindings[2] as View

    // 0x1 viewModel.pcaCode, 0x2 viewModel, 0x4 initial binding
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).setTag(null)
        cityName.setTag(null)
        addButton.setTag(null)
        setRootTag(view)
        // Leaves only 0x4 set, which is inside both masks in executeBindings, so the first pass
        // sets the city name and both listeners.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as AlarmFragment?)
            BR.viewModel -> setViewModel(variable as AlarmViewModel?)
            else -> return false
        }
        return true
    }

    /** Only stored: the clicks read it when they happen. */
    override fun setPage(page: AlarmFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: AlarmViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so a new view model re-reads pcaCode and moves the
            // LiveData observer onto it.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0 (pcaCode) and whole-object changes are tracked. Anything else returns
        // false and schedules no rebind.
        if (localFieldId != 0 || fieldId != BR._all) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /** 1: the city name, 2: the add button. */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // A click before a page is set is ignored. requireContext throws if the fragment is not
        // attached to a context.
        val page = mPage ?: return
        // Source id 1 (the city name) opens CityManageFragment. Any other id, in practice 2 from
        // the add button, opens AlarmAddFragment.
        FragmentStarter.create(page.requireContext())
            .startFragment(if (sourceId == 1) CityManageFragment::class.java else AlarmAddFragment::class.java)
    }

    override fun executeBindings() {
        // Read and clear happen under one lock, so bits set during the update survive for the next
        // pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        // 0x7 covers all three bits, so every pass recomputes the text. A null view model,
        // LiveData value or nameEx sets the text to null.
        if (dirtyFlags and 0x7L != 0L) {
            // read viewModel.pcaCode.value.nameEx
            val pcaCode: MutableLiveData<PcaCode>? = viewModel?.pcaCode
            updateLiveDataRegistration(0, pcaCode)
            TextViewBindingAdapter.setText(cityName, pcaCode?.value?.nameEx)
        }
        // The listeners are set only on the first binding, because the callback reads mPage when
        // clicked.
        if (dirtyFlags and 0x4L != 0L) {
            ViewAdapters.setOnClick(cityName, OnClickListener(this, 1))
            ViewAdapters.setOnClick(addButton, OnClickListener(this, 2))
        }
    }

    companion object {
        /**
         * Slots 3 and 4 are found by id; they are the list and ad container handed to the
         * superclass.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.recycler_view_home, 3)
            put(R.id.ad_container, 4)
        }
    }
}
