/*
 * Opens the player page for one voice. As a Function0 it can be handed on as the action
 * VoiceListFragment runs after the rewarded ad.
 */
package com.bravilin.alarmclock.module.tab2

import com.bravilin.alarmclock.data.bean.Voice
import com.welsalia.base.util.FragmentStarter

/** Opens the player with [voice]. */
class Tab2Action(
    private val fragment: VoiceListFragment,
    private val voice: Voice
) : Function0<Unit> {

    override fun invoke() {
        FragmentStarter.create(fragment.requireActivity())
            .withData(PlayFragment.INTENT_VOICE, voice)
            .startFragment(PlayFragment::class.java)
    }
}
