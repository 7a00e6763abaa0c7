/*
 * Sends a subscription object to the server's save-subscription endpoint and suspends until the
 * HTTP callback answers, turning the callback API into a Result. On success the Result carries the
 * status field of the JSON reply, or unknown when that field is absent.
 */
package com.pelrevan.saraframe_klive

import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

suspend fun MainActivity.updateSubscriptionRequest(subscribe: Boolean, subscription: JSONObject?): Result<String> {
    return try {

        var queryS:String=""
        queryS =if(subscribe){
            "?subscribe"
        }else{
            "?unsubscribe"
        }

        // For example, subscribe = true gives /save-subscription/?subscribe; a null subscription
        // is sent as the text null.
        val endpoint: String = "/save-subscription/$queryS"
        suspendCancellableCoroutine { continuation ->
            fetchHttp.post(
                endpoint,
                subscription.toString(),
                object : fetchHttp.HttpCallback {
                    override fun onSuccess(response: String?) {
                        try {
                            // An empty or null reply parses as {} and yields unknown; a reply that
                            // is not JSON becomes a failure in the catch below.
                            val jsonResponse = JSONObject(response ?: "{}")
                            Log.d("NOTIFICATION POP", response.toString())
                            val status = jsonResponse.optString("status", "unknown")
                            continuation.resume(Result.success(status)) { }
                        } catch (e: Exception) {
                            continuation.resume(Result.failure(e)) { }
                        }
                    }

                    override fun onError(error: String?) {
                        continuation.resume(Result.failure(Exception(error ?: "Unknown error"))) { }
                    }
                })
        }
    } catch (e: Exception) {
        Result.failure(Exception("Error: ${e.message}"))
    }
}
