package com.welsalia.common.util

/** Stand-in for the remote ad configuration: there is none, and the app is not restricted. */
object AdOptionUtil {
    class AdOptionInfo(val appStatus: String?)

    val adOptionInfo: AdOptionInfo? = null

    fun isRestricted(): Boolean = false
}
