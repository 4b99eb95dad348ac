package listener

import android.view.View

/** A click on a list row ([view] is [itemView]) or on a view inside it. */
interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
