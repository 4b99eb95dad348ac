/*
 * Boolean callback that runs the wrapped Tab2Action only when given true; false does nothing.
 */
package com.bravilin.alarmclock.module.base

import com.bravilin.alarmclock.module.tab2.Tab2Action

class ConditionalAction(private val action: Tab2Action) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            action.invoke()
        }
    }
}
