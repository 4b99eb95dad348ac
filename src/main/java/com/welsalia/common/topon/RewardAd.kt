package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the TopOn rewarded-ad gate of [key]: no ad service here, so the reward counts as
 * earned and the gated action runs.
 */
class RewardAd(val activity: FragmentActivity, val key: String) {
    companion object {
        fun show(ad: RewardAd, onResult: (Boolean) -> Unit) {
            onResult(true)
        }
    }
}
