/*
 * Calls fetchHttp against the backend through a callback that records the body or error and the
 * thread it ran on. Its latch lets each test wait up to ten seconds for an answer. The tests show
 * that the session cookie is kept in the fetch_http preferences and sent by get and post but not
 * by postNoCookie. They also show that a 404 or a stopped backend reaches onError, and that
 * callbacks run off the main thread.
 */
package com.pelrevan.saraframe_klive

import android.content.Context
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** fetchHttp's own rules, through the app's calls to the backend stand-in. */
class FetchHttpTest : AppTest() {

    /**
     * Either callback counts the latch down, so await fails only if neither runs within ten
     * seconds.
     */
    private class Answer : fetchHttp.HttpCallback {
        val latch = CountDownLatch(1)
        var body: String? = null
        var error: String? = null
        var thread: Thread? = null
        override fun onSuccess(response: String?) { body = response; thread = Thread.currentThread(); latch.countDown() }
        override fun onError(error: String?) { this.error = error; thread = Thread.currentThread(); latch.countDown() }
        fun await() = apply { assertTrue(latch.await(10, TimeUnit.SECONDS)) }
    }

    private fun sessionName(answer: Answer) =
        JSONObject(answer.await().body!!).getJSONObject("session").optString("name", "")

    @Test
    fun theSessionCookieIsKeptSentAndOutlivesTheProcessButNotPostNoCookie() {
        logIn()
        assertEquals("demo", sessionName(Answer().also { fetchHttp.get("/session/", it) }))
        // A new process reads the cookie back from the preferences it was kept in.
        val kept = AppContext.context.getSharedPreferences("fetch_http", Context.MODE_PRIVATE).getStringSet("cookies", null)
        assertEquals(1, kept!!.size)
        // Sent without the cookie, the request gets a session with no name. The next post, with
        // the cookie, gets demo back.
        assertEquals("", sessionName(Answer().also { fetchHttp.postNoCookie("/session/", "{}", it) }))
        assertEquals("demo", sessionName(Answer().also { fetchHttp.post("/session/", "{}", it) }))
    }

    @Test
    fun failuresReachOnErrorAndCallbacksComeOffTheMainThread() {
        val notFound = Answer().also { fetchHttp.get("/no-such-path/", it) }.await()
        assertNull(notFound.body)
        assertTrue(notFound.error!!.startsWith("HTTP 404"))
        assertNotEquals(Looper.getMainLooper().thread, notFound.thread)

        // With the backend stopped the connection itself fails, and the error text must still be
        // non-empty.
        backend.stop()
        val down = Answer().also { fetchHttp.get("/session/", it) }.await()
        assertNull(down.body)
        assertTrue(down.error!!.isNotEmpty())
    }
}
