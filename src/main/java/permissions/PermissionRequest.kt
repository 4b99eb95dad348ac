package permissions

import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionRequestFragment

/** Asks for [permissions] (runtime prompt, or the settings screen for overlay and write-settings). */
class PermissionRequest(private val activity: FragmentActivity?) {
    val permissions: MutableList<String> = ArrayList()

    /** [callback] gets whether all are granted; nothing happens without an activity. */
    fun request(callback: (Boolean) -> Unit) {
        activity?.let { PermissionRequestFragment.ask(it, permissions.toList(), true, callback) }
    }
}
