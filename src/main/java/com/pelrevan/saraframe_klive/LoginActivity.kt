/*
 * Runs the sign-in screen: it translates labels from the stored language choice, jumps straight to
 * MainActivity when the session is already logged in, and otherwise wires the buttons. A login tap
 * trims and validates both fields, posts the credentials as JSON to the login endpoint, and reads
 * the reply's success flag on the UI thread. On success the session fields are stored in
 * SessionManager, or only the username when they are absent, before MainActivity opens; on failure
 * the server's message is shown. The login button is disabled and relabelled while a request is in
 * flight and re-enabled when the callback finishes.
 */
package com.pelrevan.saraframe_klive

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.pelrevan.saraframe_klive.utils.LanguageData
import com.pelrevan.saraframe_klive.utils.Settings

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject

class LoginActivity : BaseActivity() {

    /**
     * These views stay null when the user is already logged in, because initViews is then never
     * called; the safe calls below rely on that.
     */
    private var etUsername: EditText? = null
    private var etPassword: EditText? = null
    private var btnLogin: TextView? = null
    private var tvRegister: TextView? = null
    /**
     * Created at construction, before onCreate runs, so it uses AppContext.context rather than
     * this activity.
     */
    private val sessionManager: SessionManager = SessionManager(AppContext.context)

    companion object {
        private const val TAG = "LoginActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        Settings.fetch()


        // The stored language must parse as an Int, since toInt throws otherwise; the number picks
        // a row of LanguageData.oLanguages, whose row 0 holds the English phrases used as lookup
        // keys.
        if (!TextUtils.isEmpty(sessionManager.getLanguage())) {
            val informations_join = sessionManager.getLanguage().toInt()
            val oLanguages = LanguageData.oLanguages
            val signin = findViewById<TextView>(R.id.signintxt)
            val one = findViewById<TextView>(R.id.onee)
            val two = findViewById<TextView>(R.id.login2)
            val three = findViewById<TextView>(R.id.logintext)
            val forget_button = findViewById<TextView>(R.id.forget_button)
            val send_otp_btn: Button = findViewById(R.id.send_otp_btn)

            // Each label uses the phrase's column in row 0, read from the chosen row; for example,
            // if "Login" sits at column 4 and the language is "2", the text becomes
            // oLanguages[2][4]. Every looked-up phrase must be in row 0, because indexOf returns
            // -1 otherwise.
            two.text =oLanguages[informations_join][oLanguages[0].indexOf("Login")]
            signin.text = oLanguages[informations_join][oLanguages[0].indexOf("Sign in your account")]
            three.text = oLanguages[informations_join][oLanguages[0].indexOf("Please login to enter in a app")]
            one.text = oLanguages[informations_join][oLanguages[0].indexOf("Don't have an acount ? Sign Up")]
            // This is the same view as btnLogin, so resetButton later replaces this text with the
            // fixed "LOGIN".
            send_otp_btn.text = oLanguages[informations_join][oLanguages[0].indexOf("Login")]
            forget_button.text = oLanguages[informations_join][oLanguages[0].indexOf("Forget Password")]

        }

        // Check if already logged in
        if (sessionManager.isLoggedIn()) {
            navigateToMainActivity()
            return
        }

        initViews()
    }

    private fun initViews() {
        etUsername = findViewById(R.id.num_input)
        etPassword = findViewById(R.id.num_input2)
        val tvForgotPassword = findViewById<TextView>(R.id.forget_button)
        btnLogin = findViewById(R.id.send_otp_btn)
        tvRegister = findViewById(R.id.onee)
        val whatsapp: CardView = findViewById(R.id.whatsapp)

        Log.d("WHATSAPP", sessionManager.getWhatsapp())
        whatsapp.setOnClickListener(View.OnClickListener {
            val url: String
            try {
                // The stored number is appended after the +91 prefix, and the message is
                // URL-encoded so that its spaces and comma survive in the query string.
                url = ("https://api.whatsapp.com/send?phone=+91"
                        + sessionManager.getWhatsapp()
                        + "&text=" + URLEncoder.encode("Hello, I want signup support.", "UTF-8"))

                Log.d("WHATSAPP", url)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                val pm = this@LoginActivity.packageManager
                val appInstalled = isAppInstalled("com.whatsapp", pm)

                // The first package is used when it is installed; otherwise the intent targets the
                // second package. If that one is missing too, startActivity throws
                // ActivityNotFoundException, which is caught and only logged.
                if (appInstalled) {
                    intent.setPackage("com.whatsapp")
                    this@LoginActivity.startActivity(intent)
                } else {
                    intent.setPackage("com.whatsapp.w4b")
                    this@LoginActivity.startActivity(intent)
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        })

        tvForgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
            // Finishing here drops the login screen from the back stack, so Back from the next
            // screen does not come back to it.
            finish()
        }

        btnLogin?.setOnClickListener {
            handleLogin()
        }

        tvRegister?.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
            finish()
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun isAppInstalled(
        packageName: String,
        packageManager: PackageManager
    ): Boolean {
        // getPackageInfo throws NameNotFoundException for an absent package, and that exception is
        // turned into false here.
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun handleLogin() {
        // Missing views or text become empty strings, and trimming means input of only spaces
        // fails as empty.
        val username = etUsername?.text?.toString()?.trim() ?: ""
        val password = etPassword?.text?.toString()?.trim() ?: ""

        if (validateInputs(username, password)) {
            loginUser(username, password)
        }
    }

    /**
     * Both fields are checked before returning, so both can show their errors at once; a
     * 5-character password such as "abcde" fails the length rule, while "abcdef" passes.
     */
    private fun validateInputs(username: String, password: String): Boolean {
        var isValid = true

        if (TextUtils.isEmpty(username)) {
            etUsername?.error = "Username or mobile number is required"
            isValid = false
        }

        if (TextUtils.isEmpty(password)) {
            etPassword?.error = "Password is required"
            isValid = false
        } else if (password.length < 6) {
            etPassword?.error = "Password must be at least 6 characters"
            isValid = false
        }

        return isValid
    }

    private fun loginUser(username: String, password: String) {
        // Show loading state
        btnLogin?.text = "LOGGING IN..."
        // The disabled button blocks repeat taps from sending duplicate requests until resetButton
        // runs in a callback.
        btnLogin?.isEnabled = false

        // Create JSON request body
        try {
            val jsonBody = JSONObject().apply {
                put("user", username)
                put("pass", password)
            }

            // Send login request to the API
            fetchHttp.post("/login/", jsonBody.toString(), object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    Log.d(TAG, "Login response received")
                    runOnUiThread {
                        try {
                            // Check if response is not null or empty
                            if (!TextUtils.isEmpty(response)) {
                                val jsonResponse = JSONObject(response)
                                // A missing or non-boolean success field counts as a failed login.
                                val success = jsonResponse.optBoolean("success", false)

                                if (success) {
                                    handleSuccessfulLogin(username, jsonResponse)
                                } else {
                                    handleLoginError(jsonResponse)
                                }
                            } else {
                                Toast.makeText(this@LoginActivity, "Empty response from server. Please try again.", Toast.LENGTH_LONG).show()
                                resetButton()
                            }
                        } catch (e: JSONException) {
                            Log.e(TAG, "Error parsing response: $response", e)
                            Toast.makeText(this@LoginActivity, "Invalid response from server. Please try again.", Toast.LENGTH_LONG).show()
                        } finally {
                            // This runs on every path through the UI block, including after a
                            // successful login or a parse error.
                            resetButton()
                        }
                    }
                }

                override fun onError(error: String?) {
                    Log.e(TAG, "Login failed: $error")
                    runOnUiThread {
                        resetButton()
                        Toast.makeText(this@LoginActivity, "Login failed: $error", Toast.LENGTH_LONG).show()
                    }
                }
            })


        } catch (e: JSONException) {
            Log.e(TAG, "Error creating request body", e)
            resetButton()
            Toast.makeText(this, "Error creating request. Please try again.", Toast.LENGTH_LONG).show()
        }
    }

    private fun handleSuccessfulLogin(username: String, jsonResponse: JSONObject) {
        Log.d(TAG, "✅ Login successful!")

        try {
            val sessionData = jsonResponse.optJSONObject("session")
            // Fields missing inside the session object are saved as empty strings.
            if (sessionData != null) {
                // ✅ Extract values
                val userId = sessionData.optString("userid", "")
                val token = sessionData.optString("token", "")
                val name = sessionData.optString("name", "")
                val level = sessionData.optString("level", "")

                // ✅ Save into SessionManager
                sessionManager.saveCompleteSession(
                    userId = userId,
                    username = username,
                    token = token,
                    name = name,
                    level = level
                )

                Toast.makeText(this, "Login successful!", Toast.LENGTH_LONG).show()
                navigateToMainActivity()
            } else {
                // fallback: no session JSON → store just username
                fallbackSession(username)
            }

        } catch (e: Exception) {
            Log.e(TAG, "❌ Error processing login response", e)
            fallbackSession(username)
        }
    }


    private fun handleLoginError(jsonResponse: JSONObject) {
        // The generic message is used both when the key is absent and when it cannot be read as a
        // string.
        val errorMessage = try {
            if (jsonResponse.has("message")) {
                jsonResponse.getString("message")
            } else {
                "Login failed. Please check your credentials."
            }
        } catch (e: JSONException) {
            Log.e(TAG, "Error parsing error message", e)
            "Login failed. Please check your credentials."
        }

        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        Log.d(TAG, "Login failed: $errorMessage")
    }

    /**
     * This records the username, the logged-in flag and the current time in milliseconds, without
     * user id, token, name or level.
     */
    private fun fallbackSession(username: String) {
        Toast.makeText(this, "Login successful but session data missing", Toast.LENGTH_LONG).show()
        sessionManager.saveUsername(username)
        sessionManager.setLoggedIn(true)
        sessionManager.setLoginTime(System.currentTimeMillis())
        navigateToMainActivity()
    }

    private fun resetButton() {
        btnLogin?.text = "LOGIN"
        btnLogin?.isEnabled = true
    }

    private fun navigateToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP and NEW_TASK, together with finish, keep the login screen off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
