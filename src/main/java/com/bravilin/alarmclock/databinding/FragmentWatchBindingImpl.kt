/*
 * Keeps the stopwatch screen's views in step with a WatchFragment page and a WatchViewModel.
 * Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose inputs changed. isRunning and
 * timeElapsed are observed under local ids 0 and 1, so onFieldChange can map a change back to its
 * bit. Three nested listener classes each hold the current page and carry the lap, reset and
 * start/pause logic. That logic drives the view model's handler and the LitePal Record table.
 */
package com.bravilin.alarmclock.databinding

import adapter.ViewAdapters
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import callback.OnClickListener
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Record
import com.bravilin.alarmclock.module.tab3.watch.WatchFragment
import com.bravilin.alarmclock.module.tab3.watch.WatchViewModel
import org.litepal.LitePal

/**
 * The 2 passed up is the count of observed LiveData slots: isRunning at id 0 and timeElapsed at id
 * 1. bindings[9], [3] and [8] are the views the superclass exposes; 8 and 9 are found by id
 * through sViewsWithIds.
 */
class FragmentWatchBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentWatchBinding(
    component,
    view,
    2,
    bindings[9] as LinearLayout,
    bindings[3] as TextView,
    bindings[8] as RecyclerView
), OnClickListener.Listener {

    /**
     * mapBindings walks the inflated tree and returns an array of 10 views, indexed 0 to 9, which
     * the private constructor then casts by position; a layout whose views sit at other indices
     * would fail these casts.
     */
    constructor(@Nullable component: DataBindingComponent?, @NonNull view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds)
    )

    // bindings
    private var mPageOnClickFlagAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    /**
     * Each page listener is created on first need in executeBindings and then reused; only its
     * page is swapped through setValue.
     */
    private var mPageOnClickReSetAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null
    private var mPageOnClickRunOrStopAndroidViewViewOnClickListener: OnClickListenerImpl2? =
        null

    // 0x1 isRunning, 0x2 timeElapsed, 0x4 page, 0x8 viewModel, 0x10 initial binding
    private var mDirtyFlags = -1L

    @NonNull
    private val mboundView0: FrameLayout

    @NonNull
    private val mboundView1: View

    @NonNull
    private val mboundView2: View

    @NonNull
    private val mboundView4: ImageView

    @NonNull
    private val mboundView5: ImageView

    @NonNull
    private val mboundView6: ImageView

    @NonNull
    private val mboundView7: LinearLayout

    /**
     * Built once in init and attached to mboundView7 only on the initial pass. It reads mPage at
     * click time, so it stays valid when the page changes and needs no rebuilding.
     */
    @Nullable
    private val mCallback6: View.OnClickListener?

    init {
        // Clearing the tag on each mapped view removes the layout tag that was left for binding
        // lookup.
        chronometer.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as View
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as View
        mboundView2.setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.setTag(null)
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(view)
        // Passes this binding as the listener with id 1, so taps on mboundView7 reach
        // _internalCallbackOnClick.
        mCallback6 = OnClickListener(this, 1)
        // Sets only the initial bit 0x10, replacing the -1 from the field initializer. Every guard
        // in executeBindings includes 0x10, so the first pass sets up every view.
        invalidateAll()
    }

    /**
     * Dispatches a variable id to its typed setter; an unknown id returns false and leaves state
     * unchanged, while a value of the wrong type fails the cast.
     */
    public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as WatchFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as WatchViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The dirty bit is set under the lock before requestRebind, so the pass that requestRebind
     * schedules sees it; the page itself is read once per pass into a local.
     */
    override fun setPage(@Nullable page: WatchFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(@Nullable viewModel: WatchViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * True from construction until a pass clears the flags, and again whenever a setter or a
     * LiveData change sets a bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for isRunning, 1 for
     * timeElapsed; any other id returns false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?, fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsRunning(
                observable as MutableLiveData<Boolean>?,
                fieldId
            )
            1 -> return onChangeViewModelTimeElapsed(
                observable as MutableLiveData<String>?,
                fieldId
            )
        }
        return false
    }

    /**
     * Only a BR._all notification marks bit 0x1 and returns true, which makes the base class
     * schedule a rebind; other field ids are ignored.
     */
    private fun onChangeViewModelIsRunning(
        ViewModelIsRunning: MutableLiveData<Boolean>?,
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
     * Same rule as for isRunning, but it marks bit 0x2, so the next pass refreshes only the
     * chronometer text.
     */
    private fun onChangeViewModelTimeElapsed(
        ViewModelTimeElapsed: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            com.bravilin.alarmclock.BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles the back row set up in init. The source id and the view are ignored, and a tap while
     * no page is set does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val page = mPage
        if (page != null) {
            page.onClickBack()
        }
    }

    /**
     * Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
     * bits and gets its own pass instead of being lost. Example: after only setPage, dirtyFlags is
     * 0x4. The 0x14 checks pass and the 0x1b, 0x1a and 0x19 checks fail, so only the three page
     * click listeners are reset.
     */
    public override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // localize variables for thread safety
        val page = mPage
        val viewModel = mViewModel
        val pageOnClickRunOrStopAndroidViewViewOnClickListener: OnClickListenerImpl2?
        val pageOnClickReSetAndroidViewViewOnClickListener: OnClickListenerImpl1?
        val pageOnClickFlagAndroidViewViewOnClickListener: OnClickListenerImpl?
        if (dirtyFlags and 0x14L != 0L && page != null) {
            // read page::onClickFlag
            pageOnClickFlagAndroidViewViewOnClickListener =
                (mPageOnClickFlagAndroidViewViewOnClickListener ?: OnClickListenerImpl().also {
                    mPageOnClickFlagAndroidViewViewOnClickListener = it
                }).setValue(page)
            // read page::onClickReSet
            pageOnClickReSetAndroidViewViewOnClickListener =
                (mPageOnClickReSetAndroidViewViewOnClickListener ?: OnClickListenerImpl1().also {
                    mPageOnClickReSetAndroidViewViewOnClickListener = it
                }).setValue(page)
            // read page::onClickRunOrStop
            pageOnClickRunOrStopAndroidViewViewOnClickListener =
                (mPageOnClickRunOrStopAndroidViewViewOnClickListener ?: OnClickListenerImpl2().also {
                    mPageOnClickRunOrStopAndroidViewViewOnClickListener = it
                }).setValue(page)
        } else {
            // With no page, these nulls are passed to the three buttons in place of page
            // listeners.
            pageOnClickRunOrStopAndroidViewViewOnClickListener = null
            pageOnClickFlagAndroidViewViewOnClickListener = null
            pageOnClickReSetAndroidViewViewOnClickListener = null
        }
        var viewModelTimeElapsedGetValue: String? = null
        var viewModelDrawable: Drawable? = null
        // 0x1b covers every input of the isRunning and timeElapsed reads (0x1, 0x2, 0x8, 0x10),
        // leaving out only the page bit 0x4.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                // read viewModel.isRunning
                val viewModelIsRunning: MutableLiveData<Boolean>? =
                    if (viewModel == null) null else viewModel.isRunning
                // Points observer slot 0 at the current view model's isRunning, so after a view
                // model swap the new LiveData is the one watched.
                updateLiveDataRegistration(0, viewModelIsRunning)
                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // play icon is shown.
                val viewModelIsRunningGetValue =
                    ViewDataBinding.safeUnbox(if (viewModelIsRunning == null) null else viewModelIsRunning.value)
                if (dirtyFlags and 0x19L != 0L) {
                    if (viewModelIsRunningGetValue) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                // Running shows ic_stop and stopped shows ic_play, resolved through mboundView5's
                // context.
                viewModelDrawable = AppCompatResources.getDrawable(
                    mboundView5.context,
                    if (viewModelIsRunningGetValue) R.drawable.ic_stop else R.drawable.ic_play
                )
            }
            if (dirtyFlags and 0x1aL != 0L) {
                // read viewModel.timeElapsed
                val viewModelTimeElapsed: MutableLiveData<String>? =
                    if (viewModel == null) null else viewModel.timeElapsed
                // Slot 1 is re-pointed the same way at timeElapsed; with no view model the text
                // value stays null.
                updateLiveDataRegistration(1, viewModelTimeElapsed)
                viewModelTimeElapsedGetValue =
                    if (viewModelTimeElapsed == null) null else viewModelTimeElapsed.value
            }
        }
        // The chronometer is set even when the value is null, which happens when there is no view
        // model.
        if (dirtyFlags and 0x1aL != 0L) {
            TextViewBindingAdapter.setText(chronometer, viewModelTimeElapsedGetValue)
        }
        // Bit 0x10 is set only by invalidateAll, so these fixed shapes, press scales and the
        // back-row listener are applied on a full invalidation and not on ordinary updates.
        if (dirtyFlags and 0x10L != 0L) {
            ViewAdapters.setCornerRadius(mboundView1, 1000f)
            ViewAdapters.setCornerRadius(mboundView2, 1000f)
            BindingAdapters.setClickScale(mboundView4, 0.8f)
            BindingAdapters.setClickScale(mboundView5, 0.8f)
            BindingAdapters.setClickScale(mboundView6, 0.8f)
            ViewAdapters.setOnClick(mboundView7, mCallback6)
        }
        // mboundView4 resets, mboundView5 starts or pauses, and mboundView6 records a lap, using
        // the listeners built above.
        if (dirtyFlags and 0x14L != 0L) {
            ViewAdapters.setOnClick(mboundView4, pageOnClickReSetAndroidViewViewOnClickListener)
            ViewAdapters.setOnClick(mboundView5, pageOnClickRunOrStopAndroidViewViewOnClickListener)
            ViewAdapters.setOnClick(mboundView6, pageOnClickFlagAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0x19L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                mboundView5,
                viewModelDrawable
            )
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Lists views that have an id but no binding expression. mapBindings places recycler_view
         * at index 8 and bottom_option at index 9, the indices passed to the superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recycler_view, 8)
            sViewsWithIds.put(R.id.bottom_option, 9)
        }
    }

    /**
     * setValue returns null for a null page, so no listener is handed out for a missing page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: WatchFragment? = null
        fun setValue(
            value: WatchFragment?
        ): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        // Records a lap while the stopwatch is running
        override fun onClick(arg0: View) {
            val value = this.value!!
            // A tap while stopped does nothing. While running, the current elapsedTime is
            // formatted into recordTime and saved as a Record. Its index is recordCount before the
            // increment, so with recordCount 0 the first lap gets index 0 and the count becomes 1.
            if (value.viewModel.isRunning.value!!) {
                val model = value.viewModel
                val recordTime = model.recordTime
                recordTime.value = WatchViewModel.formatTime(model.elapsedTime)
                val index = model.recordCount++
                val time = recordTime.value!!
                Record(index, time, null).save()
                // The full table is reloaded and copied with toList, so submitList gets a new list
                // instance on each lap.
                val list = LitePal.findAll(Record::class.java)
                value.recordAdapter.submitList(list.toList())
            }
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: WatchFragment? = null
        fun setValue(
            value: WatchFragment?
        ): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        // Stops the stopwatch and clears all records
        override fun onClick(arg0: View) {
            val value = this.value!!
            val model = value.viewModel
            // Order matters: stopping and removing the queued tickRunnable first means no pending
            // tick runs after elapsedTime and the text are zeroed.
            model.isRunning.value = false
            model.handler.removeCallbacks(model.tickRunnable)
            model.elapsedTime = 0L
            model.timeElapsed.value = "00:00.00"
            // All saved Record rows are deleted and recordCount restarts at 0, so the next lap is
            // indexed 0 again; the reload then submits the now-empty table.
            LitePal.deleteAll(Record::class.java)
            model.recordCount = 0
            val list = LitePal.findAll(Record::class.java)
            value.recordAdapter.submitList(list.toList())
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: WatchFragment? = null
        fun setValue(
            value: WatchFragment?
        ): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        // Starts or pauses the stopwatch
        override fun onClick(arg0: View) {
            val value = this.value!!
            // Only a stopped watch is started and only a running one is paused, so isRunning must
            // already hold a value when tapped.
            if (!value.viewModel.isRunning.value!!) {
                val model = value.viewModel
                val isRunning = model.isRunning
                if (!isRunning.value!!) {
                    isRunning.value = true
                    // Back-dating startTime by elapsedTime resumes from the paused total. Example:
                    // paused at 5000 ms with elapsedRealtime 100000, startTime becomes 95000, so
                    // elapsedRealtime minus startTime is 5000 at that moment and grows from there.
                    model.startTime = SystemClock.elapsedRealtime() - model.elapsedTime
                    model.handler.post(model.tickRunnable)
                }
            } else {
                val model = value.viewModel
                val isRunning = model.isRunning
                if (isRunning.value!!) {
                    isRunning.value = false
                    // Pausing only removes the queued tick; elapsedTime is left as is for the next
                    // start to resume from.
                    model.handler.removeCallbacks(model.tickRunnable)
                }
            }
        }
    }
}
