/*
 * Binds a city-management screen's views to its page fragment. It finds the views once in the
 * constructor, records each change as a bit in mDirtyFlags, and lets executeBindings apply only
 * the parts those bits select. setPage sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets 0x4, which applies the fixed click handler, scaling and corner radius. A click on
 * contentLayout comes back through _internalCallbackOnClick and calls the page's onClickBack. The
 * add-city button gets a reused OnClickListenerImpl that opens AddCityFragment from the page's
 * activity.
 */
package com.bravilin.alarmclock.databinding

import adapter.ViewAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import callback.OnClickListener
import com.welsalia.base.util.FragmentStarter
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.module.tab1.weather.AddCityFragment
import com.bravilin.alarmclock.module.tab1.weather.CityManageFragment
import com.bravilin.alarmclock.module.tab1.weather.CityManageVm

open class FragmentCityManageTempBindingImpl : FragmentCityManageTempBinding, OnClickListener.Listener {
    @NonNull
    private val rootFrame: FrameLayout

    @NonNull
    private val contentLayout: LinearLayout

    @NonNull
    private val addCityButton: Button

    /**
     * Bits: 0x1 means the page changed and 0x4 means a full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 0x4.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Click callback for contentLayout, made once with source id 1 and this binding as its
     * listener, so a click reaches _internalCallbackOnClick.
     */
    @Nullable
    private val mCallback5: View.OnClickListener?

    private var mPageOnClickAddCityAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null

    /**
     * mapBindings fills a 4-slot array. Slots 0 to 2 are the tagged views, and slot 3 is the view
     * with id recycler_view, as mapped in sViewsWithIds.
     */
    constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View?
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Passes 0 observed fields and the recycler view to the superclass, then takes the other views
     * from fixed slots. Each cast throws if a slot is null or of another type.
     */
    private constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View?,
        @NonNull bindings: Array<Any?>?
    ) : super(
        bindingComponent,
        root,
        0,
        bindings?.get(3) as RecyclerView?
    ) {
        rootFrame = bindings?.get(0) as FrameLayout
        // Clears the tag that mapBindings used to find this view; the next two views get the same
        // treatment.
        rootFrame.setTag(null)
        contentLayout = bindings?.get(1) as LinearLayout
        contentLayout.setTag(null)
        addCityButton = bindings?.get(2) as Button
        addCityButton.setTag(null)
        setRootTag(root)
        // listeners
        mCallback5 = OnClickListener(this, 1)
        // Marks a full rebind, so the first pass of executeBindings also applies the fixed
        // settings.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Stays true while any dirty bit is set, that is, until executeBindings clears them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Returns false for any variable id other than page and viewModel, so the caller can tell the
     * value was not taken.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as CityManageFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as CityManageVm?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(@Nullable Page: CityManageFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Only stores the view model: it sets no dirty bit and requests no rebind.
     */
    override fun setViewModel(@Nullable ViewModel: CityManageVm?) {
        mViewModel = ViewModel
    }

    /**
     * The superclass was given 0 observed fields, so there is no field change to handle here.
     */
    public override fun onFieldChange(localFieldId: Int, @Nullable `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * sourceId is not checked because mCallback5 is the only callback. While no page is set, a
     * click does nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, @Nullable callbackArg_0: View?) {
        val page = mPage
        if (page != null) {

            page.onClickBack()
        }
    }

    /**
     * Reads and clears the dirty bits under the lock, so a change that arrives during binding sets
     * fresh bits for the next pass.
     */
    public override fun executeBindings() {
        var pageOnClickAddCityAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        // Mask 0x5 matches a page change or a full rebind. The listener object is made once and
        // reused, and setValue points it at the current page. With no page, the local stays null
        // and the button gets a null click handler.
        if (dirtyFlags and 0x5L != 0L) {
            if (page != null) {
                var pageOnClickAddCityAndroidViewViewOnClickListener1 =
                    mPageOnClickAddCityAndroidViewViewOnClickListener
                if (pageOnClickAddCityAndroidViewViewOnClickListener1 == null) {
                    pageOnClickAddCityAndroidViewViewOnClickListener1 = OnClickListenerImpl()
                    mPageOnClickAddCityAndroidViewViewOnClickListener =
                        pageOnClickAddCityAndroidViewViewOnClickListener1
                }
                pageOnClickAddCityAndroidViewViewOnClickListener =
                    pageOnClickAddCityAndroidViewViewOnClickListener1.setValue(page)
            }
        }
        // Runs only on a full rebind, because these settings depend on no variable. For example,
        // setPage alone gives 0x1: that skips this block but passes the 0x5 block below.
        if (dirtyFlags and 0x4L != 0L) {
            ViewAdapters.setOnClick(contentLayout, mCallback5)
            BindingAdapters.setClickScale(addCityButton, 0.8f)
            ViewAdapters.setCornerRadius(addCityButton, 23f)
        }
        if (dirtyFlags and 0x5L != 0L) {
            ViewAdapters.setOnClick(addCityButton, pageOnClickAddCityAndroidViewViewOnClickListener)
        }
    }

    /**
     * Add-city click handler that holds the page it acts for. setValue returns null for a null
     * page, so no handler is bound without a page.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        @Nullable
        private var value: CityManageFragment? = null
        fun setValue(@Nullable `value`: CityManageFragment?): OnClickListenerImpl? {
            this.value = `value`
            return if (`value` == null) {
                null
            } else this
        }

        override fun onClick(arg0: View?) {
            // Needs a page attached to an activity, because requireActivity throws when the
            // fragment is detached.
            val activity = value!!.requireActivity()
            FragmentStarter.create(activity).startFragment(AddCityFragment::class.java)
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to binding slots for mapBindings. Only recycler_view is found by id; the
         * other views are found by tag.
         */
        @Nullable
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.recycler_view, 3)
        }
    }
}
