/*
 * Binds the city search layout to a SearchVm, a SearchCityFragment page and an onclickAdd
 * listener. The EditText is bound both ways to vm.mInputText: executeBindings writes the LiveData
 * value into the field, and the text watcher's inverse listener writes edits back into the
 * LiveData. Setters and LiveData changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits so it touches only affected views. The search button
 * gets a cached page-bound listener that filters the page's city list, and a click on mboundView3
 * reaches onClickBack through mCallback17.
 */
package com.bravilin.alarmclock.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.module.tab1.weather.SearchCityFragment
import com.bravilin.alarmclock.module.tab1.weather.SearchVm
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import adapter.ViewAdapters
import callback.OnClickListener

class FragmentSearchCityTempBindingImpl : FragmentSearchCityTempBinding, OnClickListener.Listener {

    private var mDirtyFlags: Long = -1


    private val mCallback17: View.OnClickListener?
    private val mboundView0: FrameLayout
    private val mboundView2: TextView
    private val mboundView3: LinearLayout
    /**
     * Reused across rebinds and pointed at the current page through setValue.
     */
    private var mPageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Six slots are filled: 0-3 from tagged views, and 4-5 from the ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
            bindingComponent, root, 1,
            bindings[1] as EditText,
            bindings[5] as RecyclerView,
            bindings[4] as QMUIRoundLinearLayout) {
        inputText.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.setTag(null)
        setRootTag(root)
        // listeners
        mCallback17 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask (0x13, 0x18, 0x10), so the first pass binds everything,
            // including the text watcher.
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as SearchVm?)
        } else if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as View.OnClickListener?)
        } else if (BR.page == variableId) {
            setPage(variable as SearchCityFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(Vm: SearchVm?) {
        mVm = Vm

        synchronized(this) {
            // Bit 0x2 falls only in mask 0x13, so a new vm re-observes mInputText and refreshes
            // the text.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun setOnclickAdd(OnclickAdd: View.OnClickListener?) {
        // Sets no dirty bit and requests no rebind.
        this.mOnclickAdd = OnclickAdd
    }

    override fun setPage(Page: SearchCityFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, which rebuilds the search listener.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun executeBindings() {
        var vmMInputTextGetValue: String? = null
        var pageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var vmMInputText: LiveData<String>? = null
        val dirtyFlags: Long

        // The flags are taken and cleared under the lock, so changes during the pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val vm = mVm
        val page = mPage
        // 0x13 means the text LiveData changed, vm changed, or this is the first bind.
        if (dirtyFlags and 0x13L != 0L) {

            if (dirtyFlags and 0x13L != 0L) {
                // read vm.mInputText
                vmMInputText = vm?.mInputText
            }

            // Observes the LiveData in slot 0 so its changes reach onFieldChange. A null vm passes
            // null, which drops the old observation.
            updateLiveDataRegistration(0, vmMInputText)


            if (vmMInputText != null) {
                // read vm.mInputText.getValue()
                vmMInputTextGetValue = vmMInputText.value
            }
        }
        if (dirtyFlags and 0x18L != 0L) {

            if (page != null) {
                // read page::onClickSearch
                pageOnClickSearchAndroidViewViewOnClickListener = if (mPageOnClickSearchAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl().also { mPageOnClickSearchAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClickSearchAndroidViewViewOnClickListener
                }
                pageOnClickSearchAndroidViewViewOnClickListener = pageOnClickSearchAndroidViewViewOnClickListener!!.setValue(page)
            }
        }
        if (dirtyFlags and 0x13L != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // value written back by the inverse listener does not reset the cursor or loop.
            TextViewBindingAdapter.setText(inputText, vmMInputTextGetValue)
        }
        if (dirtyFlags and 0x10L != 0L) {
            // Installed only on full invalidation, so one watcher stays in place across vm changes
            // and reads mVm when the text changes.
            TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, inputTextandroidTextAttrChanged)

            ViewAdapters.setOnClick(mboundView3, mCallback17)
        }
        if (dirtyFlags and 0x18L != 0L) {
            ViewAdapters.setOnClick(mboundView2, pageOnClickSearchAndroidViewViewOnClickListener)
        }
    }

    /**
     * Only one callback (id 1) exists, so sourceId is not checked. Clicks do nothing while no page
     * is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        val page = mPage
        if (page != null) {
            page.onClickBack()
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmMInputText(`object` as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }

    private fun onChangeVmMInputText(VmMInputText: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only BR._all sets bit 0x1. Other field ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Maps these ids to slots 4 and 5, which the private constructor reads as the search
            // layout and the recycler view.
            sViewsWithIds.put(R.id.search_layout, 4)
            sViewsWithIds.put(R.id.recycler_view, 5)
        }
    }

    // Filters the city list, including child entries, by the entered text
    class OnClickListenerImpl : View.OnClickListener {


        private var value: SearchCityFragment? = null

        fun setValue(value: SearchCityFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) null else this
        }

        /**
         * Matches are found at both levels independently: a child is added even when its parent
         * does not match, and each parent comes before its children. Empty text matches every
         * entry. A null name throws at the !!. The result replaces the adapter's list.
         */
        override fun onClick(view: View?) {
            val value = this.value!!
            val list = ArrayList<PcaCode>()
            for (pca in value.viewModel.allCities) {
                if (pca.name!!.contains(value.binding.inputText.text)) {
                    list.add(pca)
                }
                pca.children?.let {
                    for (pca2 in it)
                        if (pca2.name!!.contains(value.binding.inputText.text)) {
                            list.add(pca2)
                        }
                }
            }
            value.mAdapter.submitList(list)
        }


    }
//   flag 0 (0x1L): vm.mInputText
//   flag 1 (0x2L): vm
//   flag 3 (0x8L): page
//   flag 4 (0x10L): null
private val inputTextandroidTextAttrChanged =
        object : InverseBindingListener {
            // Writes the field's text into vm.mInputText when both exist. That LiveData change
            // sets bit 0x1 and triggers a rebind, whose setText then finds the same text.
            override fun onChange() {
                // Inverse of vm.mInputText
                val inputTextGetValue = TextViewBindingAdapter.getTextString(inputText)
                // localize variables for thread safety
                // vm
                val vm = mVm
                // vm.mInputText
                var vmInputText: MutableLiveData<String>? = null
                if (vm != null) {
                    vmInputText = vm.mInputText
                    if (vmInputText != null) {
                        vmInputText.value = inputTextGetValue
                    }
                }
            }
        }
}
