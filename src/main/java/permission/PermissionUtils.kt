/*
 * Reports whether permissions are held now, using the Settings checks for overlay and
 * write-settings and checkSelfPermission for all others.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat

object PermissionUtils {
    /** Overlay and write-settings are granted on settings screens, the rest at run time. */
    fun hasPermission(context: Context, permission: String): Boolean = when (permission) {
        Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.canDrawOverlays(context)
        Manifest.permission.WRITE_SETTINGS -> Settings.System.canWrite(context)
        else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * An empty list counts as granted, since all holds when there are no elements.
     */
    fun hasPermission(context: Context, permissions: List<String>): Boolean =
        permissions.all { hasPermission(context, it) }
}
