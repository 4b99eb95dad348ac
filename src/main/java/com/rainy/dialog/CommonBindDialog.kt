/*
 * A DialogFragment set up before it is shown. setLayout, setWidthRatio and setOnBind store values
 * that onCreateView and onStart read, so they must be called before the fragment is created. The
 * callback gets the binding and the underlying Dialog, and the binding's lifecycle is tied to this
 * fragment.
 */
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** A dialog whose layout is inflated through data binding and handed to its bind callback. */
open class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    /**
     * setLayout must be called before showing; 0 names no layout.
     */
    private var layoutId = 0
    private var widthRatio = 0.8f
    private var onBind: ((B, Dialog) -> Unit)? = null

    fun setLayout(layoutId: Int) {
        this.layoutId = layoutId
    }

    /** The dialog's width as a share of the screen's. */
    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    fun setOnBind(onBind: (B, Dialog) -> Unit) {
        this.onBind = onBind
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        // requireDialog works here because DialogFragment creates its Dialog before onCreateView.
        onBind?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is set in onStart, once the window exists. For example, a 1080 px screen at
        // 0.8 gives 864 px, and the height wraps the content.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            place(it)
        }
    }

    protected open fun place(window: Window) {
        window.setLayout((resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
