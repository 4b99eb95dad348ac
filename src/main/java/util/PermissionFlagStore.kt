/*
 * Keeps boolean flags by key in a private preferences file; each call needs the fragment attached,
 * and a key that was never set reads as false.
 */
package util

import android.content.Context
import androidx.fragment.app.Fragment

/** Remembers the user's answers to the permission dialogs. */
object PermissionFlagStore {
    private fun prefs(fragment: Fragment) =
        fragment.requireContext().getSharedPreferences("permission_flags", Context.MODE_PRIVATE)

    fun setFlag(fragment: Fragment, key: String, value: Boolean) {
        prefs(fragment).edit().putBoolean(key, value).apply()
    }

    fun getFlag(fragment: Fragment, key: String): Boolean = prefs(fragment).getBoolean(key, false)
}
