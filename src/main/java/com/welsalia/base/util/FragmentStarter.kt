/*
 * Collects arguments in a Bundle through chained withData calls; startFragment then sends the
 * fragment class name and that bundle to FragmentContainerActivity, which builds the fragment.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Opens a fragment as a page of its own, in [FragmentContainerActivity], with data as its arguments. */
class FragmentStarter private constructor(private val context: Context) {
    private val data = Bundle()

    fun withData(key: String, value: Any?): FragmentStarter {
        // Parcelable is chosen when a value is both; null goes through putSerializable, and any
        // other non-Serializable value fails the cast.
        when (value) {
            is Parcelable -> data.putParcelable(key, value)
            else -> data.putSerializable(key, value as Serializable?)
        }
        return this
    }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        val intent = Intent(context, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragmentClass.name)
            .putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, data)
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        fun create(context: Context) = FragmentStarter(context)
    }
}
