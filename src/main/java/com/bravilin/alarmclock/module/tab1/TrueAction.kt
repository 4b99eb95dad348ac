package com.bravilin.alarmclock.module.tab1

/** 恒返回 true；用作 `() -> Boolean` 回调传给权限请求组件。 */
object TrueAction : () -> Boolean {
    /**
     * Returns true on every call, with no state that could change it.
     */
    override fun invoke(): Boolean = true
}
