/*
 * One shared instance serves every caller, since the callback holds no state.
 */
package com.bravilin.alarmclock.module.tab1

/** 无参空回调。 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
