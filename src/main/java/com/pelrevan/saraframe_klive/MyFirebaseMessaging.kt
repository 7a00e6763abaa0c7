/*
 * Receives push messages and registers the device token with the backend. Incoming text comes from
 * the data payload's message or msg key, falling back to the notification body, and the message is
 * dropped when none of them is present. Chat-type messages are stored through ShareprefManager and
 * broadcast inside the app, and any message with a notification title is also posted as a system
 * notification that opens ChatActivity. A new token is sent as a push-subscription style JSON
 * object.
 */
package com.pelrevan.saraframe_klive

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelrevan.saraframe_klive.model.ChatMessage
import com.pelrevan.saraframe_klive.storage.ShareprefManager

import java.util.Random

import org.json.JSONObject

class MyFirebaseMessaging : FirebaseMessagingService() {
    
    override fun onMessageReceived(msg: RemoteMessage) {
        Log.d("FCM_DEBUG", "Received message: ${msg.data}")
        
        // message takes precedence over msg; for example, data holding only msg "hi" gives "hi".
        val dataMessage = msg.data["message"] ?: msg.data["msg"]
        val type = msg.data["type"] ?: "normal"
        val notifBody = msg.notification?.body
        val finalMsg = dataMessage ?: notifBody ?: return
        val title = msg.notification?.title
        // ===== Chat messages =====
        if (type == "chat") {
            // Chat handling does not depend on a title, so a data-only chat message is stored and
            // broadcast but raises no system notification.
            val chatMessage = finalMsg
            ShareprefManager.addChatMessage(ChatMessage("admin", chatMessage), this)
            val intent = Intent("ADMIN_CHAT_MESSAGE")
            intent.putExtra("message", chatMessage)
            // setPackage limits delivery of this broadcast to receivers inside this app's package.
            intent.setPackage(packageName) // Restrict to your app
            sendBroadcast(intent)
        }
        
        // ===== Show notification =====
        if (title != null) {
            showNotification(finalMsg, title)
        }
    }
    
    override fun onNewToken(token: String) {
        sendTokenToServer(token)
    }
    
    private fun sendTokenToServer(token: String) {
        // Calculate expiration time: current time + 1 year in milliseconds
        val oneYearInMillis = 31536000000L // 1 year in milliseconds
        // The expiry is absolute epoch milliseconds: 31,536,000,000 is 365 days of 86,400,000 ms
        // each.
        val expirationTime = System.currentTimeMillis() + oneYearInMillis
        
        // Push subscription keys are sent empty
        val publicKey = ""
        val authKey = ""
        
        // Create the JSON payload
        val data = JSONObject().apply {
            // The object follows the push-subscription layout of endpoint, expirationTime and a
            // keys object holding p256dh and auth.
            put("endpoint", token)  // FCM token as endpoint
            put("expirationTime", expirationTime)
            val keys = JSONObject().apply {
                put("p256dh", publicKey)
                put("auth", authKey)
            }
            put("keys", keys)
        }
        val queryS = ""
        val url = "?subscribe" + queryS
        
        // queryS is empty, so the posted path is /save-subscription/?subscribe.
        val endpoint = "/save-subscription/$url"
        fetchHttp.post(endpoint, data.toString(), object : fetchHttp.HttpCallback {
            
            
            // The reply is only logged, and parse errors and network errors are both ignored, so
            // nothing retries the registration here.
            override fun onSuccess(response: String?) {
                try {
                    val json = JSONObject(response ?: "{}")
                    Log.d("NOTIFICATION POP", response.toString())
                    val status = json.optString("status", "unknown")
                    
                } catch (e: Exception) {
                
                }
            }
            
            override fun onError(error: String?) {
            
            
            }
        })
    }
    
    
    private fun showNotification(message: String, title: String) {
        val channelId = "chat_channel"
        
        val intent = Intent(this, ChatActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("from_notification", true)
        }
        
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras are replaced; FLAG_IMMUTABLE states the mutability that newer Android
        // versions require.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        
        // Channels exist only from Android 8.0, and creating an existing channel again leaves its
        // importance as first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Chat Messages",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.logokl)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        
        // A random id keeps each notification as a separate entry; an id that repeats replaces the
        // earlier notification.
        notificationManager.notify(Random().nextInt(), notification)
    }
}
