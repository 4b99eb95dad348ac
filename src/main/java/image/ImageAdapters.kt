package image

import android.annotation.SuppressLint
import android.widget.ImageView

object ImageAdapters {
    /** Shows the drawable called [name]; none when there is no such drawable. */
    @JvmStatic
    @SuppressLint("DiscouragedApi")
    fun setImageName(view: ImageView, name: String?) {
        val id = name?.let { view.resources.getIdentifier(it, "drawable", view.context.packageName) } ?: 0
        if (id == 0) view.setImageDrawable(null) else view.setImageResource(id)
    }
}
