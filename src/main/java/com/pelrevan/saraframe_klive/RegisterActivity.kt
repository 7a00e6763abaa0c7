/*
 * Drives the sign-up screen: it localizes the labels, sends users who already have a session
 * straight to MainActivity, and otherwise collects a username, phone and password. On submit it
 * checks the fields locally, then posts them as JSON to the send-otp endpoint through fetchHttp.
 * The reply decides the next step: go to OTP verification, save the returned session and open
 * MainActivity, or show the server's error. The view fields start null and are filled by
 * initViews, so setupClickListeners and registerUser rely on initViews having run first. A support
 * card opens a chat link in one of two messaging app packages.
 */
package com.pelrevan.saraframe_klive

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelrevan.saraframe_klive.utils.LanguageData
import com.pelrevan.saraframe_klive.utils.Settings

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Arrays

import org.json.JSONException
import org.json.JSONObject

class RegisterActivity : BaseActivity() {
    private val TAG = "Register Activity"
    /**
     * Built at field initialization from AppContext.context, so it is usable in onCreate before
     * any views exist; it supplies the language, the login state, the support number and the
     * session storage.
     */
    private val sessionManager = SessionManager(AppContext.context)
    /**
     * These layouts and views stay null until initViews runs and are then used with !!, so any
     * method touching them must run after initViews.
     */
    private var tilUsername: LinearLayout? = null
    private var tilPhone: LinearLayout? = null
    private var tilPassword: LinearLayout? = null
    private var etUsername: EditText? = null
    private var etPhone: EditText? = null
    private var etPassword: EditText? = null
    private var btnRegister: TextView? = null
    private var tvLogin: TextView? = null
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registernew)
        Settings.fetch()


        // Translation is skipped when no language is stored, leaving the layout's own text;
        // otherwise the stored value must parse as an integer or parseInt throws.
        if(!TextUtils.isEmpty(sessionManager.getLanguage())){

            var myLang:Int =Integer.parseInt(sessionManager.getLanguage());

            val oLanguages = LanguageData.oLanguages
            val register2 = findViewById<TextView>(R.id.register2)
            val onee = findViewById<TextView>(R.id.onee)
            val signuptxt = findViewById<TextView>(R.id.signuptxt)
            val textregister = findViewById<TextView>(R.id.textregister)
            val send_otp = findViewById<AppCompatButton>(R.id.gologinn)

            // Row 0 of oLanguages holds the lookup keys and row myLang holds the translations at
            // the same positions. For example, if "Registration" is the fourth entry of row 0 and
            // the stored language is "2", the text comes from oLanguages[2][3]. Each key must
            // appear exactly as written in row 0, since indexOf returns -1 for a missing key.
            register2.text= "" +
                    oLanguages[myLang]!![Arrays.asList(*oLanguages.get(0)!!).indexOf("Registration")]
            signuptxt.text= "" +
                    oLanguages[myLang]!![Arrays.asList(*oLanguages.get(0)!!).indexOf("Sign up your account")]
            textregister.text= "" +
                    oLanguages[myLang]!![Arrays.asList(*oLanguages.get(0)!!).indexOf("Please Register to enter in a app")]

            onee.text= "" +
                    oLanguages[myLang]!![Arrays.asList(*oLanguages.get(0)!!).indexOf("Already have an account? Log in")]

            send_otp.text= "" +
                    oLanguages[myLang]!![Arrays.asList(*oLanguages.get(0)!!).indexOf("Register & login")]

        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Check if user is already logged in
        if (sessionManager.isLoggedIn()) {
            navigateToMainActivity()
            return
        }
        initViews()
        setupClickListeners()
        setupAnimations()
    }

    private fun navigateToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP together with finish() keeps this screen off the back stack, so Back from
        // MainActivity does not return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun initViews() {
        etUsername = findViewById(R.id.name)
        etPhone = findViewById(R.id.number)
        etPassword = findViewById(R.id.password)

        // Get parent LinearLayouts
        tilUsername = etUsername!!.parent as LinearLayout
        tilPhone = etPhone!!.parent as LinearLayout
        tilPassword = etPassword!!.parent as LinearLayout

        btnRegister = findViewById(R.id.gologinn)
        tvLogin = findViewById(R.id.onee)
        val Whatsapp = findViewById<CardView>(R.id.whatsapp)
        Whatsapp.setOnClickListener {
            try {
                // The stored support number is appended after the +91 prefix, and the greeting is
                // URL-encoded so it is safe to put in the query string.
                val url = "https://api.whatsapp.com/send?phone=+91${sessionManager.getWhatsapp()}&text="+ URLEncoder.encode("Hello, I want signup support.", "UTF-8")
                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.setData(Uri.parse(url))
                val pm = packageManager
                val waInstalled = isAppInstalled("com.whatsapp",pm)

                // Prefers the consumer app's package and falls back to the business package. If
                // neither is installed, startActivity throws ActivityNotFoundException, which is
                // caught below, so the tap does nothing visible.
                if (waInstalled) {
                    sendIntent.setPackage("com.whatsapp")
                    startActivity(sendIntent)
                } else {
                    sendIntent.setPackage("com.whatsapp.w4b")
                    startActivity(sendIntent)
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun isAppInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun setupClickListeners() {
        btnRegister!!.setOnClickListener { v ->
            animateButton(v)
            handleRegistration()
        }

        // Strip a leading +91 country code from the phone number
        etPhone!!.addTextChangedListener(object : TextWatcher {
            // setText inside afterTextChanged fires this watcher again. The flag makes that nested
            // call return at once instead of recursing.
            var isEditing = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isEditing) return
                isEditing = true

                s?.let {
                    val text = it.toString()
                    // For example, pasting "+919876543210" replaces the text with "9876543210" and
                    // moves the cursor to index 10, the end. Text without the prefix is left
                    // unchanged.
                    if (text.startsWith("+91")) {
                        val cleanText = text.removePrefix("+91")
                        etPhone!!.setText(cleanText)
                        etPhone!!.setSelection(cleanText.length)
                    }
                }

                isEditing = false
            }
        })

        // Handle login navigation
        tvLogin!!.setOnClickListener {
            val intent = Intent(this@RegisterActivity,LoginActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun setupAnimations() {
        // Fade in the register button
        val buttonScaleAnimator = ObjectAnimator.ofFloat(findViewById<View>(R.id.btnRegister), "alpha", 0f, 1f)
        buttonScaleAnimator.duration = 1000
        buttonScaleAnimator.start()
    }

    private fun animateButton(button: View) {
        // The X and Y animators start together with the same 150 ms duration, so the button
        // shrinks to 95% and returns to full size as a single press effect.
        val scaleX = ObjectAnimator.ofFloat(button, "scaleX", 1f, 0.95f, 1f)
        val scaleY = ObjectAnimator.ofFloat(button, "scaleY", 1f, 0.95f, 1f)
        scaleX.duration = 150
        scaleY.duration = 150
        scaleX.start()
        scaleY.start()
    }

    private fun handleRegistration() {
        // Values are trimmed before validation, so surrounding spaces count neither toward the
        // length limits nor toward the request.
        val username = etUsername!!.text.toString().trim()
        val phone = etPhone!!.text.toString().trim()
        val password = etPassword!!.text.toString().trim()

        if (validateInputs(username, phone, password)) {
            registerUser(username, phone, password)
        }
    }

    /**
     * All three checks always run and each failure overwrites errorMessage, so only the last
     * failing field is reported. For example, username "ab" with an empty password shows "Password
     * is required". The limits are at least 3 characters for the username, 10 for the phone and 4
     * for the password.
     */
    private fun validateInputs(username: String, phone: String, password: String): Boolean {
        var isValid = true
        var errorMessage = ""

        // Username validation
        if (TextUtils.isEmpty(username)) {
            errorMessage = "Username is required"
            isValid = false
        } else if (username.length < 3) {
            errorMessage = "Username must be at least 3 characters"
            isValid = false
        }

        // Phone validation

        if (TextUtils.isEmpty(phone)) {
            errorMessage = "Phone number is required"
            isValid = false
        } else if (phone.length < 10) {
            errorMessage = "Please enter a valid phone number"
            isValid = false
        }

        // Password validation
        if (TextUtils.isEmpty(password)) {
            errorMessage = "Password is required"
            isValid = false
        } else if (password.length < 4) {
            errorMessage = "Password must be at least 4 characters"
            isValid = false
        }

        if (!isValid) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        }

        return isValid
    }

    /**
     * Returns true only when the password has at least one letter and at least one digit;
     * characters that are neither are ignored.
     */
    private fun isPasswordStrong(password: String): Boolean {
        var hasLetter = false
        var hasDigit = false

        for (c in password.toCharArray()) {
            if (Character.isLetter(c)) hasLetter = true
            else if (Character.isDigit(c)) hasDigit = true
        }

        return hasLetter && hasDigit
    }

    private fun saveSessionAndNavigate(sessionData: JSONObject) {
        try {
            // optString falls back to an empty string, so missing keys do not throw; they are
            // saved as empty values.
            val userid = sessionData.optString("userid", "")
            val token = sessionData.optString("token", "")
            val name = sessionData.optString("name", "")
            val level = sessionData.optString("level", "")
            val phone = sessionData.optString("mobile", "")

            Log.d(TAG, "✅ Saving session data:")
            Log.d(TAG, "  - UserID: $userid")
            // The token is masked in the log while the other fields are printed as they are.
            Log.d(TAG, "  - Token: ***")
            Log.d(TAG, "  - Name: $name")
            Log.d(TAG, "  - Level: $level")

            // Save session using SessionManager
            sessionManager.saveCompleteSession(userid, phone, token, name, level)

            // Show success message
            Toast.makeText(this, "Registration successful!", Toast.LENGTH_LONG).show()

            // Navigate to MainActivity
            navigateToMainActivity()

        } catch (e: Exception) {
            Log.e(TAG, "Error saving session data", e)
            handleNoSessionData()
        }
    }

    private fun handleNoSessionData() {
        Log.e(TAG, "No session data found in response")
        Toast.makeText(this, "Registration Error, Try Again!", Toast.LENGTH_LONG).show()
    }

    private fun registerUser(username: String, phone: String, password: String) {
        // Show loading state
        btnRegister!!.text = "REGISTERING..."
        btnRegister!!.isEnabled = false

        try {
            val requestBody = JSONObject().apply {
                put("name", username)
                put("mobile", phone)
                put("pass", password)
                // The request always sends terms as "1"; mobile is the trimmed phone text with any
                // leading "+91" already removed by the watcher.
                put("terms", "1")
            }

            val jsonBody = requestBody.toString()

            fetchHttp.post("/send-otp/", jsonBody, object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    // The UI work is posted with runOnUiThread so that the toasts, navigation and
                    // button reset run on the main thread.
                    runOnUiThread {
                        // A null response is parsed as "{}", which has no success key, so it ends
                        // in the generic "Registration failed" toast.
                        val responseString = response ?: "{}"
                        try {
                            val jsonResponse = JSONObject(responseString)
                            val responseField = jsonResponse.optBoolean("success", false)
                            val isotp = jsonResponse.optBoolean("isotp", false)
                            val sessionData = jsonResponse.optJSONObject("session")

                            // Three outcomes: success with isotp opens OtpVerificationActivity;
                            // success without isotp saves the session object and opens
                            // MainActivity; no success shows the server's message.
                            if (responseField) {

                                Toast.makeText(
                                    this@RegisterActivity,
                                    "Registration successful! Please verify OTP",
                                    Toast.LENGTH_LONG
                                ).show()

                                // Track the sign-up event
                                val bundle1 = Bundle()
                                bundle1.putString("method", "email")
                                // The sign-up event is logged once the server reports success,
                                // before it is known whether OTP verification still follows.
                                mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle1)

                                if (isotp){
                                    val intent = Intent(
                                        this@RegisterActivity, OtpVerificationActivity::class.java)
                                    intent.putExtra("mobile", phone)
                                    intent.putExtra("name", username)
                                    intent.putExtra("password", password)
                                    // The raw response and the plain password go to the OTP screen
                                    // together with the is_registration flag, so that screen can
                                    // finish the sign-up.
                                    intent.putExtra("response_data", response) // Pass the response data
                                    intent.putExtra("is_registration", true) // Flag to indicate registration
                                    startActivity(intent)
                                    finish()
                                }else{
                                    saveSessionAndNavigate(sessionData!!)
                                }
                            } else {
                                var errorMessage = "Registration failed"
                                // The server's message is read from value[0].value; if that
                                // structure is missing or malformed, the default text is kept and
                                // the problem is only logged.
                                if (jsonResponse.has("value")) {
                                    try {
                                        val errorArray =
                                            jsonResponse.getJSONArray("value")
                                        val errorObj =
                                            errorArray.getJSONObject(0)
                                        errorMessage = errorObj.getString("value")
                                    } catch (e: Exception) {
                                        Log.e(TAG, "Error parsing error message", e)
                                    }
                                }
                                Toast.makeText(
                                    this@RegisterActivity,
                                    errorMessage,
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        } catch (e: JSONException) {
                            Log.e(TAG, "Error parsing response", e)
                            Toast.makeText(
                                this@RegisterActivity,
                                "Registration failed. Please try again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        // Runs after every parsed outcome, including the ones that finish this
                        // activity, so the button is re-enabled whenever the user stays on the
                        // screen.
                        resetButton()
                    }
                }

                // Transport failures only log the error text; the user sees a generic network
                // message and can try again.
                override fun onError(error: String?) {
                    runOnUiThread {
                        Log.e(TAG, "Registration request failed: $error")
                        Toast.makeText(
                            this@RegisterActivity,
                            "Network error. Please check your connection.",
                            Toast.LENGTH_LONG
                        ).show()
                        resetButton()
                    }
                }
            })
        } catch (e: JSONException) {
            Log.e(TAG, "Error creating request body", e)
            resetButton()
            Toast.makeText(
                this@RegisterActivity,
                "Error creating request. Please try again.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Sets the fixed label "REGISTER" again; it does not restore a translated label set in
     * onCreate.
     */
    private fun resetButton() {
        btnRegister!!.text = "REGISTER"
        btnRegister!!.isEnabled = true
    }

    /**
     * Only defers to the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
