/*
 * Sends the data through updateSubscriptionOnServer and prints either the response on success or
 * the error message on failure.
 */
package com.pelrevan.saraframe_klive

import org.json.JSONObject

private suspend fun MainActivity.reportSubscriptionUpdate(data: JSONObject) {
    val result = updateSubscriptionOnServer(data)
    result.onSuccess { response ->
        println("Subscription updated successfully: $response")
    }.onFailure { error ->
        println("Failed to update subscription: ${error.message}")
    }
}
