/*
 * Lists the sleep sounds through the base list fragment, and the view model loads them when the
 * view is set up. Each tap wraps opening the player in a ConditionalAction and hands it to a
 * rewarded ad under the "voice_reward" placement.
 */
package com.bravilin.alarmclock.module.tab2

import android.os.Bundle
import android.view.View
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Voice
import com.bravilin.alarmclock.databinding.VoiceFragmentListBinding
import com.bravilin.alarmclock.module.base.ConditionalAction
import com.bravilin.alarmclock.module.base.MYBaseListFragment
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.common.topon.RewardAd
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Tab two: the sleep sounds; a tap opens the player once the rewarded ad grants it. */
class VoiceListFragment : MYBaseListFragment<VoiceFragmentListBinding, VoiceListViewModel>() {
    override val pageAdapter = createPageAdapter(this, R.layout.item_voice)
    override val viewModel by viewModel<VoiceListViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        viewModel.refresh()
    }

    override fun onItemClick(itemView: View, view: View, data: Any, position: Int) {
        // data is cast to Voice, the item type that VoiceListViewModel loads.
        RewardAd.show(RewardAd(requireActivity(), "voice_reward"), ConditionalAction(Tab2Action(this, data as Voice)))
    }
}
