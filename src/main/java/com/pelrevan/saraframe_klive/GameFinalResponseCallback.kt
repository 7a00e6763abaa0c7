/*
 * Handles the reply to an HTTP bid request on the activity's UI thread, hiding the progress view
 * first. A JSON status of "notice" counts as success: it shows a toast, reads the session sound
 * property and relaunches the activity from its own intent with FLAG_ACTIVITY_CLEAR_TOP. Any other
 * status, malformed JSON or a network error just shows a toast.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast

import org.json.JSONObject

class GameFinalResponseCallback(private val activity: GameFinalActivity) : fetchHttp.HttpCallback {
    override fun onSuccess(response: String?) {
        activity.runOnUiThread {
            activity.progress!!.visibility = View.GONE
            try {
                Log.d("Play Response", response.toString())
                // A null response parses as "{}", which gives status "error" and the toast
                // "Unknown response".
                val jsonObject = JSONObject(response ?: "{}")
                val status = jsonObject.optString("status", "error")
                val message = jsonObject.optString("message", "Unknown response")
                if (status=="notice"){
                    Toast.makeText(activity, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                    activity.sessionManager.sound
                    val i1 = Intent(activity.intent)
                    i1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(i1)
                }else{
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(activity, "Invalid response format", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onError(error: String?) {
        activity.runOnUiThread {
            activity.progress!!.visibility = View.GONE
            Toast.makeText(activity, error ?: "Network error", Toast.LENGTH_SHORT).show()
        }
    }
}
