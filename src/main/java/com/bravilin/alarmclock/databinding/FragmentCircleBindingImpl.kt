/*
 * Binds a CircleFragment page and a CircleViewModel to a countdown screen. It shows the selected
 * watch's name and dims the reset and run/stop buttons to 0.4 alpha until a time is set. It swaps
 * the run/stop icon between play and stop and routes four clicks to the page. Setters and LiveData
 * changes OR bits into mDirtyFlags under a lock and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. Bits: 0x1 hasTime, 0x2
 * watch, 0x4 isRunning, 0x8 page, 0x10 viewModel, 0x20 full rebind.
 */
package com.bravilin.alarmclock.databinding

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welsalia.base.util.FragmentStarter
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Watch
import com.bravilin.alarmclock.module.tab3.AlarmCountDownTimer
import com.bravilin.alarmclock.module.tab3.CircleFragment
import com.bravilin.alarmclock.module.tab3.CircleViewModel
import com.bravilin.alarmclock.module.tab3.addwatch.AddWatchFragment
import com.bravilin.alarmclock.util.CircularProgressBar
import com.loper7.date_time_picker.DateTimePicker

import adapter.ViewAdapters
import callback.OnClickListener
import app.binding.BindingAdapters

class FragmentCircleBindingImpl : FragmentCircleBinding, OnClickListener.Listener {

    /**
     * Click callbacks with source ids 1 and 2; both end in _internalCallbackOnClick, which picks
     * reset or back by that id.
     */
    private val mCallback2: View.OnClickListener?;
    private val mCallback3: View.OnClickListener?;
    /**
     * Cached per binding and re-pointed at the current page on each page rebind instead of being
     * recreated.
     */
    private var pageOnClickRunOrStopAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    private var pageOnClickToolAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null
    /**
     * Starts at -1 so every bit reads as dirty before the constructor's invalidateAll narrows it
     * to 0x20.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Collects 14 views from the layout: slots 0 to 6 are tagged bound views, and slots 7 to 13
     * come from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Passes 3 as the count of observed fields, matching the LiveData slots 0 to 2 registered in
     * executeBindings. Tags on the bound views are cleared after casting, and invalidateAll at the
     * end schedules the first full bind.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    )
            : super(
        bindingComponent,
        root,
        3,
        bindings[11] as FrameLayout,
        bindings[13] as LinearLayout,
        bindings[8] as CircularProgressBar,
        bindings[12] as DateTimePicker,
        bindings[9] as ImageView,
        bindings[7] as RelativeLayout,
        bindings[10] as TextView
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as View
        mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as LinearLayout
        mboundView6.setTag(null)
        setRootTag(root)
        // listeners
        mCallback2 = OnClickListener(this, 1)
        mCallback3 = OnClickListener(this, 2)
        invalidateAll()
    }

    private val mboundView0: FrameLayout;

    private val mboundView1: TextView;

    private val mboundView2: View;

    private val mboundView3: ImageView;

    private val mboundView4: ImageView;

    private val mboundView5: ImageView;

    private val mboundView6: LinearLayout;

    /**
     * Any set bit, including the initial -1, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites rather than ORs: 0x20 is part of every mask checked in executeBindings, so a full
     * rebind refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 hasTime, 1 watch, 2
     * isRunning. A true result tells the base class a rebind is needed; unknown slots return
     * false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasTime(
                    `object`.let { it as MutableLiveData<Boolean>? },
                    fieldId
                )
            }
            1 -> {
                return onChangeViewModelWatch(
                    `object`.let { it as MutableLiveData<Watch>? },
                    fieldId
                )
            }
            2 -> {
                return onChangeViewModelIsRunning(
                    `object`.let { it as MutableLiveData<Boolean>? },
                    fieldId
                )
            }
        }
        return false
    }

    private fun onChangeViewModelHasTime(
        ViewModelHasTime: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Only the BR._all notification marks hasTime dirty; any other field id is ignored. The
        // watch and isRunning handlers below follow the same rule with bits 0x2 and 0x4.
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

    private fun onChangeViewModelWatch(
        ViewModelWatch: MutableLiveData<Watch>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            androidx.databinding.library.baseAdapters.BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsRunning(
        ViewModelIsRunning: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            androidx.databinding.library.baseAdapters.BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 makes the next executeBindings re-point the run/stop and tool listeners at this
     * page.
     */
    override fun setPage(page: CircleFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model causes all three LiveData
     * fields to be re-read and re-registered.
     */
    override fun setViewModel(viewModel: CircleViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns false for ids other than page and viewModel, so callers learn the variable is not
     * part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.page -> {
                setPage(variable as CircleFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as CircleViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Example: if only hasTime changes, dirtyFlags is 0x1. It passes 0x37 and 0x31 but not 0x32,
     * 0x34 or 0x28, so only the alpha of mboundView3 and mboundView4 is updated.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and clearing the bits under the lock means a change arriving during binding sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelWatchName: String? = null
        val page: CircleFragment? = mPage
        var isRunningDrawable: Drawable? =
            null
        var hasTime: Boolean = false
        var buttonAlpha: Float = 0f
        val viewModel: CircleViewModel? = mViewModel
        var isRunning: Boolean = false
        var viewModelHasTime: LiveData<Boolean>? = null
        var viewModelWatch: LiveData<Watch>? = null
        var viewModelIsRunning: LiveData<Boolean>? = null
        var runOrStopAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var toolAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        // 0x28 is page or full rebind.
        if ((dirtyFlags and 0x28L) != 0L) {
            // With a null page both listener locals stay null, so null is passed for the run/stop
            // and tool views below.
            if (page != null) {
                // setValue returns null when given null, otherwise the same cached listener now
                // holding this page.
                runOrStopAndroidViewViewOnClickListener =
                    if (pageOnClickRunOrStopAndroidViewViewOnClickListener == null) {
                        pageOnClickRunOrStopAndroidViewViewOnClickListener =
                            OnClickListenerImpl()
                        pageOnClickRunOrStopAndroidViewViewOnClickListener
                    } else {
                        pageOnClickRunOrStopAndroidViewViewOnClickListener
                    }?.setValue(page)

                toolAndroidViewViewOnClickListener =
                    if (pageOnClickToolAndroidViewViewOnClickListener == null) {
                        pageOnClickToolAndroidViewViewOnClickListener =
                            OnClickListenerImpl1()
                        pageOnClickToolAndroidViewViewOnClickListener
                    } else {
                        pageOnClickToolAndroidViewViewOnClickListener
                    }?.setValue(page)
            }
        }
        // 0x37 is every bit except page, so page-only changes skip all view model reads.
        if ((dirtyFlags and 0x37L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.hasTime
                    viewModelHasTime = viewModel.hasTime
                }

                // Registers even with a null view model, so slot 0 follows the current view
                // model's hasTime; later changes come back as bit 0x1 via onFieldChange.
                updateLiveDataRegistration(0, viewModelHasTime)

                // read viewModel.hasTime.value
                val hasTimeValue = if (viewModelHasTime != null) viewModelHasTime.getValue() else null
                // safeUnbox turns a null value into false, so a missing or unset hasTime dims the
                // buttons.
                hasTime = ViewDataBinding.safeUnbox(hasTimeValue)
                if ((dirtyFlags and 0x31L) != 0L) {
                    if (hasTime) {
                        dirtyFlags = dirtyFlags or 512L;
                    } else {
                        dirtyFlags = dirtyFlags or 256L;
                    }
                }
                // Example: hasTime true gives alpha 1.0; false or unset gives 0.4.
                buttonAlpha = if (hasTime) 1.0f else 0.4f
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.watch
                    viewModelWatch = viewModel.watch
                }

                // Slot 1; a null watch or null watch value leaves the name null, and that null is
                // what the title view is given.
                updateLiveDataRegistration(1, viewModelWatch)

                // read viewModel.watch.value
                val valueOfWatch = if (viewModelWatch != null) viewModelWatch.getValue() else null
                // read viewModel.watch.value != null ? viewModel.watch.value.name : null
                viewModelWatchName =
                    if ((valueOfWatch != null)) valueOfWatch.name else null
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.isRunning
                    viewModelIsRunning = viewModel.isRunning
                }

                updateLiveDataRegistration(2, viewModelIsRunning)

                // read viewModel.isRunning.value
                val isRunningValue =
                    if (viewModelIsRunning != null) viewModelIsRunning.getValue() else null
                // A null isRunning unboxes to false and selects the play icon.
                isRunning =
                    ViewDataBinding.safeUnbox(isRunningValue)
                if ((dirtyFlags and 0x34L) != 0L) {
                    if (isRunning) {
                        dirtyFlags = dirtyFlags or 128L;
                    } else {
                        dirtyFlags = dirtyFlags or 64L;
                    }
                }
                // The drawable is loaded against mboundView4's context, the view it is later set
                // on.
                isRunningDrawable =
                    AppCompatResources.getDrawable(
                        mboundView4.context,
                        if (isRunning) R.drawable.ic_stop else R.drawable.ic_play
                    )
            }
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(
                mboundView1,
                viewModelWatchName
            )
        }
        // Constant settings applied only on a full rebind: rounded corners, a 0.9 click scale on
        // the three buttons, and the fixed reset (mboundView3) and back (mboundView6) callbacks.
        if ((dirtyFlags and 0x20L) != 0L) {
            ViewAdapters.setCornerRadius(mboundView2, 13f)
            BindingAdapters.setClickScale(mboundView3, 0.9f)
            ViewAdapters.setOnClick(mboundView3, mCallback2)
            BindingAdapters.setClickScale(mboundView4, 0.9f)
            BindingAdapters.setClickScale(mboundView5, 0.9f)
            ViewAdapters.setOnClick(mboundView6, mCallback3)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            // View alpha needs API 11, so older builds keep full opacity.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mboundView3.alpha = buttonAlpha
                mboundView4.alpha = buttonAlpha
            }
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView4, isRunningDrawable)
        }
        // Run/stop goes to mboundView4 and the tool listener to mboundView5.
        if ((dirtyFlags and 0x28L) != 0L) {
            ViewAdapters.setOnClick(mboundView4, runOrStopAndroidViewViewOnClickListener)
            ViewAdapters.setOnClick(mboundView5, toolAndroidViewViewOnClickListener)
        }
    }

    /**
     * sourceId 1 is the reset button and 2 the back row. page is read once so a concurrent setPage
     * cannot swap it between check and call, and a null page makes the click do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val page: CircleFragment? = mPage
                if (page != null) {
                    page.resetTimer()
                }
            }
            2 -> {
                // localize variables for thread safety
                val page: CircleFragment? = mPage
                if (page != null) {
                    page.onClickBack()
                }
            }
        }
    }

    /**
     * Tool button listener: opens AddWatchFragment through the page's activity; requireActivity
     * throws if the page is not attached.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: CircleFragment? = null

        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            val activity: FragmentActivity = value.requireActivity()
            FragmentStarter.create(activity).startFragment(AddWatchFragment::class.java)
        }

        fun setValue(value: CircleFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Run/stop listener. Nothing happens unless hasTime is true; then the alarm layout is hidden
     * and the timer is started or stopped according to isRunning.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: CircleFragment? = null

        override fun onClick(view: View) {
            val value: CircleFragment = this.value!!
            if (value.viewModel.hasTime.value!!) {
                value.binding.alarmLayout.visibility = View.INVISIBLE
                if (!value.viewModel.isRunning.value!!) {
                    value.viewModel.isRunning.value = true
                    // picker time plus 8 hours (28800000 ms)
                    val total: Long = value.binding.countDownPicker.getMillisecond() + 28800000
                    val progress: Float = value.viewModel.progress.value ?: 0f
                    // progress is the percent already done, so remaining is the undone share of
                    // total minus elapsedTime. Example: total 30,000,000 ms, progress 40 and
                    // elapsedTime 1,000,000 give 0.6 × 30,000,000 − 1,000,000 = 17,000,000 ms.
                    val remaining: Long =
                        ((100f - progress) * total / 100f).toInt() - value.viewModel.elapsedTime.value!!.toLong()
                    value.timerStarted = true
                    // The new timer is stored on the page so the stop branch can cancel it.
                    val timer: CountDownTimer = AlarmCountDownTimer(remaining, value)
                    value.countDownTimer = timer
                    timer.start()
                } else {
                    // Stopping saves the circle's current progress into the view model, so the
                    // next start computes the remaining time from where it stopped.
                    value.viewModel.isRunning.value = false
                    value.viewModel.progress.value = value.binding.circle.progress.toFloat()
                    value.countDownTimer.cancel()
                }
            }
        }

        /**
         * Returns null for a null page, so executeBindings passes no listener rather than one
         * whose click would hit the non-null assertion.
         */
        fun setValue(value: CircleFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * No included layouts; sViewsWithIds maps untagged view ids to binding slots 7 to 13, the
         * ones cast in the private constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.point_view, 7)
            sViewsWithIds.put(R.id.circle, 8)
            sViewsWithIds.put(R.id.point, 9)
            sViewsWithIds.put(R.id.time_mil, 10)
            sViewsWithIds.put(R.id.alarm_layout, 11)
            sViewsWithIds.put(R.id.count_down_picker, 12)
            sViewsWithIds.put(R.id.bottom_option, 13)
        }
    }
}
