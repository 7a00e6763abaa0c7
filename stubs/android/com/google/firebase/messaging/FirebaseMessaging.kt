/*
 * Stand-in for Firebase Cloud Messaging's entry point. Google's push service needs Play services
 * and the app's Google project config, which this host does not have: the token is made on the
 * device, once per process, so the app goes on to send it to its backend.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val deviceToken = "device-" + UUID.randomUUID()

    /**
     * Completed at once; Firebase's task may finish only after fetching.
     */
    val token: Task<String> get() = Task.forResult(deviceToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
