/*
 * Provides a data binding attribute, bindClickScale, that installs a ScaleTouchListener built with
 * the given scale as the bound view's touch listener.
 */
package app.binding

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.BindingAdapter

object BindingAdapters {
@JvmStatic
@BindingAdapter("bindClickScale")
@SuppressLint("ClickableViewAccessibility")
fun setClickScale(view: View, scale: Float) {
    view.setOnTouchListener(ScaleTouchListener(scale))
}
}
