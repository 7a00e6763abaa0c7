/*
 * Drives the chat screens and the push service in Robolectric. A message the user types goes
 * through ChatActivity to the backend and appears in the chat list. Admin replies enter through
 * MyFirebaseMessaging.onMessageReceived and reach the open chat, or wait for the next chat to
 * open. The same service posts a notification only when a message carries a title, and it posts
 * each new token as a subscription for the logged-in mobile. Most tests call logIn first, because
 * the backend records the mobile behind each chat and token.
 */
package com.pelrevan.saraframe_klive

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Live chat and push (notifications and the token's subscription). */
class ChatAndPushTest : AppTest() {

    /**
     * Built through Robolectric's service controller so that onCreate runs before any push is
     * delivered. It is lazy, so tests that never push never create it.
     */
    private val push by lazy { Robolectric.buildService(MyFirebaseMessaging::class.java).create().get() }

    /** The texts of the messages a chat list laid out, once it holds [count]. */
    private fun Activity.messages(id: Int, count: Int): List<String> {
        val list = findViewById<RecyclerView>(id)
        // Waits for the adapter to hold all the items first, because a layout done earlier would
        // produce fewer children than count.
        waitUntil("$count messages") { list.adapter!!.itemCount == count }
        // A RecyclerView creates child views only once it has been measured and laid out. The
        // fixed 1080 by 4000 pixel size lets childCount reach the few rows these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Each row holds either a user bubble or an admin bubble. firstNotNullOf takes whichever
        // of the two ids the row has, and it throws if the row has neither.
        return (0 until list.childCount).map { i ->
            listOf(R.id.userMessage, R.id.adminMessage).firstNotNullOf { list.getChildAt(i).findViewById<TextView>(it) }.text.toString()
        }
    }

    @Test
    fun liveChatPostsTheUsersMessageAndShowsIt() {
        logIn()
        val chat = open(ChatActivity::class.java)
        // The surrounding spaces check that the text is trimmed before it is posted and before it
        // is shown.
        chat.type(R.id.msg_input, "  When is the result?  ")
        chat.click(R.id.send_btn)
        waitUntil("the message at the stand-in") { backend.chats.isNotEmpty() }
        assertEquals(demoMobile to "When is the result?", backend.chats.single().let { it.mobile to it.message })
        assertEquals(listOf("When is the result?"), chat.messages(R.id.chat_recycler, 1))
        assertEquals("", chat.text(R.id.msg_input))

        // A blank message must not be posted. After half a second of idling, the backend still
        // holds only the first chat.
        chat.type(R.id.msg_input, "   ")
        chat.click(R.id.send_btn)
        idleFor(500)
        assertEquals(1, backend.chats.size)
    }

    @Test
    fun adminChatMessageReachesTheOpenChatThroughTheBroadcast() {
        logIn()
        val chat = open(ChatActivity::class.java)
        // Admin replies may carry their text under either message or msg. Both keys must reach the
        // open chat, in the order they arrived.
        push.onMessageReceived(RemoteMessage(mapOf("type" to "chat", "message" to "Results at 9 PM")))
        push.onMessageReceived(RemoteMessage(mapOf("type" to "chat", "msg" to "Thank you")))
        assertEquals(listOf("Results at 9 PM", "Thank you"), chat.messages(R.id.chat_recycler, 2))
    }

    @Test
    fun chatShowsItsKeptMessagesAndTheRepliesThatCameWhileClosed() {
        logIn()
        // Built with a controller rather than open, so the test can take this chat through pause,
        // stop and destroy before opening a new one.
        val first = Robolectric.buildActivity(ChatActivity::class.java).setup()
        val chat = first.get()
        chat.type(R.id.msg_input, "When is the result?")
        chat.click(R.id.send_btn)
        push.onMessageReceived(RemoteMessage(mapOf("type" to "chat", "message" to "At 3 PM")))
        // Waits until the admin reply is listed, so that Thanks is sent after it and keeps that
        // order.
        chat.messages(R.id.chat_recycler, 2)
        chat.type(R.id.msg_input, "Thanks")
        chat.click(R.id.send_btn)
        waitUntil("both at the stand-in") { backend.chats.size == 2 }
        first.pause().stop().destroy()
        // This reply arrives while no chat is open. The next ChatActivity must list it after the
        // three messages already kept.
        push.onMessageReceived(RemoteMessage(mapOf("type" to "chat", "message" to "Welcome")))
        assertEquals(listOf("When is the result?", "At 3 PM", "Thanks", "Welcome"),
            open(ChatActivity::class.java).messages(R.id.chat_recycler, 4))
    }

    @Test
    fun pushMessageWithATitleShowsANotification() {
        // The notification part supplies only the title; its body is ignored. The shown text comes
        // from the data's message. The second push has no notification part, so it shows nothing.
        push.onMessageReceived(RemoteMessage(mapOf("message" to "NOON DAY result: 370-04-220"), RemoteMessage.Notification("Result", "ignored")))
        push.onMessageReceived(RemoteMessage(mapOf("message" to "no title, no notification")))
        // Reads every notification posted so far through Robolectric's shadow NotificationManager.
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        val extras = shown.single().extras
        assertEquals("Result" to "NOON DAY result: 370-04-220",
            extras.getCharSequence("android.title").toString() to extras.getCharSequence("android.text").toString())
    }

    @Test
    fun newTokensArePostedToSaveSubscription() {
        logIn()
        push.onNewToken("token-from-push")
        waitUntil("the service's subscription") { backend.subscriptions.isNotEmpty() }
        val posted = backend.subscriptions.single()
        assertEquals(demoMobile to "token-from-push", posted.mobile to posted.endpoint)
        // The expiration must be more than 364 days past the current time. The token itself is
        // sent as the endpoint.
        assertTrue(posted.body.getLong("expirationTime") > System.currentTimeMillis() + 364L * 24 * 3600 * 1000)
        assertEquals("", posted.body.getJSONObject("keys").getString("p256dh"))

        // Once notifications are permitted, the home screen fetches the device token itself and
        // posts a second subscription for the same mobile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        open(MainActivity::class.java)
        val deviceToken = FirebaseMessaging.getInstance().token.result
        waitUntil("the home screen's subscription") { backend.subscriptions.any { it.endpoint == deviceToken } }
        assertEquals(demoMobile, backend.subscriptions.last().mobile)
    }

    /** Nothing in the app writes the "questions" set the support screen opens with: the test does. */
    @Test
    fun supportBotShowsThePickedQuestion() {
        logIn()
        // commit writes the set synchronously, so it is stored before the support screen reads it
        // when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("MMAPPSLogin", Context.MODE_PRIVATE).edit()
            .putStringSet("questions", setOf("How do I add points?")).commit()
        val support = open(MMAPPSSupport::class.java)
        // Selecting position 1 picks the seeded question, which then becomes the first row of the
        // chat list.
        support.findViewById<Spinner>(R.id.idEdtMessage).setSelection(1)
        val list = support.findViewById<RecyclerView>(R.id.idRVChats)
        waitUntil("the question") { list.adapter!!.itemCount >= 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals("How do I add points?", list.getChildAt(0).findViewById<TextView>(R.id.idTVUser).text.toString())
        // Picking a question hides the query view.
        assertEquals(View.GONE, support.findViewById<View>(R.id.query).visibility)
    }
}
