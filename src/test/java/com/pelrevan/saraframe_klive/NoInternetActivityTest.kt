/*
 * Launches the no-connection screen on its own under Robolectric and checks the message it shows;
 * no login or backend is involved.
 */
package com.pelrevan.saraframe_klive

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoInternetActivityTest {
    @Test
    fun opensOnItsLayout() {
        val activity = Robolectric.buildActivity(NoInternetActivity::class.java).setup().get()
        assertEquals("No internet connection", activity.findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}
