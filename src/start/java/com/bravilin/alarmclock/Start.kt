/*
 * Runs the app's main screen on the JVM and prints its visible text and id-named views as an
 * indented tree. main starts a local weather server on a free port, passes its address through the
 * weather.url system property, runs the launch test through JUnit, prints any failure traces,
 * stops the server and exits with 0 only on success.
 */
package com.bravilin.alarmclock

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command: starts the weather stand-in, launches MainActivity under Robolectric (no device
 * here) and prints what the first screen shows. Run by `mvn -q test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the main looper's pending tasks, so posted work such as fragment transactions shows
        // in the tree.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName} ==")
        print(activity.window.decorView, 0)
    }

    private fun print(view: View, depth: Int) {
        // Stops at any view that is not VISIBLE, so its whole subtree is left out.
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        // Views without an id, or whose id has no resource name, print without a name.
        val name = if (view.id != View.NO_ID && view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (text != null || name != null) println("  ".repeat(depth) + view.javaClass.simpleName + (name?.let { " #$it" } ?: "") + (text?.let { ": $it" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = weather.WeatherServer.start(0)
            System.setProperty("weather.url", "http://localhost:${server.address.port}")
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            server.stop(0)
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
