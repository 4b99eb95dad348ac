package com.welsalia.permission

import androidx.fragment.app.Fragment

/**
 * The answer to a permission request made from [fragment]: closes the explanation dialog, then
 * runs [onGranted] or [onDenied], and [onFinally], while the fragment is still attached.
 */
class PermissionResultCallback(
    private val onDenied: () -> Unit,
    private val fragment: Fragment,
    private val onGranted: () -> Unit,
    private val onFinally: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        PermissionDialogHolder.dialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        PermissionDialogHolder.dialog = null
        if (!fragment.isAdded) return
        if (granted) onGranted() else onDenied()
        onFinally?.invoke()
    }
}
