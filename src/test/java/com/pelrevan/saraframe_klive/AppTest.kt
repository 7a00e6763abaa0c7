/*
 * Sets up the shared test harness. Before each test, a new backend starts, fetchHttp's baseUrl
 * points at it, the session check's error flag is reset and the device goes online. After each
 * test, pending main-thread work is drained, the backend stops and the default time zone is
 * restored. In between, helpers open and follow activities through their intents, drive views,
 * read toasts and list rows, and run the main looper while answers arrive on OkHttp's threads.
 * post and logIn call the backend through the app's own client.
 */
package com.pelrevan.saraframe_klive

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Gives the host's active network internet, validated, as a device online has it. */
fun goOnline() {
    // The capabilities go on the shadow manager's active network; screens that check for a
    // connection read them there.
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/**
 * Runs each test against a fresh backend stand-in, with fetchHttp pointed at it. The app's calls
 * answer on OkHttp's threads, so tests wait with [waitUntil], which runs the main looper meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var backend: StandInBackend
    /**
     * Captured when the test instance is built, before atLocalTime can move the zone, so
     * stopBackend can restore it.
     */
    private val zone = TimeZone.getDefault()

    /** The demo user of the stand-in's data file. */
    val demoMobile = "9876543210"
    val demoPassword = "demo123"

    @Before
    fun startBackend() {
        // A new backend for each test, so users, OTPs and sessions never carry over from one test
        // to the next.
        backend = StandInBackend().start()
        fetchHttp.baseUrl = backend.url
        // GetSession.isError is shared state, so one test's session error would otherwise leak
        // into the next.
        GetSession.isError = false
        goOnline()
    }

    @After
    fun stopBackend() {
        // Answers still on their way reach their screens now, not in the next test's set-up.
        val end = System.currentTimeMillis() + 200
        // Idles repeatedly with short sleeps, because replies post to the looper from OkHttp's
        // threads at unknown moments. A single idle would miss replies still in flight.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        backend.stop()
        TimeZone.setDefault(zone)
    }

    /**
     * A getter: each use builds a new SessionManager over the same preferences, so reads reflect
     * the latest writes.
     */
    val session get() = SessionManager(AppContext.context)

    /** Runs the main looper until [condition] holds, or fails after [timeoutMs]. */
    fun waitUntil(what: String = "the condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // Uses a wall-clock deadline because replies come from real threads, not from
        // Robolectric's paused clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idles before each check so that posted callbacks have run before the condition is
            // read on the test thread.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The deadline is checked after the condition, so a condition that holds right at the
            // deadline still passes.
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Lets the main looper run the tasks posted for the next [millis] milliseconds. */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))

    /**
     * Makes the local time of day now [hour]:[minute] by moving the default time zone, so that the
     * screens' time gates (and the stand-in's clock) read the same at any hour the tests run.
     */
    fun atLocalTime(hour: Int, minute: Int = 0) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Minutes since UTC midnight, right now.
        val nowMinutes = utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE)
        // The offset is the target minus now, folded into ±12 h. Example: at 23:00 UTC,
        // atLocalTime(1) gives 60 − 1380 = −1320, which is below −720, so 1440 is added for +120,
        // which is UTC+02:00 and reads 01:00.
        var offset = hour * 60 + minute - nowMinutes
        if (offset > 12 * 60) offset -= 24 * 60
        if (offset < -12 * 60) offset += 24 * 60
        // The folded offset lies within ±12 h, so ZoneOffset accepts it. Only whole minutes shift,
        // so the seconds of the current time are unchanged.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)))
    }

    /** Posts [body] to [path] through the app's own client and waits for the answer ({} on an error). */
    fun post(path: String, body: JSONObject): JSONObject {
        // Blocking the test thread works because fetchHttp's callbacks run on OkHttp's threads,
        // not on the main looper.
        val latch = CountDownLatch(1)
        // Stays {} on an error or a null body, so a failed call yields an empty object.
        var answer = "{}"
        fetchHttp.post(path, body.toString(), object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) { answer = response ?: "{}"; latch.countDown() }
            override fun onError(error: String?) { latch.countDown() }
        })
        // After 10 s the wait ends even without an answer, and whatever answer holds then is
        // parsed.
        latch.await(10, TimeUnit.SECONDS)
        return JSONObject(answer)
    }

    /** Logs [mobile] in through the app's own client, as LoginActivity does, and keeps the session. */
    fun logIn(mobile: String = demoMobile, password: String = demoPassword) {
        // getJSONObject throws JSONException when the reply lacks "session", as with the {} of a
        // failed call, which fails the test at once.
        val s = post("/login/", JSONObject().put("user", mobile).put("pass", password)).getJSONObject("session")
        // Stores the user ID, mobile, token, name and level, as read from the reply.
        session.saveCompleteSession(s.getString("userid"), mobile, s.getString("token"), s.getString("name"), s.getString("level"))
    }

    /** Builds, creates, starts and resumes [cls] with [intent]'s extras, as Android would. */
    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String?>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        // Every extra is put as a String, and null values are allowed.
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        // setup runs create, start, postCreate, resume and visible in order.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Opens the activity that [from] started last, with the intent it started it with. */
    fun follow(from: Activity): Activity {
        // nextStartedActivity removes the intent, so each started activity can be followed only
        // once.
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing was started")
        // Loads the class named by the intent's component, so the activity is built with exactly
        // that intent and its extras.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The class name of the activity that [from] started last, or null. */
    fun startedFrom(from: Activity): String? = shadowOf(from).peekNextStartedActivity()?.component?.shortClassName?.removePrefix(".")

    /** The texts of each row [rv]'s adapter holds, as its view holders show them. */
    fun rows(rv: RecyclerView): List<String> {
        @Suppress("UNCHECKED_CAST")
        val a = (rv.adapter ?: return emptyList()) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a fresh holder for each position instead of reading laid-out children,
        // so rows that are off screen are read too.
        return (0 until a.itemCount).map { i ->
            val holder = a.createViewHolder(rv, a.getItemViewType(i))
            a.bindViewHolder(holder, i)
            // A row's texts are joined with " | " in view order, depth first.
            texts(holder.itemView).joinToString(" | ")
        }
    }

    /**
     * Buttons and EditTexts are TextViews, so their texts count too. Other leaf views add nothing.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the latest toast only, so a toast with the same text left over from an earlier step
     * would also match.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * setText fires the field's text watchers as typing would, but sends no key events.
     */
    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * performClick runs the click listener at once, on the test thread.
     */
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * getValue throws NoSuchElementException for a mobile the backend doesn't know.
     */
    fun wallet(mobile: String = demoMobile) = backend.users.getValue(mobile).wallet
}
