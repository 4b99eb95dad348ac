/*
 * Hosts the tool tab. After the base setup it binds its ViewModel and itself into the layout,
 * clears the top bar title and requests the "mine_native" ad into the ad container.
 */
package com.bravilin.alarmclock.module.tab3

import android.os.Bundle
import android.view.View
import com.bravilin.alarmclock.databinding.FragmentToolBinding
import com.bravilin.alarmclock.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ToolFragment : MYBaseFragment<FragmentToolBinding, ToolViewModel>() {

    override val viewModel by viewModel<ToolViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        // Ties the binding's LiveData observation to the view's lifecycle, so updates stop once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")

        showNativeAd("mine_native", binding.adContainer)

    }

    override fun isImmersive(): Boolean {
        return false // 不使用沉浸式
    }
}
