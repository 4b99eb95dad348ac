/*
 * Boolean callback that invokes the wrapped SaveWatchAction only on true and ignores a false
 * result.
 */
package com.bravilin.alarmclock.module.base

import com.bravilin.alarmclock.module.tab3.addwatch.SaveWatchAction

class ConditionalAddWatchAction(private val action: SaveWatchAction) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            action.invoke()
        }
    }
}
