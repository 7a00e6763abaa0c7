/*
 * Stand-in for Firebase Analytics, which needs Play services and the app's Google project config:
 * events are only logged.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "event $name $params")
    }

    object Event {
        const val SIGN_UP = "sign_up"
    }

    companion object {
        /**
         * A new instance each call; Firebase keeps a singleton.
         */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = FirebaseAnalytics()
    }
}
