/*
 * Starts a password reset. It reads a mobile number, posts it to "/forgot-password/" through
 * fetchHttp, and pulls vid, vtoken, vcode and a token from a success reply. It then opens
 * VerifyOTPActivityPassword for a result with request code 101, and a RESULT_OK for that code
 * leads to ResetPasswordActivity with the number and token. The fields keep the reply values so
 * onActivityResult can reuse them once the verify screen returns. The button is disabled while a
 * request is pending and restored on a reply, an error or a local JSON failure.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class ForgotPasswordActivity : BaseActivity() {

    private lateinit var etMobileNumber: TextInputEditText
    private lateinit var tilMobileNumber: TextInputLayout
    private lateinit var btnGetOTP: TextView

    /**
     * Built with 30-second timeouts; requests in this class go through fetchHttp, and the client
     * is used again only in onDestroy to cancel its calls.
     */
    private lateinit var client: OkHttpClient


    /**
     * Filled from the reply's value.token, or else from the token query parameter of
     * value.redirect.
     */
    private var token: String? = null
    private var mobileNumber: String? = null
    private var vid: String? = null
    private var vtoken: String? = null
    private var vcode: String? = null

    companion object {
        private const val TAG = "ForgotPasswordActivity"
        private const val BASE_URL = "https://www.app.example/api/native/"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget)

        initializeViews()
        setupHttpClient()
        setupClickListeners()
    }

    private fun initializeViews() {
        etMobileNumber = findViewById(R.id.registernumber)
        // The TextInputLayout must be the grandparent of the edit text in the layout, or this cast
        // throws ClassCastException.
        tilMobileNumber = etMobileNumber.parent.parent as TextInputLayout
        btnGetOTP = findViewById(R.id.sendnumber)
    }

    private fun setupHttpClient() {
        client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun setupClickListeners() {
        btnGetOTP.setOnClickListener {
            requestOTP()
        }
    }

    private fun requestOTP() {
        mobileNumber = etMobileNumber.text.toString().trim()

        // Validation
        tilMobileNumber.error = null
        // Only emptiness and a minimum length of 10 characters are checked: "98765" is rejected,
        // and any input of 10 or more characters passes.
        if (TextUtils.isEmpty(mobileNumber) || mobileNumber!!.length < 10) {
            tilMobileNumber.error = "Please enter a valid mobile number"
            return
        }

        // Show loading state
        btnGetOTP.text = "SENDING..."
        // Disabling the button blocks a second request while one is pending; each outcome below
        // calls resetButton.
        btnGetOTP.isEnabled = false

        try {
            val jsonBody = JSONObject()
            jsonBody.put("user", mobileNumber)

            fetchHttp.post(
                path = "/forgot-password/",
                jsonBody = jsonBody.toString(),
                callback = object : fetchHttp.HttpCallback {
                    override fun onSuccess(response: String?) {
                        // The button and Toast are view work, so both run on the main thread
                        // through runOnUiThread.
                        runOnUiThread {
                            resetButton()
                            if (response != null) {
                                Log.d(TAG, "OTP Response: $response")
                                handleOTPResponse(response)
                            } else {
                                Toast.makeText(
                                    this@ForgotPasswordActivity,
                                    "Empty response from server",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    override fun onError(error: String?) {
                        runOnUiThread {
                            Log.e(TAG, "OTP Error: $error")
                            resetButton()
                            Toast.makeText(
                                this@ForgotPasswordActivity,
                                error ?: "Network error. Please try again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            )
        } catch (e: JSONException) {
            Log.e(TAG, "JSON error", e)
            // No callback follows a failure here, so the button has to be restored in this branch.
            resetButton()
            Toast.makeText(
                this,
                "Failed to send request. Try again.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun handleOTPResponse(responseBody: String) {
        try {
            val json = JSONObject(responseBody)
            // getString throws JSONException when "status" is missing, and the catch below then
            // shows "Unexpected response".
            val status = json.getString("status")

            if ("success" == status) {
                val value = json.getJSONObject("value")

                // Extract verification parameters
                vid = value.optString("vid")
                vtoken = value.optString("vtoken")
                vcode = value.optString("vcode")
                // optString gives "" for an absent key, so a missing token is empty rather than
                // null, and TextUtils.isEmpty still triggers the redirect fallback.
                token = value.optString("token")

                // Try to extract token from redirect URL if not found in value
                if (TextUtils.isEmpty(token) && value.has("redirect")) {
                    val redirectUrl = value.getString("redirect")
                    // A redirect ending in "?token=abc" yields "abc"; a URL with no token
                    // parameter yields null.
                    token = extractTokenFromRedirectUrl(redirectUrl)
                }

                Log.d(TAG, "Extracted parameters - VID: $vid, VToken: $vtoken, VCode: $vcode, Token: $token")

                // Validate required parameters
                if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(vtoken) || TextUtils.isEmpty(vcode)) {
                    // Only vid, vtoken and vcode are required; an empty or null token does not
                    // stop navigation.
                    Toast.makeText(
                        this,
                        "Invalid response from server. Please try again.",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

                // Navigate to VerifyOTPActivityPassword
                val intent = Intent(this, VerifyOTPActivityPassword::class.java).apply {
                    putExtra("mobile", mobileNumber)
                    putExtra("token", token)
                    putExtra("vid", vid)
                    putExtra("vtoken", vtoken)
                    putExtra("vcode", vcode)
                }
                // Code 101 is the value onActivityResult checks before going on to the reset
                // screen.
                startActivityForResult(intent, 101)

            } else {
                // Any status other than "success" ends here; the message depends on the shape of
                // "value".
                val errorMessage = extractErrorMessage(json)
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
            }

        } catch (e: JSONException) {
            Log.e(TAG, "JSON parsing error", e)
            Toast.makeText(
                this,
                "Unexpected response. Try again.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result, such as a cancel, leaves the user here with the stored fields, so the
        // request can be sent again.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // OTP verification was successful, navigate to Reset Password activity
            val intent = Intent(this, ResetPasswordActivity::class.java).apply {
                putExtra("mobile", mobileNumber)
                putExtra("token", token)
            }
            startActivity(intent)
            // Finishing removes this screen, so Back from the reset screen does not return to it.
            finish() // Close ForgotPasswordActivity
        }
    }

    /**
     * Returns the query value, null when the URL has no token parameter, or "" when parsing
     * throws.
     */
    private fun extractTokenFromRedirectUrl(redirectUrl: String): String? {
        return try {
            val uri = Uri.parse(redirectUrl)
            val extractedToken = uri.getQueryParameter("token")
            Log.d(TAG, "Extracted token from redirect URL: $extractedToken")
            extractedToken
        } catch (e: Exception) {
            Log.e(TAG, "Error extracting token from redirect URL", e)
            ""
        }
    }

    /**
     * An object value gives its own "value" field, a string gives itself, and a non-empty array
     * gives the first entry's "value". For {"status":"error","value":[{"value":"User not found"}]}
     * the result is "User not found". An empty array, a missing key or any other type falls
     * through to the generic text.
     */
    private fun extractErrorMessage(json: JSONObject): String {
        // Try to extract error message from different possible formats
        try {
            if (json.has("value")) {
                val value = json.get("value")
                when (value) {
                    is JSONObject -> {
                        return value.optString("value", "Failed to send OTP")
                    }
                    is String -> {
                        return value
                    }
                    is JSONArray -> {
                        // Use the message of the first error entry
                        if (value.length() > 0) {
                            // getJSONObject(0) throws when the first entry is not an object, and
                            // the catch then leads to the generic message.
                            val firstError = value.getJSONObject(0)
                            return firstError.optString("value", "Failed to send OTP")
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "Error extracting error message", e)
        }
        return "Failed to send OTP. Please try again."
    }

    private fun resetButton() {
        btnGetOTP.text = "GET OTP"
        btnGetOTP.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check keeps a lateinit that was never assigned from throwing;
        // cancelAll stops this client's queued and running calls.
        if (::client.isInitialized) {
            client.dispatcher.cancelAll()
        }
    }
}
