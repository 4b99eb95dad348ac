package listener

import android.view.View

/** A click on a view inside a list row. */
interface ItemClickListener {
    fun onChildClick(itemView: View, view: View, data: Any?, position: Int)
}
