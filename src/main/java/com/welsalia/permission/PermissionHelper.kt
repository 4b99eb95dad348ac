package com.welsalia.permission

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import permission.PermissionUtils
import tips.PermissionTips

object PermissionHelper {
    /**
     * Asks for [permission] after explaining why: with [rationale] in a dialog, or through
     * [onRationale] when the caller has explained it (true = ask). A permission granted only on a
     * settings screen is not asked here; its state is the result and the caller opens that screen.
     * When denied, [deniedTip] is shown and [onDenied] runs; [onResult] always gets the answer.
     */
    fun requestPermission(
        activity: FragmentActivity,
        permission: String,
        rationale: String,
        deniedTip: String,
        onDenied: (() -> Unit)?,
        onRationale: (() -> Boolean)?,
        onResult: ((Boolean) -> Unit)?
    ) {
        val done: (Boolean) -> Unit = { granted ->
            if (!granted) {
                PermissionTips.show(activity, deniedTip)
                onDenied?.invoke()
            }
            onResult?.invoke(granted)
        }
        val ask = { PermissionRequestFragment.ask(activity, listOf(permission), false, done) }
        when {
            PermissionUtils.hasPermission(activity, permission) -> onResult?.invoke(true)
            onRationale != null -> if (onRationale()) ask() else done(false)
            else -> AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton("确定") { _, _ -> ask() }
                .setNegativeButton("取消") { _, _ -> done(false) }
                .show()
        }
    }
}
