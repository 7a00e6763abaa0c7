/*
 * Each tap runs one network round trip. The button is disabled and relabelled while the request is
 * pending. Both callbacks move to the main thread and re-enable the button, then either parse the
 * server answer or show a network error. Parsing decides between storing the session and leaving
 * for MainActivity, or showing a message and staying so the user can try again.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import org.json.JSONException
import org.json.JSONObject

/**
 * Registration's OTP step: RegisterActivity opens it when /send-otp/ answers `isotp`. The code the
 * user types goes back to /send-otp/ with the same registration fields; a session in the answer is
 * saved and MainActivity opens, otherwise the server's message is shown.
 */
class OtpVerificationActivity : BaseActivity() {
    private val sessionManager = SessionManager(AppContext.context)
    private var etOtp: EditText? = null
    private var btnVerify: TextView? = null

    // The registration fields, as RegisterActivity passes them
    private var mobile: String? = null
    private var name: String? = null
    private var password: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verification)

        etOtp = findViewById(R.id.etOTP)
        btnVerify = findViewById(R.id.btnVerifyOTP)

        mobile = intent.getStringExtra("mobile")
        name = intent.getStringExtra("name")
        password = intent.getStringExtra("password")

        // The entry is trimmed first, so input made only of spaces counts as empty and sends no
        // request.
        btnVerify!!.setOnClickListener {
            val otp = etOtp!!.text.toString().trim()
            if (TextUtils.isEmpty(otp)) {
                Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            verifyOTP(otp)
        }
    }

    private fun verifyOTP(otpCode: String) {
        // Disabling the button stops repeated taps from sending several requests while one is
        // pending; resetButton undoes this in both callbacks.
        btnVerify!!.text = "VERIFYING..."
        btnVerify!!.isEnabled = false

        val jsonBody = JSONObject().apply {
            put("name", name)
            put("mobile", mobile)
            put("pass", password)
            // terms is always sent as "1", and code carries the typed OTP alongside the same
            // registration fields.
            put("terms", "1")
            put("code", otpCode)
        }

        fetchHttp.post("/send-otp/", jsonBody.toString(), object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                // runOnUiThread posts the work to the main thread when the callback runs on
                // another thread, and runs it at once when already there, so the view changes
                // below happen on the main thread either way.
                runOnUiThread {
                    resetButton()
                    // A null body is replaced by "{}", which parses but has no success flag. It
                    // therefore ends in the failure branch, where the "value" lookup throws, is
                    // logged, and the default message is shown.
                    handleVerificationResponse(response ?: "{}")
                }
            }

            override fun onError(error: String?) {
                runOnUiThread {
                    Log.e(TAG, "OTP verification request failed: $error")
                    resetButton()
                    Toast.makeText(
                        this@OtpVerificationActivity,
                        "Network error. Please check your connection.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    private fun handleVerificationResponse(responseBody: String) {
        try {
            val json = JSONObject(responseBody)
            val sessionData = json.optJSONObject("session")
            // Both conditions are required: success true without a session object, or a session
            // object without success, counts as a failure.
            if (json.optBoolean("success", false) && sessionData != null) {
                saveSessionAndNavigate(sessionData)
            } else {
                // The server's message is the "value" of the first entry of its "value" array,
                // as RegisterActivity reads it.
                var errorMessage = "OTP verification failed"
                try {
                    errorMessage = json.getJSONArray("value").getJSONObject(0).getString("value")
                } catch (e: JSONException) {
                    Log.e(TAG, "Error parsing error message", e)
                }
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
            // Reached when the body cannot be parsed as a JSON object at all.
            Log.e(TAG, "Error parsing response", e)
            Toast.makeText(this, "Invalid server response. Please try again.", Toast.LENGTH_LONG).show()
        }
    }

    /** Saves the session as RegisterActivity does after a registration without OTP. */
    private fun saveSessionAndNavigate(sessionData: JSONObject) {
        // Any field missing from the session object is saved as an empty string instead of making
        // the save fail.
        sessionManager.saveCompleteSession(
            sessionData.optString("userid", ""),
            sessionData.optString("mobile", ""),
            sessionData.optString("token", ""),
            sessionData.optString("name", ""),
            sessionData.optString("level", "")
        )
        Toast.makeText(this, "Registration successful!", Toast.LENGTH_LONG).show()

        val intent = Intent(this, MainActivity::class.java)
        // finish() after the launch removes this screen, so pressing back from MainActivity does
        // not return to the OTP form.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun resetButton() {
        btnVerify!!.text = "VERIFY OTP"
        btnVerify!!.isEnabled = true
    }

    companion object {
        private const val TAG = "OtpVerificationActivity"
    }
}
