/*
 * Shows a profile screen whose name and email fields are prefilled from the session and whose
 * labels are translated by the selected language index. Submit needs a non-empty name, shows a
 * progress overlay and posts a JSON body to /update through fetchHttp. Both callbacks switch back
 * to the UI thread, show a toast and hide the overlay. The session's name and email change only
 * when the reply has status true.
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

class MMAPPSProfile : BaseActivity() {

    val sessionManager = SessionManager(AppContext.context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        GetSession.loginGo(this,this)

        val myprofiletext: TextView = findViewById(R.id.myprofiletext)
        val btn: Button = findViewById(R.id.submit)
        // Labels are translated by their index in the base (first) language
        myprofiletext.setText(
            LanguageData.oLanguages[sessionManager.getLanguage().toInt()][LanguageData.oLanguages[0].toList()
                .indexOf("My Profile")]
        )

        // This works like the title lookup. With language "2" and "Submit" at position 5 of row 0,
        // the text is oLanguages[2][5], so every language row must keep the base row's order.
        btn.setText(LanguageData.oLanguages[sessionManager.getLanguage().toInt()][LanguageData.oLanguages[0].toList()
            .indexOf("Submit")])

        val progress: RelativeLayout = findViewById(R.id.progress)

        val back: ImageView = findViewById(R.id.back)
        back.setOnClickListener {
            // On API 33 and later, back presses go through the dispatcher; older versions call
            // onBackPressed directly.
            if (Build.VERSION.SDK_INT >= 33) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }
        val user: EditText = findViewById(R.id.user)
        val email: EditText = findViewById(R.id.email)

        user.setText("${sessionManager.getName()}")
        email.setText("${sessionManager.getEmail()}")


        btn.setOnClickListener {
            // Only the name is checked. A name made of spaces still has a nonzero length and
            // passes, and the email is sent as typed.
            if (user.text.toString().length == 0){
                Toast.makeText(this, "Fill Name", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            progress.visibility = View.VISIBLE

            val token: String = sessionManager.getToken()
            val username: String = sessionManager.getUsername()
            val str = getString(R.string.subdomain)
            // JSONObject.quote adds the surrounding quotes and escapes quotes and backslashes, so
            // typed name and email text keep the body valid JSON. The payment, bank and contact
            // keys are sent as empty strings.
            val data = """
        {
          "username": "$username",
          "token": "$token",
          "subdomain": "$str",
          "paytm": "",
          "phonepe": "",
          "gpay": "",
          "paytmnum": "",
          "phonepenum": "",
          "gpaynum": "",
          "name": ${JSONObject.quote(user.text.toString())},
          "email": ${JSONObject.quote(email.text.toString())},
          "bank": "",
          "ifsc": "",
          "account": "",
          "holder": "",
          "upi": "",
          "phone": "",
          "pincode": ""
        }
    """.trimIndent()

            fetchHttp.post("/update", data, object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        try {
                            // A null reply becomes "", which JSONObject rejects, so it ends in the
                            // parse-error toast.
                            val json = JSONObject(response ?: "")
                            // A missing or non-boolean status counts as failure, and a missing
                            // message shows "Unknown response".
                            val status = json.optBoolean("status", false)
                            val message = json.optString("message", "Unknown response")


                            if (status){
                                // These values are read from the fields when the reply arrives,
                                // not when submit was pressed.
                                sessionManager.setName(user.text.toString())
                                sessionManager.setEmail(email.text.toString())
                            }
                            Toast.makeText(this@MMAPPSProfile,  message, Toast.LENGTH_SHORT).show()

                        } catch (e: Exception) {
                            Toast.makeText(this@MMAPPSProfile, "Parse error: ${e.message}", Toast.LENGTH_SHORT).show()

                        } finally {
                            // This runs after both success and a parse failure, so the overlay is
                            // hidden once any reply is handled.
                            progress.visibility = View.GONE

                        }
                    }
                }

                override fun onError(error: String?) {
                    runOnUiThread {
                        Toast.makeText(this@MMAPPSProfile, error ?: "Network error", Toast.LENGTH_SHORT).show()
                        progress.visibility = View.GONE
                    }
                }
            });


        }
    }
}
