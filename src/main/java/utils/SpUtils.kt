package utils

import android.content.Context
import android.content.SharedPreferences

/** The app's own shared preferences. */
object SpUtils {
    private fun prefs(context: Context) = context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE)

    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

    /** The caller applies or commits the returned editor. */
    fun putString(context: Context, key: String, value: String): SharedPreferences.Editor =
        prefs(context).edit().putString(key, value)
}
