package callback

import android.view.View

/** A click listener of a binding that hands each click to the binding with the callback's id. */
class OnClickListener(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener._internalCallbackOnClick(sourceId, view)
    }

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }
}
