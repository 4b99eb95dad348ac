/*
 * Binds a compass screen's views to its view model and page fragment. The view model's longitude,
 * latitude and altitude text LiveData are registered as observed fields 0 to 2. When one changes,
 * onFieldChange sets that field's dirty bit, and executeBindings then rereads it and writes only
 * the matching text view. setVm and setPage set their own bits, and invalidateAll sets 0x20, which
 * also applies the fixed corner radius and the back-click handler. The bottom layout's click
 * handler requests fine location permission when it is not yet granted.
 */
package com.bravilin.alarmclock.databinding

import adapter.ViewAdapters
import android.Manifest
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.OnClickListener
import com.welsalia.permission.PermissionHelper
import com.bravilin.alarmclock.module.tab3.compass.CompassFragment
import com.bravilin.alarmclock.module.tab3.compass.CompassViewModel
import com.bravilin.alarmclock.util.LocationHelper
import com.bravilin.alarmclock.util.PermissionConfig
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import permission.PermissionUtils

open class FragmentCompassBindingImpl : FragmentCompassBinding, OnClickListener.Listener {
    @NonNull
    private val rootLayout: RelativeLayout

    @NonNull
    private val elevatedLayout: LinearLayout

    @NonNull
    private val latitudeView: TextView

    @NonNull
    private val longitudeView: TextView

    @NonNull
    private val altitudeView: TextView

    @NonNull
    private val clickableLayout: LinearLayout

    /**
     * Bits: 0x1 longitude, 0x2 latitude and 0x4 altitude text changed; 0x8 vm; 0x10 page; 0x20
     * full rebind.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Back-click callback for clickableLayout, made once with source id 1, so a click reaches
     * _internalCallbackOnClick.
     */
    @Nullable
    private val mCallback9: View.OnClickListener?

    private var mPageOnClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null

    /**
     * mapBindings fills 9 slots. Slots 0 to 6 are tagged views, and slots 7 and 8 are found by the
     * ids in sViewsWithIds.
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
            9,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Gives the superclass 3 observed fields, which match the local ids 0 to 2 used in
     * onFieldChange and updateLiveDataRegistration. It also hands over slots 1, 7 and 8.
     */
    private constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View?,
        @NonNull bindings: Array<Any?>?
    ) : super(
        bindingComponent,
        root,
        3,
        bindings?.get(1) as LinearLayout?,
        bindings?.get(7) as FrameLayout?,
        bindings?.get(8) as ImageView?
    ) {
        // bottomLayout is slot 1 and is held by the superclass. Its binding tag is cleared like
        // those of the other views.
        bottomLayout.setTag(null)
        rootLayout = bindings?.get(0) as RelativeLayout
        rootLayout.setTag(null)
        elevatedLayout = bindings?.get(2) as LinearLayout
        elevatedLayout.setTag(null)
        latitudeView = bindings?.get(3) as TextView
        latitudeView.setTag(null)
        longitudeView = bindings?.get(4) as TextView
        longitudeView.setTag(null)
        altitudeView = bindings?.get(5) as TextView
        altitudeView.setTag(null)
        clickableLayout = bindings?.get(6) as LinearLayout
        clickableLayout.setTag(null)
        setRootTag(root)
        // listeners
        mCallback9 = OnClickListener(this, 1)
        // Marks a full rebind so the first pass applies the fixed settings and reads all three
        // texts.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Stays true while any dirty bit is set, including bits set by a LiveData change not yet
     * bound.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Returns false for any variable id other than vm and page, so the caller knows the value was
     * not taken.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as CompassViewModel?)
        } else if (BR.page == variableId) {
            setPage(variable as CompassFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * A new vm sets 0x8, which is part of all three text masks. Every text view is then rebound,
     * and each LiveData registration moves to the new vm's objects.
     */
    override fun setVm(@Nullable Vm: CompassViewModel?) {
        mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * 0x10 is part of the 0x30 masks only, so a new page rebinds just the bottom layout's click
     * handler.
     */
    override fun setPage(@Nullable Page: CompassFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Maps a local field id to the text it tracks: 0 longitude, 1 latitude, 2 altitude. An unknown
     * id returns false, so nothing is rebound.
     */
    public override fun onFieldChange(localFieldId: Int, @Nullable `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmLongitudeText(`object` as MutableLiveData<String?>?, fieldId)
            1 -> return onChangeVmLatitudeText(`object` as MutableLiveData<String?>?, fieldId)
            2 -> return onChangeVmAltitudeText(`object` as MutableLiveData<String?>?, fieldId)
        }
        return false
    }

    private fun onChangeVmLongitudeText(
        VmLongitudeText: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        // Only a change reported with field id 0 marks longitude dirty. Returning true tells the
        // superclass a rebind is needed; the latitude and altitude handlers work the same way with
        // bits 0x2 and 0x4.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeVmLatitudeText(
        VmLatitudeText: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeVmAltitudeText(
        VmAltitudeText: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * sourceId is not read because mCallback9 is the only callback. While no page is set, a click
     * does nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, @Nullable callbackArg_0: View?) {
        val Page = mPage
        if (Page != null) {

            Page.onClickBack()
        }
    }

    /**
     * Reads and clears the flags under the lock, so bits set by a LiveData change during this pass
     * are kept for the next one.
     */
    public override fun executeBindings() {
        var vmLatitudeTextValue: String? = null
        var PageOnClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmLatitudeText: LiveData<String>? = null
        var vmAltitudeText: LiveData<String>? = null
        var vmLongitudeText: LiveData<String>? = null
        val Vm = mVm
        val Page = mPage
        var vmLongitudeTextValue: String? = null
        var vmAltitudeTextValue: String? = null
        // 0x2F is every bit except page (0x10), so a page-only change skips all LiveData work.
        if (dirtyFlags and 0x2FL != 0L) {
            // 0x29 is longitude, vm or full. For example, a latitude change sets only 0x2: it
            // passes 0x2A but neither 0x29 nor 0x2C, so only latitudeView is rewritten.
            if (dirtyFlags and 0x29L != 0L) {
                if (Vm != null) {
                    vmLongitudeText = Vm.longitudeText
                }
                // Registers field 0 to the current LiveData, or drops the registration when the vm
                // or the LiveData is null. In that case the value stays null, and longitudeView is
                // set to null text.
                updateLiveDataRegistration(0, vmLongitudeText)
                if (vmLongitudeText != null) {
                    vmLongitudeTextValue = vmLongitudeText.value
                }
            }
            if (dirtyFlags and 0x2AL != 0L) {
                if (Vm != null) {
                    vmLatitudeText = Vm.latitudeText
                }
                updateLiveDataRegistration(1, vmLatitudeText)
                if (vmLatitudeText != null) {
                    vmLatitudeTextValue = vmLatitudeText.value
                }
            }
            if (dirtyFlags and 0x2CL != 0L) {
                if (Vm != null) {
                    vmAltitudeText = Vm.altitudeText
                }
                updateLiveDataRegistration(2, vmAltitudeText)
                if (vmAltitudeText != null) {
                    vmAltitudeTextValue = vmAltitudeText.value
                }
            }
        }
        // 0x30 matches a page change or a full rebind. The listener object is made once and
        // reused. With no page, the local stays null and bottomLayout gets a null click handler.
        if (dirtyFlags and 0x30L != 0L) {
            if (Page != null) {
                var PageOnClickLocationAndroidViewViewOnClickListener1 =
                    mPageOnClickLocationAndroidViewViewOnClickListener
                if (PageOnClickLocationAndroidViewViewOnClickListener1 == null) {
                    PageOnClickLocationAndroidViewViewOnClickListener1 = OnClickListenerImpl()
                    mPageOnClickLocationAndroidViewViewOnClickListener =
                        PageOnClickLocationAndroidViewViewOnClickListener1
                }
                PageOnClickLocationAndroidViewViewOnClickListener =
                    PageOnClickLocationAndroidViewViewOnClickListener1.setValue(Page)
            }
        }
        if (dirtyFlags and 0x30L != 0L) {
            ViewAdapters.setOnClick(bottomLayout, PageOnClickLocationAndroidViewViewOnClickListener)
        }
        // Runs only on a full rebind, because these settings depend on no variable.
        if (dirtyFlags and 0x20L != 0L) {
            ViewAdapters.setCornerRadius(elevatedLayout, 12.0f)
            ViewAdapters.setOnClick(clickableLayout, mCallback9)
        }
        // Latitude text goes into latitudeView and longitude into longitudeView, as the masks
        // 0x2A and 0x29 pair them.
        if (dirtyFlags and 0x2AL != 0L) {
            TextViewBindingAdapter.setText(latitudeView, vmLatitudeTextValue)
        }
        if (dirtyFlags and 0x29L != 0L) {
            TextViewBindingAdapter.setText(longitudeView, vmLongitudeTextValue)
        }
        // Altitude uses 0x2C: altitude (0x4), vm (0x8) or full (0x20). For example, setVm gives
        // 0x8, which passes all three text masks.
        if (dirtyFlags and 0x2CL != 0L) {
            TextViewBindingAdapter.setText(altitudeView, vmAltitudeTextValue)
        }
    }

    /**
     * Location click handler that holds the page. setValue returns null for a null page, so no
     * handler is bound without a page.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        @Nullable
        private var value: CompassFragment? = null
        fun setValue(@Nullable `value`: CompassFragment?): OnClickListenerImpl? {
            this.value = `value`
            return if (`value` == null) {
                null
            } else this
        }

        override fun onClick(arg0: View?) {

            // Does nothing once fine location is granted. Otherwise it requests that permission
            // with two fixed text arguments and PermissionConfig.locationCallback. Both value!!
            // calls need a page, and requireContext and requireActivity throw when the fragment is
            // detached.
            if (!PermissionUtils.hasPermission(value!!.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                // reading it makes sure LocationHelper is initialized before the request
                val locationLiveData = LocationHelper.locationLiveData
                PermissionHelper.requestPermission(
                    value!!.requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    "\u6388\u6743\u63d0\u793a\uff1a\n\u4e3a\u4e86\u5b9e\u73b0\u7cbe\u786e\u4f4d\u7f6e\u4fe1\u606f\uff0c\u4e3a\u60a8\u63d0\u4f9b\u7cbe\u786e\u4f4d\u7f6e\u4fe1\u606f\uff0c\u5c06\u83b7\u53d6\u6b64\u8bbe\u5907\u7684\u5b9a\u4f4d\u6743\u9650\uff0c\u60a8\u5982\u679c\u62d2\u7edd\uff0c\u5c06\u65e0\u6cd5\u4e3a\u60a8\u63d0\u4f9b\u51c6\u786e\u4f4d\u7f6e\u4fe1\u606f\u3002",
                    "\u83b7\u53d6\u6743\u9650\u5931\u8d25",
                    null, null,
                    PermissionConfig.locationCallback
                )
            }
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps compass_layout to slot 7 and image to slot 8 for mapBindings; the other views are
         * found by tag.
         */
        @Nullable
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.compass_layout, 7)
            sViewsWithIds.put(R.id.image, 8)
        }
    }
}
