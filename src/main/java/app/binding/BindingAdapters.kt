package app.binding

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Bound from XML as bindClickScale. This replaces any touch listener already set.
 */
@BindingAdapter("bindClickScale")
@SuppressLint("ClickableViewAccessibility")
fun View.setClickScale(scale: Float) {
    setOnTouchListener(ScaleTouchListener(scale))
}
