/*
 * Lets a signed-in user set a new password: the two fields are checked for emptiness, then posted
 * with the session token to /save-password/. While the request runs a progress overlay is shown,
 * and both callbacks hide it on the main thread. The server's message or the error text is shown
 * as a toast, and the screen closes only on a success status.
 */
package com.pelrevan.saraframe_klive

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.pelrevan.saraframe_klive.utils.LanguageData
import org.json.JSONObject

class MMAPPSPassword : BaseActivity() {
    private val sessionManager = SessionManager(AppContext.context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password)
        val textView = findViewById<TextView>(R.id.changepasstext)
        val btn = findViewById<Button>(R.id.submit)
        val oLanguages: Array<Array<String>> = LanguageData.oLanguages
        textView.text = "" + oLanguages[sessionManager.getLanguage().toInt()][oLanguages[0].indexOf("Change Password")]
        btn.text = "" + oLanguages[sessionManager.getLanguage().toInt()][oLanguages[0].indexOf("Submit")]
        val progress = findViewById<RelativeLayout>(R.id.progress)

        val btnback = findViewById<ImageView>(R.id.back)

        btnback.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }

        // user is read as the password and email as the repeat, matching the toasts and the
        // password and repassword keys sent below.
        var user = findViewById<EditText>(R.id.user)
        var email = findViewById<EditText>(R.id.email)

        btn.setOnClickListener {
            // Only emptiness is checked here; the two values are not compared before sending.
            if (user.text.toString().length == 0) {
                Toast.makeText(this, "Fill Password", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (email.text.toString().length == 0) {
                Toast.makeText(this, "Fill Confirm Password", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            progress.visibility = View.VISIBLE

            // Sent as ResetPasswordActivity sends it, with the session's token in place of a reset
            // token.
            val jsonBody = JSONObject()
            jsonBody.put("password", user.text.toString())
            jsonBody.put("repassword", email.text.toString())
            jsonBody.put("token", sessionManager.getToken())
            fetchHttp.post("/save-password/", jsonBody.toString(), object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    // runOnUiThread keeps the view and toast work on the main thread, whichever
                    // thread fetchHttp calls back on.
                    runOnUiThread {
                        progress.visibility = View.GONE
                        // A null or unparsable body becomes an empty object, so the toast falls
                        // back to "Password change failed" and the screen stays open.
                        val json = try { JSONObject(response ?: "{}") } catch (e: org.json.JSONException) { JSONObject() }
                        Toast.makeText(this@MMAPPSPassword, json.optString("message", "Password change failed"), Toast.LENGTH_SHORT).show()
                        // Only the exact status "success" closes the screen; any other value
                        // leaves the fields in place for another try.
                        if (json.optString("status") == "success") finish()
                    }
                }

                override fun onError(error: String?) {
                    runOnUiThread {
                        progress.visibility = View.GONE
                        // A null error text is replaced by a generic network message.
                        Toast.makeText(this@MMAPPSPassword, error ?: "Network error. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }

    }
    }
