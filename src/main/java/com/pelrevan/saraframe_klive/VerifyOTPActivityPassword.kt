/*
 * Verifies a password-reset OTP. It reads the mobile number and verification identifiers from the
 * launching intent, checks the entered code, and posts the code with those identifiers to the
 * forgot-password endpoint. On success it opens ResetPasswordActivity with a reset token. The
 * verify button is disabled and relabelled while the request is in flight, and resetButton
 * restores it on success, on error and on a request-building failure. handleVerificationResponse
 * parses the reply and chooses the token; on failure it relies on extractErrorMessage to pull a
 * readable message from the JSON.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VerifyOTPActivityPassword : BaseActivity() {
    private var etOtp: EditText? = null
    private var btnVerify: TextView? = null
    private var client: OkHttpClient? = null

    // Variables for the verification process
    private var mobile: String? = null
    private var vid: String? = null
    private var vtoken: String? = null
    private var token: String? = null // Getting token from intent data
    /**
     * vcode is not among the extras checked in getIntentData, so it may be null here.
     */
    private var vcode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verifyotpactivity)
        initializeViews()
        setupHttpClient()
        getIntentData()
        setupClickListeners()
    }

    private fun initializeViews() {
        etOtp = findViewById<EditText?>(R.id.etOTP)
        btnVerify = findViewById<TextView?>(R.id.btnVerifyOTP)
    }

    private fun setupHttpClient() {
    }

    private fun getIntentData() {
        val intent = getIntent()

        mobile = intent.getStringExtra("mobile")
        vid = intent.getStringExtra("vid")
        vtoken = intent.getStringExtra("vtoken")
        token = intent.getStringExtra("token")
        vcode = intent.getStringExtra("vcode")


        Log.d(
            TAG,
            "Received data - Mobile: " + mobile + ", VID: " + vid
        )

        // mobile, vid, vtoken and token are required, while vcode is not. finish() does not end
        // onCreate, so setupClickListeners still runs after this.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(vid) || TextUtils.isEmpty(vtoken) || TextUtils.isEmpty(
                token
            )
        ) {
            Toast.makeText(this, "Missing required data. Please try again.", Toast.LENGTH_LONG)
                .show()
            finish()
        }
    }

    private fun setupClickListeners() {
        btnVerify!!.setOnClickListener(View.OnClickListener { v: View? ->
            val otp = etOtp!!.getText().toString().trim { it <= ' ' }

            // otp has been trimmed of leading and trailing characters at or below the space
            // character, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(otp)) {
                Toast.makeText(this@VerifyOTPActivityPassword, "Please enter OTP", Toast.LENGTH_SHORT)
                    .show()
                return@OnClickListener
            }

            // Only a minimum length is enforced: "123" is rejected and "1234" or longer passes,
            // with no upper limit and no digit check.
            if (otp.length < 4) {
                Toast.makeText(this@VerifyOTPActivityPassword, "Please enter a valid OTP", Toast.LENGTH_SHORT)
                    .show()
                return@OnClickListener
            }

            verifyOTP(otp)
        })
    }

    private fun verifyOTP(otpCode: String?) {
        // Disabled before sending so repeated taps cannot start a second request while one is
        // pending.
        btnVerify!!.setText("VERIFYING...")
        btnVerify!!.setEnabled(false)

        try {
            val jsonBody = JSONObject()
            jsonBody.put("user", mobile)
            jsonBody.put("token", token) // Using token from intent
            jsonBody.put("code", otpCode)
            jsonBody.put("vid", vid)
            jsonBody.put("vtoken", vtoken)
            // On Android's JSONObject, putting a null value removes the key, so a null vcode (or
            // any other null field) is left out of the body.
            jsonBody.put("vcode", vcode)

            Log.d(TAG, "Sending verification request")

            // Both callbacks move their UI work onto runOnUiThread before touching the button or
            // showing toasts.
            fetchHttp.post("/forgot-password/",jsonBody.toString(), object : fetchHttp.HttpCallback{
                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        resetButton()

                        if (response != null) {
                            Log.d(TAG, "OTP Verification Response received")
                            handleVerificationResponse(response)
                        } else {
                            Toast.makeText(
                                this@VerifyOTPActivityPassword,
                                "Empty server response",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                override fun onError(error: String?) {
                    runOnUiThread {
                        Log.e(TAG, "OTP verification error: " + error)
                        resetButton()
                        // A null error falls back to a generic network message; otherwise the
                        // error text is shown unchanged.
                        Toast.makeText(
                            this@VerifyOTPActivityPassword,
                            if (error == null) "Network error. Please try again." else error,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            })
        } catch (e: JSONException) {
            Log.e(TAG, "JSON error while creating request", e)
            resetButton()
            Toast.makeText(this, "Error creating request. Please try again.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun handleVerificationResponse(responseBody: String) {
        try {
            val json = JSONObject(responseBody)
            // getString throws when status is missing, which lands in the catch below and shows
            // the invalid-response toast.
            val status = json.getString("status")
            var newVtoken = ""

            // Extract vtoken if present
            if (json.has("vtoken")) {
                newVtoken = json.getString("vtoken")
            }

            // Only the exact string "success" counts; any other value, such as "Success" or
            // "failed", takes the error branch.
            if ("success" == status) {
                Log.d(TAG, "OTP verification successful")
                Toast.makeText(this, "OTP verified successfully!", Toast.LENGTH_SHORT).show()

                // Extract token from response - check multiple possible locations
                var resetToken: String? = null

                // Lookup order: a top-level token first, then value.token when value is an object;
                // if value is a string or an array, no token is found here.
                if (json.has("token")) {
                    resetToken = json.getString("token")
                } else if (json.has("value")) {
                    val valueObj = json.get("value")
                    if (valueObj is JSONObject) {
                        resetToken = valueObj.optString("token", null)
                    }
                }

                // If no token found, use vtoken as fallback
                if (TextUtils.isEmpty(resetToken)) {
                    // The fallback is the vtoken received from the intent, not any vtoken in this
                    // response.
                    resetToken = vtoken
                    Log.w(TAG, "No token found in response, using vtoken as fallback")
                }

                Log.d(TAG, "Reset token extracted")

                val intent = Intent(
                    this,
                    ResetPasswordActivity::class.java
                )
                intent.putExtra("mobile", mobile)
                // The vtoken extra carries the vtoken from the response, or an empty string when it
                // was absent.
                intent.putExtra("vtoken", newVtoken)
                intent.putExtra("reset_token", resetToken)
                // The code is read from the field again, with the same trimming, instead of
                // reusing the otp passed to verifyOTP.
                intent.putExtra("verification_code", etOtp!!.getText().toString().trim { it <= ' ' })
                // NEW_TASK together with CLEAR_TASK removes the task's existing activities, so
                // going back from the reset screen cannot return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else {
                val errorMessage = extractErrorMessage(json)
                Log.e(TAG, "OTP verification failed: " + errorMessage)
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON parsing error in response", e)
            Toast.makeText(this, "Invalid server response. Please try again.", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Reads a message from value: an object's own value field, a plain string as it is, or the
     * value field of the first array element. A missing value, another type, an empty array or a
     * parse error gives the generic text at the end. A message object without its own value field
     * gives the shorter default instead.
     */
    private fun extractErrorMessage(json: JSONObject): String {
        try {
            if (json.has("value")) {
                val valueObj = json.get("value")
                if (valueObj is JSONObject) {
                    return valueObj.optString("value", "OTP verification failed")
                } else if (valueObj is String) {
                    return valueObj
                } else if (valueObj is JSONArray) {
                    if (valueObj.length() > 0) {
                        // getJSONObject throws if the first element is not an object; the catch
                        // logs it and the generic message is returned.
                        val firstError = valueObj.getJSONObject(0)
                        return firstError.optString("value", "OTP verification failed")
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "Error extracting error message", e)
        }

        return "OTP verification failed. Please try again."
    }

    private fun resetButton() {
        btnVerify!!.setText("VERIFY OTP")
        btnVerify!!.setEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (client != null) {
            client!!.dispatcher.cancelAll()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        private const val TAG = "VerifyOTPActivityPassword"
        private const val BASE_URL =
            "https://www.api-host.example/api/native/forgot-password/"
    }
}
