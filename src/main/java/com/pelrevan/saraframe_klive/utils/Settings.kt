/*
 * Requests remote settings and billing data through fetchHttp and, for settings, copies single
 * values into SessionManager. Each call starts a request and returns at once. Results arrive
 * through the callback, where parse errors are caught and logged rather than thrown.
 */
package com.pelrevan.saraframe_klive.utils

import android.util.Log
import com.pelrevan.saraframe_klive.AppContext
import com.pelrevan.saraframe_klive.SessionManager
import com.pelrevan.saraframe_klive.fetchHttp
import org.json.JSONException
import org.json.JSONObject

object Settings {
    fun fetch() {
        fetchHttp.get("/settings/", object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                try {
                    val sessionManager = SessionManager(AppContext.context)
                    Log.d("SETTING FETCHED", response.toString())

                    // A null body becomes an empty string, which JSONObject rejects with a
                    // JSONException that is caught below. The metadata field holds JSON text
                    // inside a string, so it is parsed a second time.
                    val jsonObject = JSONObject(response ?: "")
                    val metadata =
                        JSONObject(jsonObject.getJSONObject("value").getJSONObject("row").getString("metadata"))
                    // All five sub-objects are read before any setter runs, so if one of them is
                    // missing, nothing is stored.
                    val bank = metadata.getJSONObject("bank")
                    val contact = metadata.getJSONObject("contact")
                    val link = metadata.getJSONObject("link")
                    val value = metadata.getJSONObject("value")
                    val texts = metadata.getJSONObject("texts")
                    Log.d("SETTING CONTACT", metadata.toString())

                    // A missing field here stops the rest. For example, if min_deposite were
                    // absent, the bid limits, UPI and both contact numbers would already be saved,
                    // but nothing after them. getInt also accepts numeric strings such as "50".
                    sessionManager.setMinBid(value.getInt("min_bid_amount"))
                    sessionManager.setMaxBid(value.getInt("max_bid_amount"))
                    sessionManager.setUpi(bank.getString("upi"))
                    sessionManager.setCall(contact.getString("callmobile"))
                    sessionManager.setWA(contact.getString("mobile"))
                    sessionManager.setMD(value.getInt("min_deposite"))
                    sessionManager.setMXD(value.getInt("max_deposite"))
                    sessionManager.setAPPLINK(link.getString("android_app"))
                    sessionManager.setTextsNote(texts.toString())
                } catch (e: JSONException) {
                    Log.e("SETTING", "Error parsing response", e)
                }
            }

            override fun onError(error: String?) {
                Log.e("API_CALL", "Failed to fetch payment details: $error")
            }
        })
    }

    /**
     * Requests /billing/ and parses the body as a JSON object. A body that is not a JSON object is
     * logged under the SETTING tag.
     */
    fun billing() {
        fetchHttp.get("/billing/", object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                try {
                    val sessionManager = SessionManager(AppContext.context)
                    Log.d("BILLING FETCHED", response.toString())
                    val jsonObject = JSONObject(response ?: "")
                } catch (e: JSONException) {
                    Log.e("SETTING", "Error parsing response", e)
                }
            }

            override fun onError(error: String?) {
                Log.e("API_CALL", "Failed to fetch payment details: $error")
            }
        })
    }
}
