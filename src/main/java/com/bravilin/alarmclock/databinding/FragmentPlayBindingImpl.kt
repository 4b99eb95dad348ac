/*
 * Binds the play screen's views to a PlayFragment ("page") and a PlayViewModel. Each setter marks
 * the changed input as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views that depend on them. The play/stop icon follows
 * the view model's isPlaying LiveData, which is observed in slot 0 so that its changes reach
 * onFieldChange. The back-seek and forward-seek buttons get cached listener objects pointed at the
 * current page, and a click on mboundView5 reaches the page's onClickBack through mCallback8.
 */
package com.bravilin.alarmclock.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Voice
import com.bravilin.alarmclock.module.tab2.PlayFragment
import com.bravilin.alarmclock.module.tab2.PlayViewModel
import app.binding.BindingAdapters
import adapter.ViewAdapters
import image.ImageAdapters
import callback.OnClickListener

class FragmentPlayBindingImpl : FragmentPlayBinding, OnClickListener.Listener {

    private var mDirtyFlags: Long = -1

    /**
     * Created once in the constructor and forwarded to _internalCallbackOnClick with source id 1.
     */
    private val mCallback8: View.OnClickListener?
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView4: ImageView
    private val mboundView5: LinearLayout
    /**
     * Kept across rebinds, so each pass only points the same objects at the current page through
     * setValue.
     */
    private var mPageOnClickpreviewsAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClicknextAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * mapBindings fills a 10-slot array: slots 0-5 come from tagged views and slots 6-9 come from
     * the ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    /**
     * The slots passed to super must match the order of the superclass's view parameters: 3 is the
     * play icon, 7 the seekbar, 8 current, 6 duration, 9 name.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 1,
        bindings[3] as ImageView,
        bindings[7] as SeekBar,
        bindings[8] as TextView,
        bindings[6] as TextView,
        bindings[9] as TextView
    ) {
        ivIsPlaying.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView4 = bindings[4] as ImageView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as LinearLayout
        this.mboundView5.setTag(null)
        setRootTag(root)
        // listeners
        mCallback8 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 8 is flag 3, and every mask in executeBindings includes it (0xa, 0xd, 0xc, 0x8), so
            // the first pass binds every view, including the fixed settings.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Stays true from any setter or LiveData change until executeBindings clears the flags.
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
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as PlayFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as PlayViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: PlayFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new page rebuilds just the two seek listeners.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: PlayViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xc, so a new view model re-observes isPlaying and
            // recomputes the image name.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var pageOnClickpreviewsAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClicknextAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var viewModelIsPlayingGetValue: Boolean
        var dirtyFlags: Long
        var isPlayingDrawable: Drawable? = null
        var voiceIndexToString: String? = null

        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var viewModelIsPlaying: MutableLiveData<Boolean>? = null

        // 0xa means page changed or first bind. With a null page both listeners stay null, which
        // clears the click handlers below.
        if (dirtyFlags and 0xaL != 0L) {
            if (page != null) {
                // read page::onClickpreviews
                pageOnClickpreviewsAndroidViewViewOnClickListener = if (mPageOnClickpreviewsAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl().also { mPageOnClickpreviewsAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClickpreviewsAndroidViewViewOnClickListener
                }
                // setValue returns the listener itself for a non-null page.
                pageOnClickpreviewsAndroidViewViewOnClickListener = pageOnClickpreviewsAndroidViewViewOnClickListener!!.setValue(page)
                // read page::onClicknext
                pageOnClicknextAndroidViewViewOnClickListener = if (mPageOnClicknextAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl1().also { mPageOnClicknextAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClicknextAndroidViewViewOnClickListener
                }
                pageOnClicknextAndroidViewViewOnClickListener = pageOnClicknextAndroidViewViewOnClickListener!!.setValue(page)
            }
        }

        // 0xd means the isPlaying value changed, the view model changed, or this is the first
        // bind.
        if (dirtyFlags and 0xdL != 0L) {

            if (viewModel != null) {
                // read viewModel.isPlaying
                viewModelIsPlaying = viewModel.isPlaying
            }

            // Registering slot 0 observes the given LiveData. Passing null, as happens when there
            // is no view model, drops the previous observation.
            updateLiveDataRegistration(0, viewModelIsPlaying)

            // read viewModel.isPlaying.getValue()
            viewModelIsPlayingGetValue = ViewDataBinding.safeUnbox(viewModelIsPlaying?.value)

            if (dirtyFlags and 0xdL != 0L) {
                dirtyFlags = if (viewModelIsPlayingGetValue) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }

            // For example, isPlaying true loads ic_stop, while false or null loads ic_play.
            isPlayingDrawable = AppCompatResources.getDrawable(ivIsPlaying.context, if (viewModelIsPlayingGetValue) R.drawable.ic_stop else R.drawable.ic_play)
        }
        // 0xc excludes 0x1, so the voice is re-read only when the view model changes or on the
        // first bind.
        if (dirtyFlags and 0xcL != 0L) {
            // read viewModel.voice.index
            val voice: Voice? = viewModel?.voice
            val index = voice?.index
            // For example, voice index 3 gives "sleep_3". A null view model or voice gives
            // "sleep_null", because the template prints null as text.
            voiceIndexToString = "sleep_${index?.toString()}"
        }

        // Bit 0x8 is set only by invalidateAll, so these fixed settings are applied on the first
        // pass and after each full invalidation.
        if (dirtyFlags and 0x8L != 0L) {
            BindingAdapters.setClickScale(ivIsPlaying, 0.8f)
            ViewAdapters.setCornerRadius(mboundView1, 16.0f)
        }
        if (dirtyFlags and 0x8L != 0L) {
            BindingAdapters.setClickScale(mboundView2, 0.8f)

            BindingAdapters.setClickScale(mboundView4, 0.8f)

            // mCallback8 sends clicks to _internalCallbackOnClick through OnClickListener with source
            // id 1.
            ViewAdapters.setOnClick(mboundView5, mCallback8)
        }
        if (dirtyFlags and 0xdL != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivIsPlaying, isPlayingDrawable)
        }
        if (dirtyFlags and 0xcL != 0L) {
            ImageAdapters.setImageName(mboundView1, voiceIndexToString)
        }
        if (dirtyFlags and 0xaL != 0L) {
            ViewAdapters.setOnClick(mboundView2, pageOnClickpreviewsAndroidViewViewOnClickListener)
            ViewAdapters.setOnClick(mboundView4, pageOnClicknextAndroidViewViewOnClickListener)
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
            // Slot 0 is the isPlaying LiveData registered in executeBindings. Returning true makes
            // the framework request a rebind.
            0 -> onChangeViewModelIsPlaying(`object` as MutableLiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelIsPlaying(ViewModelIsPlayingObj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only field id 0 sets bit 0x1. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to array slots 6-9 for the duration, seekbar, current and name views read
         * by the private constructor.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
            sViewsWithIds!!.put(R.id.tv_duration, 6)
            sViewsWithIds.put(R.id.seekbar, 7)
            sViewsWithIds.put(R.id.tv_current, 8)
            sViewsWithIds.put(R.id.tv_name, 9)
        }
    }
    // Listener Stub Implementations

    // Seeks 30 seconds back, not before the start
    class OnClickListenerImpl : View.OnClickListener{
        private var value: PlayFragment? = null
        fun setValue(value: PlayFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(view: View){
            // Relies on setValue having stored a non-null page; the !! throws otherwise.
            val value = this.value!!
            val progress = value.binding.seekbar.progress.toLong()
            val step: Long = 30000
            // Uses the seekbar progress as the position in milliseconds. For example, progress
            // 20000 gives -10000, so it seeks to 0; progress 90000 seeks to 60000. With no media
            // player nothing happens.
            if (progress - step <= 0L) {
                value.mediaPlayer?.seekTo(0)
            } else {
                value.mediaPlayer?.seekTo((value.binding.seekbar.progress - step).toInt())
            }
        }
    }
    // Seeks 30 seconds forward, not past the end
    class OnClickListenerImpl1 : View.OnClickListener{
        private var value: PlayFragment? = null
        fun setValue(value: PlayFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(view: View){
            val value = this.value!!
            val progress = value.binding.seekbar.progress.toLong()
            val step: Long = 30000
            // A null player counts as duration 0, so this branch is taken and the let does
            // nothing. For example, with duration 200000 and progress 180000, 210000 ≥ 200000, so
            // it seeks to the end; with progress 100000 it seeks to 130000.
            if (progress + step >= (value.mediaPlayer?.duration ?: 0)) {
                value.mediaPlayer?.let { it.seekTo(it.duration) }
            } else {
                value.mediaPlayer?.seekTo((value.binding.seekbar.progress + step).toInt())
            }
        }
    }
// flag mapping
//   flag 0 (0x1L): viewModel.isPlaying
//   flag 1 (0x2L): page
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): null
//   flag 4 (0x10L): viewModel.isPlaying is false
//   flag 5 (0x20L): viewModel.isPlaying is true
}
