package com.bravilin.alarmclock.module.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentContainerActivity
import java.lang.reflect.ParameterizedType
import kotlin.math.abs
import tips.PermissionTips

/**
 * A page: inflates [B] through its static `inflate(LayoutInflater, ViewGroup, boolean)`, shows the
 * view model's messages, then calls [initView].
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: B
        private set

    abstract val viewModel: VM

    /** The title bar of the hosting activity; null while detached. */
    val topBar: TopBar?
        get() = activity?.let { TopBar(it) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = bindingClass().getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        binding = inflate.invoke(null, inflater, container, false) as B
        return binding.root
    }

    /** The binding class named by the first type argument on the way up from the page's class. */
    private fun bindingClass(): Class<*> {
        var type: Class<*> = javaClass
        while (true) {
            val arg = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
            if (arg is Class<*> && ViewDataBinding::class.java.isAssignableFrom(arg)) return arg
            type = type.superclass ?: error("${javaClass.name} names no binding type")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        (viewModel as? MYBaseViewModel)?.let { vm ->
            vm.loadCityFromArguments(arguments)
            vm.registerEvents()
            vm.message.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) PermissionTips.show(requireContext(), it) }
        }
        // A page of its own (not a tab) sets up its window.
        if (activity is FragmentContainerActivity) {
            if (isImmersive()) setUpImmersive(view)
            if (isSwipeBackEnabled()) setUpSwipeBack(view)
        }
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    open fun onClickBack() {
        activity?.finish()
    }

    /** Ad stand-in: no interstitial is shown; [onClose] runs at once. */
    fun showInterstitialAd(key: String, onClose: () -> Unit) {
        onClose()
    }

    /** Ad stand-in: no native ad is loaded, so [container] stays empty. */
    fun showNativeAd(key: String, container: ViewGroup) {}

    open fun isAdEnabled(): Boolean = true

    /** The page draws behind a transparent status bar (in its own activity). */
    open fun isImmersive(): Boolean = true

    /** A fling to the right from the left edge goes back (in its own activity). */
    open fun isSwipeBackEnabled(): Boolean = true

    /** A list page reloads when pulled down at its top. */
    open fun isPullToRefreshEnabled(): Boolean = true

    /** Binds the rows of the page's lists again. */
    @SuppressLint("NotifyDataSetChanged")
    open fun refreshList() {
        fun refresh(v: View) {
            if (v is RecyclerView) v.adapter?.notifyDataSetChanged()
            if (v is ViewGroup) (0 until v.childCount).forEach { refresh(v.getChildAt(it)) }
        }
        view?.let { refresh(it) }
    }

    @Suppress("DEPRECATION")
    private fun setUpImmersive(view: View) {
        val window = requireActivity().window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        view.fitsSystemWindows = true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpSwipeBack(view: View) {
        val edge = 48 * resources.displayMetrics.density
        val detector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = e.x < edge

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (e1 == null || e1.x >= edge || e2.x - e1.x < view.width / 3 || abs(velocityX) < abs(velocityY)) return false
                onClickBack()
                return true
            }
        })
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    class TopBar(private val activity: FragmentActivity) {
        /** Sets the page's title. */
        fun setTitle(title: String) {
            activity.title = title
        }
    }
}
