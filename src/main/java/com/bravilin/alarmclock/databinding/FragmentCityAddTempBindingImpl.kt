/*
 * Binds an AddCityFragment page and its view model to a city-add screen. It shows the current
 * location name, falls back to fixed text when there is none, and wires a search row and a back
 * row. Observed pcaCode changes and the setters OR bits into mDirtyFlags under a lock;
 * executeBindings takes and clears them and updates only the affected views. The search listener
 * opens SearchCityFragment and then finishes the current activity, while the back row calls the
 * page's onClickBack.
 */
package com.bravilin.alarmclock.databinding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.util.FragmentStarter
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.module.base.PublicVm
import com.bravilin.alarmclock.module.tab1.weather.AddCityFragment
import com.bravilin.alarmclock.module.tab1.weather.AddCityVm
import com.bravilin.alarmclock.module.tab1.weather.SearchCityFragment
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

import adapter.ViewAdapters
import callback.OnClickListener

/**
 * Binds an AddCityFragment page and an AddCityVm to this layout. Dirty bits: 0x1 pcaCode, 0x2 vm,
 * 0x8 page, 0x10 full rebind.
 */
class FragmentCityAddTempBindingImpl : FragmentCityAddTempBinding, OnClickListener.Listener {

    /**
     * Back-row callback with source id 1, the only callback this binding creates.
     */
    private val mCallback13: View.OnClickListener?;
    private var pageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    /**
     * Starts at -1 so everything reads as dirty until invalidateAll sets 0x10.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Collects 6 views: slots 0 to 3 are tagged bound views, and slots 4 and 5 come from
     * sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            6,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Passes 1 as the observed-field count, matching the single pcaCode LiveData slot.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    )
            : super(
        bindingComponent,
        root,
        1,
        bindings[5] as RecyclerView,
        bindings[4] as TextView
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        this.mboundView1 =
            bindings[1] as QMUIRoundLinearLayout
        mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as LinearLayout
        mboundView3.setTag(null)
        setRootTag(root)
        // listeners
        mCallback13 = OnClickListener(this, 1)
        invalidateAll()
    }

    private val mboundView0: FrameLayout;

    private val mboundView1: QMUIRoundLinearLayout;

    private val mboundView2: TextView;

    private val mboundView3: LinearLayout;

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x10 is included in every mask in executeBindings, so overwriting with it refreshes every
     * view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Slot 0 is vm.pcaCode; any other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmPcaCode(
                    `object`.let { it as MutableLiveData<PcaCode>? },
                    fieldId
                )
            }
        }
        return false
    }

    private fun onChangeVmPcaCode(
        VmPcaCode: MutableLiveData<PcaCode>?,
        fieldId: Int
    ): Boolean {
        // Only the BR._all notification marks pcaCode dirty.
        when (fieldId) {
            androidx.databinding.library.baseAdapters.BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun setOnclickAdd(onclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = onclickAdd
    }

    /**
     * Bit 0x8 re-points the search listener at this page on the next pass.
     */
    override fun setPage(page: AddCityFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setVm(vm: AddCityVm?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Returns false for ids other than vm, onclickAdd and page.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.vm -> {
                setVm(variable as AddCityVm?)
            }
            BR.onclickAdd -> {
                setOnclickAdd(variable as View.OnClickListener?)
            }
            BR.page -> {
                setPage(variable as AddCityFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Example: a pcaCode change whose nameEx is null sets 0x1. 0x13 matches, so the text becomes
     * the fallback, while 0x18 and 0x10 do not match and the listeners stay as they were.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and clearing the bits under the lock keeps changes that arrive during the pass
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmPcaCodeNameExIsNull: Boolean = false
        var vmPcaCodeNameEx: String? = null
        var vmPcaCode: LiveData<PcaCode>? =
            null
        val vm: PublicVm? = mVm
        var vmPcaCodeGetValue: PcaCode? = null
        val page: AddCityFragment? = mPage
        var searchClickListener: OnClickListenerImpl? = null
        // 0x13 covers pcaCode, vm and full rebind, so a new vm rereads its pcaCode.
        if ((dirtyFlags and 0x13L) != 0L) {
            if (vm != null) {
                // read vm.pcaCode
                vmPcaCode = vm.pcaCode
            }

            // Registers even when vm is null, so slot 0 follows the current vm's pcaCode. Its
            // changes return as bit 0x1 through onFieldChange.
            updateLiveDataRegistration(0, vmPcaCode)

            // read vm.pcaCode.value
            vmPcaCodeGetValue =
                if (vmPcaCode != null) vmPcaCode.getValue() else null
            // read vm.pcaCode.value != null ? vm.pcaCode.value.nameEx : null
            vmPcaCodeNameEx =
                if ((vmPcaCodeGetValue != null)) vmPcaCodeGetValue.nameEx else null
            // no name to show
            vmPcaCodeNameExIsNull = vmPcaCodeNameEx == null
            if ((dirtyFlags and 0x13L) != 0L) {
                if (vmPcaCodeNameExIsNull) {
                    dirtyFlags = dirtyFlags or 0x40L;
                } else {
                    dirtyFlags = dirtyFlags or 0x20L;
                }
            }
        }
        // 0x18 is page or full rebind; a null page leaves searchClickListener null, and that null
        // is what mboundView1 is given.
        if ((dirtyFlags and 0x18L) != 0L) {
            if (page != null) {
                searchClickListener =
                    if (pageOnClickSearchAndroidViewViewOnClickListener == null) {
                        pageOnClickSearchAndroidViewViewOnClickListener =
                            OnClickListenerImpl()
                        pageOnClickSearchAndroidViewViewOnClickListener
                    } else {
                        pageOnClickSearchAndroidViewViewOnClickListener
                    }?.setValue(page)
            }
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            ViewAdapters.setOnClick(mboundView1, searchClickListener)
        }
        // The text is set both for a real name and for the fallback, so a pcaCode that loses its
        // name replaces the old text.
        if ((dirtyFlags and 0x13L) != 0L) {
            TextViewBindingAdapter.setText(
                mboundView2,
                if (vmPcaCodeNameExIsNull)
                    "暂无位置信息"
                else vmPcaCodeNameEx)
        }
        // The back-row callback never changes, so it is set only on a full rebind.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewAdapters.setOnClick(mboundView3, mCallback13)
        }
    }

    /**
     * sourceId is not checked because mCallback13 is the only callback; page is read once, and a
     * null page ignores the click.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        // localize variables for thread safety
        val page: AddCityFragment? = mPage
        if (page != null) {
            page.onClickBack()
        }
    }

    /**
     * Search listener: requireActivity throws if the page is detached. The search page is started
     * before the current activity is finished, and finish is skipped when activity is already
     * null.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AddCityFragment? = null

        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            val activity: FragmentActivity = value.requireActivity()
            FragmentStarter.create(activity).startFragment(SearchCityFragment::class.java)
            val currentActivity: Activity? = value.activity
            if (currentActivity != null) {
                currentActivity.finish()
            }
        }

        /**
         * A null page returns null, so no listener is set on the search row.
         */
        fun setValue(value: AddCityFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Slots 4 and 5 map to the text view and recycler view cast in the private constructor.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text, 4)
            sViewsWithIds.put(R.id.recycler_view, 5)
        }
    }
}
