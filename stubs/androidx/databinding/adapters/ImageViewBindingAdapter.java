/*
 * Replacement for the AndroidX data-binding runtime (not served on Maven Central), written from
 * the project's binding classes that call it.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** The adapter of an ImageView's bound android:src. */
public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
