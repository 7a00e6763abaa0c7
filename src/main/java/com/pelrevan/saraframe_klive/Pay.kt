package com.pelrevan.saraframe_klive

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast

import org.json.JSONException
import org.json.JSONObject

class Pay(
    private val activity: Activity,
    private val querypairs: JSONObject,
    private val sessionManager1: SessionManager
) {

    init {
        // Runs during construction, so the object needs no further call; querypairs must already
        // hold "am", or getString throws JSONException out of the constructor.
        callUpdatePaymentAPI("upi", "Credit", querypairs.getString("am"))
    }

    private fun callUpdatePaymentAPI(method: String, type: String, amount: String) {
        val userId = sessionManager1.getUserId()
        // Sent as form fields; the init call fixes method to "upi" and type to "Credit".
        val formData = mapOf(
            "userid" to userId,
            "method" to method,
            "type" to type,
            "amount" to amount
        )
        fetchHttp.postForm("/initiate-payment/", formData, object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                try {
                    // A null body becomes an empty string, which JSONObject rejects, so that case
                    // also ends in the catch below.
                    val json = JSONObject(response ?: "")
                    Log.d("API_CALL", "Payment info updated successfully")
                    // The id is read from value[0].value.id; if any level is missing, the lookup
                    // throws and lands in the catch below, which shows "Invalid response from
                    // server".
                    val paymentId = json.getJSONArray("value").getJSONObject(0)
                        .getJSONObject("value").getString("id")
                    Log.d("INITIATE PAYMENT", paymentId)
                    activity.runOnUiThread {
                        try {
                            startUPIPaymentIntent(paymentId)
                        } catch (e: JSONException) {
                            Log.e("API_CALL", "JSON parse error", e)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("API_CALL", "Response parse error", e)
                    activity.runOnUiThread {
                        Toast.makeText(activity, "Invalid response from server", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onError(error: String?) {
                Log.e("API_CALL", "Payment update failed: $error")
                activity.runOnUiThread {
                    Toast.makeText(activity, "Payment update failed", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    // Opens the selected UPI app with the payment details for this transaction
    private fun startUPIPaymentIntent(txnid: String) {
        try {
            val upiPaymentUri = Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", querypairs.getString("pa"))
                .appendQueryParameter("pn", querypairs.getString("pn"))
                .appendQueryParameter("mc", "5816")
                .appendQueryParameter("tr", txnid)
                .appendQueryParameter("tn", querypairs.getString("tn"))
                .appendQueryParameter("am", querypairs.getString("am"))
                .appendQueryParameter("cu", "INR")
                .build()
            // These are set before the app key is checked, so they hold this attempt's id and
            // amount even when the key is unknown and nothing is launched.
            MMAPPSAddPoint.AtransID = txnid
            MMAPPSAddPoint.Aamount = querypairs.getString("am")
            val selectedApp = querypairs.getString("app")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = upiPaymentUri
            // Each known key pins the intent to one package and returns after the launch; an
            // unknown key falls through to the toast below.
            when (selectedApp) {
                "GOOGLE_PAY" -> {
                    intent.setPackage("com.google.android.apps.nbu.paisa.user")
                    activity.startActivityForResult(intent, 1)
                    return
                }
                "PHONE_PE" -> {
                    intent.setPackage("com.phonepe.app")
                    activity.startActivityForResult(intent, 1)
                    return
                }
                "NAVI" -> {
                    intent.setPackage("com.naviapp")
                    activity.startActivityForResult(intent, 1)
                    return
                }
                "PAYTM" -> {
                    intent.setPackage("net.one97.paytm")
                    activity.startActivityForResult(intent, 1)
                    return
                }
            }
            Toast.makeText(activity, "Invalid UPI app selected.", Toast.LENGTH_SHORT).show()
        } catch (e: JSONException) {
            // Reached when querypairs lacks any of pa, pn, tn, am or app.
            e.printStackTrace()
            Toast.makeText(activity, "Invalid UPI data.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
