/*
 * Forwards a long click to the adapter's item long-click listener with the holder's root view, the
 * clicked view and the item data. The click counts as consumed only if a listener is set and
 * returns true.
 */
package app.ui.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderItemLongClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val data: Any?
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        return adapter.onItemLongClickListener?.onItemLongClick(holder.binding.root, view!!, data) == true
    }
}
