package com.bravilin.alarmclock.module.tab1

/** 空入口；用作 `() -> Unit` 占位回调传给权限请求组件。 */
object EmptyAction : () -> Unit {
    /**
     * Does nothing, so the matching step of the request has no effect.
     */
    override fun invoke() {}
}
