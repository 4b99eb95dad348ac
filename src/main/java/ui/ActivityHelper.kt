package ui

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

object ActivityHelper {
    /** A white status bar with dark icons, for the light pages. */
    fun setup(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
