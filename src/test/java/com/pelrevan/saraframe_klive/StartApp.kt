/*
 * Boots the app in Robolectric against a local backend and follows its start-up chain to print
 * where it stops. Each activity is set up, then the main looper is idled three seconds so timed
 * hops can fire. The next started intent becomes the next activity. When nothing more is started,
 * the last screen's visible, non-blank texts are printed and the backend is stopped.
 */
package com.pelrevan.saraframe_klive

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackend
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): starts the backend stand-in, launches the manifest's launcher
 * activity under Robolectric with fetchHttp pointed at the stand-in, follows the screens that
 * start-up opens, and prints the one it reaches with the texts on it. Not a test.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // The port comes from the system property port, and is 0 when that is unset.
        val backend = StandInBackend(Integer.getInteger("port", 0)).start()
        fetchHttp.baseUrl = backend.url
        goOnline()
        val app = RuntimeEnvironment.getApplication()
        var next = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (next != null) {
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Taking the next started intent ends the loop with null once a screen starts nothing.
            next = shadowOf(activity).nextStartedActivity
        }
        println("Backend stand-in: ${backend.url}")
        println("Reached ${activity!!.javaClass.simpleName}:")
        texts(activity.window.decorView).forEach { println("  $it") }
        backend.stop()
    }

    /**
     * Walks the view tree depth-first over visible views only, so a hidden group hides all its
     * children. Buttons count here because they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
