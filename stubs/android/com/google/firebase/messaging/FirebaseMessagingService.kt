/*
 * Stand-in for Firebase Cloud Messaging's service: an Android Service whose onMessageReceived and
 * onNewToken the app overrides. No push service delivers here; a try or a test calls them.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    /**
     * No binder here; the library's service returns one.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
