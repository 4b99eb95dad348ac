/*
 * Handles clicks for two uses, chosen by the integer type. Type 0 forwards a list item click to
 * the adapter's item click listener. Any other type treats the fields as an alarm add fragment, a
 * dialog and an optional window. It then requests WRITE_SETTINGS with callbacks into the fragment
 * and dismisses the window. The three Any? fields are cast without checks according to type, so
 * the constructor arguments must match the chosen code or onClick throws ClassCastException.
 */
package app.ui.listener

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.common.CommonLib
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.permission.PermissionDialogInit
import com.welsalia.permission.PermissionResultCallback
import com.bravilin.alarmclock.module.tab1.AlarmAddFragment
import com.bravilin.alarmclock.module.tab1.AlarmRefreshAction
import com.bravilin.alarmclock.module.tab1.PermissionDeniedAction
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilders
import permission.PermissionUtils
import permissions.PermissionListUtil
import permissions.PermissionRequest
import util.PermissionFlagStore

class ActionClickListener(
    val type: Int,
    val adapter: Any?,
    val holder: Any?,
    val data: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val itemAdapter = adapter as BaseAdapter
                val itemHolder = holder as BaseViewHolder
                // The holder's root view and adapter position go along with the clicked view. A
                // null view throws here, and a missing onItemClickListener makes the click a
                // no-op.
                itemAdapter.onItemClickListener?.onItemClick(itemHolder.binding.root, view!!, data, itemHolder.adapterPosition)
            }
            else -> {
                val alarmAddFragment = adapter as AlarmAddFragment
                var dialog = holder as CommonBindDialog<*>
                val dialogWindow = data as Dialog?

                val permissionDeniedAction = PermissionDeniedAction(alarmAddFragment)
                val permissionGrantedAction = AlarmRefreshAction(alarmAddFragment)

                // WRITE_SETTINGS is needed to set the alarm ringtone; without it the default ringtone is used.
                val list = listOf(
                    "android.permission.WRITE_SETTINGS"
                )
                // When the permission is missing, a permission dialog is created for the fragment
                // and kept in PermissionDialogHolder before it is shown on the fragment's
                // activity.
                if (!PermissionUtils.hasPermission(alarmAddFragment.requireContext(), list)) {
                    CommonLib.onPermissionRequest()
                    DialogBuilders.create(PermissionDialogInit(alarmAddFragment))
                        .also { PermissionDialogHolder.dialog = it }
                        .show(alarmAddFragment.requireActivity())
                }
                with(PermissionRequest(alarmAddFragment.activity)) {
                    // Adding only when absent keeps WRITE_SETTINGS from appearing twice in the
                    // request list.
                    if (!PermissionListUtil.contains(permissions, "android.permission.WRITE_SETTINGS")) {
                        permissions.add("android.permission.WRITE_SETTINGS")
                    }
                    // Denial is routed to PermissionDeniedAction and a grant to
                    // AlarmRefreshAction, both bound to the same fragment.
                    request(
                        PermissionResultCallback(
                            permissionDeniedAction,
                            alarmAddFragment,
                            permissionGrantedAction,
                            null
                        )
                    )

                    // This check runs right after request returns, so the flag is stored only if
                    // the permission is already held at that moment.
                    if (PermissionUtils.hasPermission(dialog.requireContext(), "android.permission.WRITE_SETTINGS")) {
                        PermissionFlagStore.setFlag(dialog, "permission_ring_agree", true)
                    }
                }
                // The window is dismissed whether or not the permission was granted, and a null
                // window is skipped.
                dialogWindow?.dismiss()
            }
        }
    }
}
