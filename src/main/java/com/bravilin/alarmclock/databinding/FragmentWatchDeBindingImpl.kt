/*
 * Keeps the add-watch screen's views in step with a WatchDeFragment page and a WatchDeViewModel.
 * Setters and the noteText LiveData OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits, reattaches page click listeners and copies noteText into
 * mboundView2. Two nested listener classes hold the current page: one opens a note bottom sheet,
 * and the other hands a save action to a reward ad call. The back row on mboundView4 goes through
 * _internalCallbackOnClick.
 */
package com.bravilin.alarmclock.databinding

import adapter.ViewAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import callback.OnClickListener
import com.welsalia.common.topon.RewardAd
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.module.base.ConditionalAddWatchAction
import com.bravilin.alarmclock.module.tab3.addwatch.NoteBottomDialogConfig
import com.bravilin.alarmclock.module.tab3.addwatch.SaveWatchAction
import com.bravilin.alarmclock.module.tab3.addwatch.WatchDeFragment
import com.bravilin.alarmclock.module.tab3.addwatch.WatchDeViewModel
import com.loper7.date_time_picker.DateTimePicker

/**
 * Binds the add-watch screen. The 1 passed up counts its single observed LiveData, noteText, under
 * local id 0.
 */
class FragmentWatchDeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentWatchDeBinding(
    component,
    view,
    1,
    bindings[6] as FrameLayout,
    bindings[7] as DateTimePicker
), OnClickListener.Listener {

    /**
     * mapBindings returns 8 views at indices 0 to 7; 6 and 7 come from sViewsWithIds and are the
     * ones handed to the superclass.
     */
    constructor(@Nullable component: DataBindingComponent?, @NonNull view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)
    )

    // bindings
    private var mPageOnClickNoteAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    /**
     * Both page listeners are made on first use in executeBindings and then kept, with only their
     * page swapped through setValue.
     */
    private var mPageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null

    // 0x1 noteText, 0x2 page, 0x4 viewModel, 0x8 initial binding
    private var mDirtyFlags = -1L

    @NonNull
    private val mboundView0: FrameLayout

    @NonNull
    private val mboundView1: LinearLayout

    @NonNull
    private val mboundView2: TextView

    @NonNull
    private val mboundView3: View

    @NonNull
    private val mboundView4: LinearLayout

    @NonNull
    private val mboundView5: ImageView

    /**
     * Bound to mboundView4 on the initial pass. It reads mPage at click time, so it need not be
     * rebuilt when the page changes.
     */
    @Nullable
    private val mCallback14: View.OnClickListener?

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as View
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        // Stores this binding on the root view once the mapped views' tags have been cleared.
        setRootTag(view)
        mCallback14 = OnClickListener(this, 1)
        // Starts with only the initial bit 0x8, which every guard in executeBindings includes, so
        // the first pass fills in all views.
        invalidateAll()
    }

    /**
     * Unknown ids return false without touching state.
     */
    public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as WatchDeFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as WatchDeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 is set under the lock before requestRebind, so the scheduled pass rebuilds both page
     * listeners.
     */
    override fun setPage(@Nullable page: WatchDeFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x4 makes the next pass re-read noteText from this view model and move observer slot 0
     * onto it.
     */
    override fun setViewModel(@Nullable viewModel: WatchDeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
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

    /**
     * Only slot 0, noteText, is ever registered; any other local id returns false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?, fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelNoteText(
                observable as MutableLiveData<String>?,
                fieldId
            )
        }
        return false
    }

    /**
     * Only a BR._all change sets bit 0x1 and returns true, asking for a rebind that refreshes the
     * note text alone.
     */
    private fun onChangeViewModelNoteText(
        ViewModelNoteText: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            com.bravilin.alarmclock.BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Back-row tap: the source id and view are ignored, and nothing happens while no page is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val page = mPage
        if (page != null) {
            page.onClickBack()
        }
    }

    /**
     * Flags are taken and zeroed under the lock, so changes during the pass schedule another one.
     * Example: a noteText change gives dirtyFlags 0x1. The 0xa and 0x8 checks fail and the 0xd
     * check passes, so only mboundView2's text is set.
     */
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // localize variables for thread safety
        val page = mPage
        val viewModel = mViewModel
        // 0xa is page (0x2) plus initial (0x8), the two causes for rebuilding the page listeners.
        val pageDirtyFlags = dirtyFlags and 0xaL
        var viewModelNoteTextGetValue: String? = null
        val pageOnClickNoteAndroidViewViewOnClickListener: OnClickListenerImpl?
        val pageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl1?
        if (pageDirtyFlags != 0L && page != null) {
            // read page::onClickNote
            pageOnClickNoteAndroidViewViewOnClickListener =
                (mPageOnClickNoteAndroidViewViewOnClickListener ?: OnClickListenerImpl().also {
                    mPageOnClickNoteAndroidViewViewOnClickListener = it
                }).setValue(page)
            // read page::onClickSave
            pageOnClickSaveAndroidViewViewOnClickListener =
                (mPageOnClickSaveAndroidViewViewOnClickListener ?: OnClickListenerImpl1().also {
                    mPageOnClickSaveAndroidViewViewOnClickListener = it
                }).setValue(page)
        } else {
            // Without a page both listeners are null and are passed on as such to mboundView1 and
            // mboundView5.
            pageOnClickSaveAndroidViewViewOnClickListener = null
            pageOnClickNoteAndroidViewViewOnClickListener = null
        }
        // 0xd = noteText (0x1) | viewModel (0x4) | initial (0x8). The note text is refreshed for any
        // of these.
        val noteDirtyFlags = dirtyFlags and 0xdL
        if (noteDirtyFlags != 0L) {
            // read viewModel.noteText
            val viewModelNoteText: MutableLiveData<String>? =
                if (viewModel == null) null else viewModel.noteText
            // Re-points slot 0 at the current noteText, or at null when there is no view model.
            updateLiveDataRegistration(0, viewModelNoteText)
            // With no view model the value stays null and mboundView2 receives null text.
            if (viewModelNoteText != null) {
                viewModelNoteTextGetValue = viewModelNoteText.value
            }
        }
        // The fixed corner radii and the back-row listener are applied only when invalidateAll has
        // set 0x8.
        if (dirtyFlags and 0x8L != 0L) {
            ViewAdapters.setCornerRadius(mboundView1, 12f)
            ViewAdapters.setCornerRadius(mboundView3, 13f)
            ViewAdapters.setOnClick(mboundView4, mCallback14)
        }
        if (pageDirtyFlags != 0L) {
            ViewAdapters.setOnClick(mboundView1, pageOnClickNoteAndroidViewViewOnClickListener)
            ViewAdapters.setOnClick(mboundView5, pageOnClickSaveAndroidViewViewOnClickListener)
        }
        if (noteDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelNoteTextGetValue)
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Lists id-only views; mapBindings puts alarm_layout at 6 and date_time_picker at 7 for
         * the superclass. sIncludes being null means no included layouts are mapped.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.alarm_layout, 6)
            sViewsWithIds.put(R.id.date_time_picker, 7)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: WatchDeFragment? = null
        /**
         * Returns null for a null page, so no listener is handed out in that case.
         */
        fun setValue(
            value: WatchDeFragment?
        ): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        // Opens the note bottom sheet
        override fun onClick(arg0: View) {
            val value = this.value!!
            // Builds a bottom dialog from a NoteBottomDialogConfig holding the page and shows it
            // on the host activity. requireActivity throws if the fragment is not attached.
            val dialog = com.rainy.dialog.DialogBuilders.createBottom(NoteBottomDialogConfig(value))
            val activity: FragmentActivity = value.requireActivity()
            dialog.show(activity)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: WatchDeFragment? = null
        fun setValue(
            value: WatchDeFragment?
        ): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        // Saves the watch after the "add_watch_reward" switcher allows it
        override fun onClick(arg0: View) {
            val value = this.value!!
            // The save is not run directly. SaveWatchAction is wrapped in
            // ConditionalAddWatchAction and passed to RewardAd.show with an ad built for the
            // activity under the key add_watch_reward, so those classes decide whether and when it
            // runs.
            val action = SaveWatchAction(value)
            val activity: FragmentActivity = value.requireActivity()
            RewardAd.show(RewardAd(activity, "add_watch_reward"), ConditionalAddWatchAction(action))
        }
    }
}
