/*
 * Shows and saves the payout number for one of three payment apps, chosen by the appid extra: "1"
 * for paytm, "2" for phonepe, "3" for gpay. That id sets the logo, the number read from
 * SessionManager, and the key under which the number is posted to /save-payment-detail/ with the
 * session token and username. When the server answers with status notice, the number is written
 * back to the session and the user returns to MMAPPSWithdrawPoint. Any other outcome is only
 * logged.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import org.json.JSONObject

class MMAPPSPaymentPage : BaseActivity() {
     val sessionManager = SessionManager(AppContext.context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_page)
        GetSession.loginGo(this, this)

        var logo = findViewById<ImageView>(R.id.logo)

        // Any appid other than "1", "2" or "3", or none at all, leaves the layout's logo and a
        // null saved value.
        var id = intent.getStringExtra("appid")

        var saved:String? = null

        if(id == "1")
        {
            logo.setImageResource(R.drawable.paytm)
            saved = sessionManager.getPaytm()
        }

        if(id == "2")
        {
            logo.setImageResource(R.drawable.phonepewhite)
            saved = sessionManager.getPhonepe()
        }

        if(id == "3")
        {
            logo.setImageResource(R.drawable.gpaywhite)
            saved = sessionManager.getGpay()
        }

        var back = findViewById<RelativeLayout>(R.id.back)
        back.setOnClickListener {
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MMAPPSWithdrawPoint
            // in the task, so this page is not left on the back stack behind it.
            val intent = Intent(
                this@MMAPPSPaymentPage,
                MMAPPSWithdrawPoint::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        var appName = ""

        var astro = findViewById<TextView>(R.id.nameapp)
        // Concatenating with "" turns a missing extra into the text "null".
        astro.text = "" + getIntent().getStringExtra("nameapp")

        // Repeats the id match to pick appName, which serves as both the JSON key for the number
        // and the choice of setter after a save.
        if(id == "1")
        {
            saved = sessionManager.getPaytm()
            appName = "paytm"
        }

        if(id == "2")
        {
            saved = sessionManager.getPhonepe()
            appName = "phonepe"
        }

        if(id == "3")
        {
            saved = sessionManager.getGpay()
            appName = "gpay"
        }


        var name = findViewById<TextView>(R.id.name)
        // A null saved value leaves the field empty, so the first check below rejects it.
        name.text = saved

        var btn = findViewById<Button>(R.id.submit)

        btn.setOnClickListener {
            if(name.text.toString().length == 0)
            {
                Toast.makeText(this,"Fill Phone Number",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The number must be exactly ten characters long; "98765" gets Invalid Phone Number.
            if(name.text.length != 10)
            {
                Toast.makeText(this,"Invalid Phone Number",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // This local SessionManager, built from the activity, shadows the field and is the one
            // the callback writes to.
            var sessionManager = SessionManager(this)
            val token = sessionManager.getToken()
            val username = sessionManager.getUsername()

            val jsonBody = JSONObject()
            jsonBody.put("token", token)
            jsonBody.put("username", username)
            jsonBody.put(appName,name.text)

            fetchHttp.post(
                "/save-payment-detail/",
                jsonBody.toString(),
                object : fetchHttp.HttpCallback {
                    override fun onSuccess(responseStr: String?) {
                        Log.d("BillingApi", "Response: $responseStr")
                        // An empty or null body ends the callback with nothing shown to the user.
                        if (responseStr.isNullOrEmpty()) return

                        try {
                            val json = JSONObject(responseStr)
                            val status = json.optString("status")
                            json.optString("message", "Something went wrong")

                            // Notice in any letter case counts as saved.
                            if (status.equals("notice", ignoreCase = true)) {
                                runOnUiThread {
                                    Toast.makeText(
                                        this@MMAPPSPaymentPage,
                                        "Payment Detail Saved Successfull." ,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                                // Saving to the matching session slot lets the next visit show the
                                // new number as saved.
                                if(appName == "paytm")
                                {
                                    sessionManager.setPaytm(name.text.toString())
                                }

                                if(appName == "gpay")
                                {
                                    sessionManager.setGPay(name.text.toString())
                                }

                                if(appName == "phonepe")
                                {
                                    sessionManager.setPhonePe(name.text.toString())
                                }

                                val intent = Intent(
                                    this@MMAPPSPaymentPage,
                                    MMAPPSWithdrawPoint::class.java
                                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                            } else {
                                // Other statuses, JSON errors and network errors are only logged;
                                // the page stays open with no message.
                                Log.d("BillingApiError", "Error")
                            }

                        } catch (e: Exception) {
                            Log.e("BillingApi", "JSON parse error", e)
                        }
                    }

                    override fun onError(error: String?) {
                        Log.e("BillingApi", "Error: $error")
                    }
                })
        }
    }

}
