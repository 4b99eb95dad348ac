/*
 * Concrete binding for the add-alarm layout. mapBindings fills ten view slots, and the constructor
 * hands four of them to FragmentAlarmAddBinding. executeBindings pushes two LiveData strings of
 * AlarmAddViewModel into text views. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears those bits under the same lock and
 * updates only the views whose bits are set. Clicks on five views come back through
 * _internalCallbackOnClick and go to the stored AlarmAddFragment.
 */
package com.bravilin.alarmclock.databinding

import adapter.ViewAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import callback.OnClickListener
import com.anythink.nativead.api.ATNativeAdView
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.module.tab1.AlarmAddFragment
import com.bravilin.alarmclock.module.tab1.AlarmAddViewModel
import com.loper7.date_time_picker.DateTimePicker

/**
 * Binds the add-alarm page: the note (viewModel.noteText, local field 0) and the time left
 * (viewModel.remainingTimeText, local field 1); clicks go to the page.
 */
class FragmentAlarmAddBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentAlarmAddBinding(
    component,
    view,
    2,
    bindings[9] as ATNativeAdView,
    bindings[7] as FrameLayout,
    bindings[8] as DateTimePicker,
    bindings[3] as TextView
), OnClickListener.Listener {

    /**
     * Collects the inflated tree into a ten-slot array: views carrying binding tags go to their
     * slots, and slots 7 to 9 are found by the ids in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds)
    )

    /**
     * Slot 2 is held here because the superclass only exposes the note text (slot 3). Slot 3 is
     * also the second click view below, so a tap on the note runs callback 2.
     */
    private val remainingText = bindings[2] as TextView

    /** back, note, repeat, ring, save: click callbacks 1 to 5. */
    private val clickViews = listOf(1, 3, 4, 5, 6).map { bindings[it] as View }

    // 0x1 viewModel.noteText, 0x2 viewModel.remainingTimeText, 0x4 viewModel, 0x8 initial binding
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).setTag(null)
        remainingText.setTag(null)
        clickViews.forEach { it.setTag(null) }
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view)
        // Overwrites the -1 start value with only 0x8. Since 0x8 is in both text masks and the
        // click mask, the first executeBindings sets both texts and all five listeners.
        invalidateAll()
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * value was not used.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as AlarmAddFragment?)
            BR.viewModel -> setViewModel(variable as AlarmAddViewModel?)
            else -> return false
        }
        return true
    }

    /** Only stored: the clicks read it when they happen. */
    override fun setPage(page: AlarmAddFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: AlarmAddViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // 0x4 is part of both text masks (0xd and 0xe), so a new view model re-reads both
            // LiveData values and moves both observers to them.
            mDirtyFlags = mDirtyFlags or 0x4L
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
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local fields 0 (noteText) and 1 (remainingTimeText) exist, and only whole-object
        // changes (BR._all) count. 1L shl localFieldId maps field 0 to 0x1 and field 1 to 0x2.
        // Returning true makes the runtime schedule a rebind.
        if (localFieldId > 1 || fieldId != BR._all) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // A click that arrives before a page is set is dropped. Any id other than 1 to 4 saves; in
        // practice that is 5, from the last click view.
        val page = mPage ?: return
        when (sourceId) {
            1 -> page.onClickBack()
            2 -> page.onClickNote()
            3 -> page.onClickRepeat()
            4 -> page.onClickRing()
            else -> page.onClickSave()
        }
    }

    override fun executeBindings() {
        // Reading and clearing the flags in one locked step means a change that arrives during the
        // update sets bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        // 0xd is 0x1 | 0x4 | 0x8, so a noteText change updates the note but a remainingTimeText
        // change alone does not. For example, flags of 0x2 give 0x2 and 0xd = 0, so this block is
        // skipped.
        if (dirtyFlags and 0xdL != 0L) {
            // read viewModel.noteText.value
            val noteText: MutableLiveData<String>? = viewModel?.noteText
            // Moves the slot-0 observer to the current LiveData. When the view model is null the
            // observer is dropped and the text is set to null.
            updateLiveDataRegistration(0, noteText)
            TextViewBindingAdapter.setText(note, noteText?.value)
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same rule for the remaining-time text.
        if (dirtyFlags and 0xeL != 0L) {
            // read viewModel.remainingTimeText.value
            val remainingTimeText: MutableLiveData<String>? = viewModel?.remainingTimeText
            updateLiveDataRegistration(1, remainingTimeText)
            TextViewBindingAdapter.setText(remainingText, remainingTimeText?.value)
        }
        if (dirtyFlags and 0x8L != 0L) {
            // Listeners are set only on the first binding, because the callbacks read mPage when a
            // click happens. Index i gets source id i + 1; for example, the save view at index 4
            // gets 5.
            clickViews.forEachIndexed { i, v -> ViewAdapters.setOnClick(v, OnClickListener(this, i + 1)) }
        }
    }

    companion object {
        /**
         * Views without binding expressions are located by id into slots 7 to 9, the same slots
         * passed to the superclass.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.alarm_layout, 7)
            put(R.id.date_time_picker, 8)
            put(R.id.ad_container, 9)
        }
    }
}
