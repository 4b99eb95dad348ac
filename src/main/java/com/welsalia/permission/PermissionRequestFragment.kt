/*
 * Runs one permission request through a fragment with no view. ask puts the permissions and
 * callback on a new instance and adds it; onCreate then launches the runtime prompt or, for
 * overlay or write-settings, that permission's settings screen. Either launcher's result calls
 * finish, which rechecks every permission rather than reading the launcher's answer, removes the
 * fragment and hands the result to the callback. The fields are plain properties, so they must be
 * set before the fragment is added.
 */
package com.welsalia.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.PermissionUtils

/**
 * A fragment without a view that asks for permissions on behalf of the request helpers and
 * removes itself once the answer is in.
 */
class PermissionRequestFragment : Fragment() {
    private var permissions: List<String> = emptyList()
    private var onResult: ((Boolean) -> Unit)? = null
    /**
     * Registered at construction, since registerForActivityResult must be called before the
     * fragment is created.
     */
    private val prompt = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { finish() }
    private val settingsScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first settings-screen permission is opened; for example, with WRITE_SETTINGS
        // and CAMERA, only the write-settings screen appears, and the result is true only if
        // CAMERA was already held.
        val special = permissions.firstOrNull { it in SETTINGS_SCREENS }
        when {
            // A fragment the system re-creates comes back without its callback or permissions, so
            // it removes itself without asking.
            onResult == null -> parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            special != null -> settingsScreen.launch(
                Intent(SETTINGS_SCREENS[special], Uri.parse("package:" + requireContext().packageName))
            )
            else -> prompt.launch(permissions.toTypedArray())
        }
    }

    private fun finish() {
        // True only if every listed permission holds now, so a partial grant from the prompt
        // reports false.
        val granted = PermissionUtils.hasPermission(requireContext(), permissions)
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        onResult?.invoke(granted)
    }

    companion object {
        private val SETTINGS_SCREENS = mapOf(
            Manifest.permission.SYSTEM_ALERT_WINDOW to Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Manifest.permission.WRITE_SETTINGS to Settings.ACTION_MANAGE_WRITE_SETTINGS
        )

        /**
         * Reports at once when all are granted, or when one is granted only on a settings screen
         * and [openSettings] is false; otherwise asks and reports the answer.
         */
        fun ask(activity: FragmentActivity, permissions: List<String>, openSettings: Boolean, onResult: (Boolean) -> Unit) {
            // For example, with openSettings false and WRITE_SETTINGS listed, the current state is
            // reported at once and no fragment is added.
            if (PermissionUtils.hasPermission(activity, permissions) ||
                (!openSettings && permissions.any { it in SETTINGS_SCREENS })
            ) {
                return onResult(PermissionUtils.hasPermission(activity, permissions))
            }
            val fragment = PermissionRequestFragment()
            fragment.permissions = permissions
            fragment.onResult = onResult
            activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
        }
    }
}
