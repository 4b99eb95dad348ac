/*
 * Forwards a long click to the adapter's item long-click listener, passing the clicked view twice
 * plus the item data. The click counts as consumed only when that listener exists and returns
 * true.
 */
package app.ui.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class AdapterItemLongClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val data: Any?
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        return adapter.onItemLongClickListener?.onItemLongClick(view!!, view, data) == true
    }
}
