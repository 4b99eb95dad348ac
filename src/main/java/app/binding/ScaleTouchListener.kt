package app.binding

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Shrinks the view to [scale] while pressed and restores it on release; the click still fires. */
class ScaleTouchListener(private val scale: Float) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(scale).scaleY(scale).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        return false
    }
}
