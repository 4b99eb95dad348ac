package tips

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object PermissionTips {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** Nothing is shown once the fragment has left its activity. */
    fun show(fragment: Fragment, text: String) {
        fragment.context?.let { show(it, text) }
    }
}
