package com.welsalia.permission

import com.rainy.dialog.CommonBindDialog

/** The explanation shown while a permission request is on, so the result can close it. */
object PermissionDialogHolder {
    var dialog: CommonBindDialog<*>? = null
}
