/*
 * Shows a chat conversation in a RecyclerView whose adapter is bound to an in-memory list, seeded
 * at start from messages stored through ShareprefManager. Text typed by the user is appended to
 * that list, stored, and posted to the "user-chat" path through fetchHttp. Admin messages arrive
 * as "ADMIN_CHAT_MESSAGE" broadcasts with a "message" extra. The receiver is built in onCreate,
 * registered in onResume and unregistered in onPause or onDestroy, with a flag so it is
 * unregistered at most once. Every list change is followed by the matching adapter notify call and
 * a scroll to the last item.
 */
package com.pelrevan.saraframe_klive

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrevan.saraframe_klive.MMAPPSAdapter.ChatAdapter
import com.pelrevan.saraframe_klive.databinding.ActivityChatBinding
import com.pelrevan.saraframe_klive.model.ChatMessage
import com.pelrevan.saraframe_klive.storage.ShareprefManager
import org.json.JSONObject

class ChatActivity : BaseActivity() {

    private lateinit var binding: ActivityChatBinding
    private lateinit var adapter: ChatAdapter
    /**
     * The adapter holds this same list instance, so each add here must be followed by a notify
     * call for the RecyclerView to show it.
     */
    private val messageList = ArrayList<ChatMessage>()
    /**
     * Android throws IllegalArgumentException when unregistering a receiver that is not
     * registered, so onPause and onDestroy check this flag first.
     */
    private var isReceiverRegistered = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = ChatAdapter(messageList)
        binding.chatRecycler.layoutManager = LinearLayoutManager(this)
        binding.chatRecycler.adapter = adapter
        // Must come after the adapter is assigned, because loading calls
        // adapter.notifyItemRangeInserted.
        loadMessagesFromLocalDB()
        binding.sendBtn.setOnClickListener {
            val txt = binding.msgInput.text.toString().trim()
            // Trimming first means input of only spaces becomes empty and sends nothing.
            if (txt.isNotEmpty()) {
                sendMessage(txt)
            }
        }
        Log.d("CHAT ACTIVITY","true")
        // Must run in onCreate so adminReceiver, a lateinit, is assigned before onResume registers
        // it; otherwise the access would throw UninitializedPropertyAccessException.
        listenNotificationBroadcast()
    }

    private fun loadMessagesFromLocalDB() {
        messageList.addAll(ShareprefManager.getChatMessages(this))
        // Assumes the list was empty before the addAll, which holds for the single call from
        // onCreate; with 5 stored messages this notifies positions 0 to 4.
        adapter.notifyItemRangeInserted(0, messageList.size)
    }

    private fun sendMessage(msg: String) {
        val message = ChatMessage("user", msg)
        messageList.add(message)
        ShareprefManager.addChatMessage(message, this)
        // The new item is last, so its index is size minus one; with 3 earlier messages it lands
        // at position 2.
        adapter.notifyItemInserted(messageList.size - 1)
        binding.chatRecycler.scrollToPosition(messageList.size - 1)
        binding.msgInput.setText("")
        // Runs after the message is stored and shown, so a failed request still leaves it in the
        // list and in storage.
        sendToServer(message.message) // send to backend
    }

    private fun sendToServer(message: String) {
        try {
            val json = JSONObject().apply {
                put("message", message)
            }
            fetchHttp.post(
                path = "user-chat",
                jsonBody = json.toString(),
                callback = object : fetchHttp.HttpCallback {
                    override fun onSuccess(response: String?) {
                        Log.d("USER CHAT",message)
                    }
                    override fun onError(error: String?) {
                        runOnUiThread {
                            Toast.makeText(
                                this@ChatActivity,
                                error ?: "Network error",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            )
        } catch (e: Exception) {
            // Only errors thrown while building the JSON or starting the call land here; request
            // failures come through onError.
            e.printStackTrace()
        }
    }

    private fun listenNotificationBroadcast() {
        Log.d("CHAT ACTIVITY listenNotificationBroadcast","true")
        adminReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.d("CHAT ACTIVITY adminReceiver","true")
                // Broadcasts without a string "message" extra are ignored.
                intent?.getStringExtra("message")?.let { msg: String ->
                    receiveAdminMessage(msg)
                }
            }
        }
    }

    private fun receiveAdminMessage(msg: String) {
        Log.d("CHAT MESSAGE RECIVED",msg)
        // Admin messages go only into the in-memory list; unlike sendMessage, nothing here calls
        // ShareprefManager.
        val message = ChatMessage("admin",msg )
        messageList.add(message)
        adapter.notifyItemInserted(messageList.size - 1)
        binding.chatRecycler.scrollToPosition(messageList.size - 1)
    }

    private lateinit var adminReceiver: BroadcastReceiver


    override fun onResume() {
        super.onResume()
        val filter = IntentFilter("ADMIN_CHAT_MESSAGE")

        // RECEIVER_NOT_EXPORTED means only broadcasts sent from within this app reach the
        // receiver; it is registered again on each resume and is not listening while paused.
        registerReceiver(
            adminReceiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
        isReceiverRegistered = true
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification posted by this app once the chat is on screen.
        nm.cancelAll()
    }


    override fun onPause() {
        super.onPause()
        // Prevent crash if not registered
        if (isReceiverRegistered) {
            unregisterReceiver(adminReceiver)
            isReceiverRegistered = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ensure cleanup if activity is destroyed without onPause
        if (isReceiverRegistered) {
            unregisterReceiver(adminReceiver)
            isReceiverRegistered = false
        }
    }

}
