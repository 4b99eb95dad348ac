package com.welsalia.common

/** Stand-in for the maker's ad and statistics library entry. */
object CommonLib {
    /**
     * Told before a system permission prompt, so the library's app-open ad does not show when the
     * app comes back from it; there are no ads here, so there is nothing to hold back.
     */
    fun onPermissionRequest() {}
}
