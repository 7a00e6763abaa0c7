/*
 * Lets a user set a new password with a reset token taken from the launching Intent. onCreate
 * reads the token and closes the screen if it is empty; otherwise the button runs changePassword.
 * changePassword checks both fields, disables the button, and posts a JSON body to the
 * save-password path through fetchHttp. Both callbacks switch to the UI thread and re-enable the
 * button, then either show the error or pass the body to handlePasswordChangeResponse. A "success"
 * status leads to LoginActivity; any other status shows a message chosen by extractErrorMessage.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ResetPasswordActivity : BaseActivity() {
    private var etNewPassword: TextInputEditText? = null
    private var etConfirmPassword: TextInputEditText? = null
    private var btnChangePassword: TextView? = null

    /**
     * Set once in onCreate from Intent extras; resetToken is sent as "token" in the request, so it
     * must be non-empty before the button is wired.
     */
    private var resetToken: String? = null
    private var vtoken: String? = null
    private var mobile: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.resetpasswordactivity)

        etNewPassword = findViewById(R.id.etNewPassword)
        etConfirmPassword = findViewById(R.id.etConfirmPassword)
        btnChangePassword = findViewById(R.id.btnChangePassword)

        val intent = getIntent()
        this.resetToken = intent.getStringExtra("reset_token")
        this.vtoken = intent.getStringExtra("vtoken")
        this.mobile = intent.getStringExtra("mobile")

        // Token values are not logged, only whether they were received
        Log.d(
            ResetPasswordActivity.Companion.TAG,
            "Received reset_token: " + (if (TextUtils.isEmpty(this.resetToken)) "missing" else "present")
        )
        Log.d(
            ResetPasswordActivity.Companion.TAG,
            "Received vtoken: " + (if (TextUtils.isEmpty(this.vtoken)) "missing" else "present")
        )
        Log.d(
            ResetPasswordActivity.Companion.TAG,
            "Received mobile: " + this.mobile
        )

        // Returning before the click listener is set means the button never acts without a token;
        // TextUtils.isEmpty treats null and "" the same way.
        if (TextUtils.isEmpty(this.resetToken)) {
            // The literal 1 is Toast.LENGTH_LONG, used the same way in every toast here.
            Toast.makeText(this, "Missing authentication token. Please try again.", 1).show()
            finish()
            return
        }
        btnChangePassword?.setOnClickListener(View.OnClickListener { view: View? ->
            this.changePassword()
        })
    }

    private fun changePassword() {
        // Both values are trimmed, so " abc123 " counts as six characters and surrounding spaces
        // never reach the server. The !! relies on onCreate having bound the views before the
        // listener can fire.
        val newPassword = etNewPassword!!.getText().toString().trim()
        val confirmPassword = etConfirmPassword!!.getText().toString().trim()

        // Validate inputs
        if (TextUtils.isEmpty(newPassword)) {
            etNewPassword!!.setError("New password is required")
            return
        }

        if (newPassword.length < 6) {
            etNewPassword!!.setError("Password must be at least 6 characters")
            return
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            etConfirmPassword!!.setError("Please confirm your password")
            return
        }

        if (newPassword != confirmPassword) {
            etConfirmPassword!!.setError("Passwords do not match")
            return
        }

        // Show loading
        btnChangePassword!!.setText("UPDATING...")
        // The button stays disabled until a callback or the JSON catch calls resetButton, so a
        // second request cannot start while one is pending.
        btnChangePassword!!.setEnabled(false)

        // Prepare JSON request
        try {
            val jsonBody = JSONObject()
            jsonBody.put("password", newPassword)
            jsonBody.put("repassword", confirmPassword)
            jsonBody.put("token", this.resetToken)

            Log.d(
                ResetPasswordActivity.Companion.TAG,
                "Sending password change request"
            )

            fetchHttp.post("/save-password/", jsonBody.toString(), object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    // Views are touched only inside runOnUiThread, because the callback is not
                    // assumed to arrive on the main thread.
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            // The button is reset before the response is handled, so it is
                            // re-enabled even when navigation follows.
                            this@ResetPasswordActivity.resetButton()
                            if (response != null) {
                                Log.d(
                                    ResetPasswordActivity.Companion.TAG,
                                    "Password change response: " + response
                                )
                                this@ResetPasswordActivity.handlePasswordChangeResponse(response)
                            } else {
                                Toast.makeText(
                                    this@ResetPasswordActivity,
                                    "Empty server response",
                                    1
                                ).show()
                            }
                        }
                    })
                }

                override fun onError(error: String?) {
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            Log.e(
                                ResetPasswordActivity.Companion.TAG,
                                "Password change error: " + error
                            )
                            this@ResetPasswordActivity.resetButton()
                            // When the callback passes a null error, a generic network message is
                            // shown instead.
                            Toast.makeText(
                                this@ResetPasswordActivity,
                                if (error != null) error else "Network error. Please try again.",
                                1
                            ).show()
                        }
                    })
                }
            })
        } catch (e: JSONException) {
            // Only the JSONObject.put calls can throw here, and in that case no request was sent,
            // so the button is restored directly.
            Log.e(ResetPasswordActivity.Companion.TAG, "JSON error while creating request", e)
            resetButton()
            Toast.makeText(this, "Error creating request. Please try again.", 1).show()
        }
    }

    private fun handlePasswordChangeResponse(responseBody: String) {
        try {
            val json = JSONObject(responseBody)
            // getString throws when "status" is missing, which reaches the catch below and is
            // reported as an invalid response.
            val status = json.getString("status")

            if ("success" == status) {
                // Password changed successfully
                Log.d(ResetPasswordActivity.Companion.TAG, "Password changed successfully")
                Toast.makeText(this, "Password changed successfully!", 1).show()

                // Navigate to login page
                val intent = Intent(this, LoginActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the current task, so Back from the
                // login screen cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                // Handle error
                val errorMessage = extractErrorMessage(json)
                Log.e(ResetPasswordActivity.Companion.TAG, "Password change failed: " + errorMessage)
                Toast.makeText(this, errorMessage, 1).show()
            }
        } catch (e: JSONException) {
            Log.e(ResetPasswordActivity.Companion.TAG, "JSON parsing error in response", e)
            Toast.makeText(this, "Invalid server response. Please try again.", 1).show()
        }
    }

    /**
     * Reads the "value" field in three shapes: an object whose own "value" string is used, a plain
     * string returned as is, or an array whose first element is read as an object. Example:
     * {"status":"error","value":[{"value":"Token expired"}]} yields "Token expired". A missing
     * key, an empty array, any other type, or a first array element that is not an object gives
     * the generic message.
     */
    private fun extractErrorMessage(json: JSONObject): String {
        try {
            if (json.has("value")) {
                val value = json.get("value")
                if (value is JSONObject) {
                    return value.optString("value", "Password change failed")
                } else if (value is String) {
                    return value
                } else if (value is JSONArray) {
                    if (value.length() > 0) {
                        val firstError = value.getJSONObject(0)
                        return firstError.optString("value", "Password change failed")
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e(ResetPasswordActivity.Companion.TAG, "Error extracting error message", e)
        }
        return "Password change failed. Please try again."
    }

    /**
     * Restores the idle label and re-enables the button; both callbacks and the request-building
     * catch call it.
     */
    private fun resetButton() {
        btnChangePassword!!.setText("CHANGE PASSWORD")
        btnChangePassword!!.setEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private val TAG: String = "ResetPasswordActivity"
        private val BASE_URL: String = "https://www.example-host.example/api/native/"
    }
}
