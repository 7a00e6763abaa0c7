/*
 * Lets a logged-in user enter and save bank payment details. onCreate localizes the title and
 * button through LanguageData and prefills the fields from SessionManager. It then wires a save
 * button that validates the form and posts it to the save-payment-detail endpoint through
 * fetchHttp. On a "notice" status, the button handler writes the values back into the session and
 * moves on to MMAPPSWithdrawPoint. One sessionManager instance supplies the prefill values and the
 * request credentials, and it receives the saved fields.
 */
package com.pelrevan.saraframe_klive

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.pelrevan.saraframe_klive.utils.LanguageData

import java.util.Arrays

class MMAPPSBank : BaseActivity() {
    /**
     * Built when the activity object is constructed, from the application-wide context rather than
     * this activity, so it is usable before onCreate runs.
     */
    val sessionManager = SessionManager(AppContext.context)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank)
        GetSession.loginGo(this@MMAPPSBank, this@MMAPPSBank)

        val banktext = findViewById<TextView>(R.id.banktext)
        val btn = findViewById<AppCompatButton>(R.id.submit)
        // Row 0 of oLanguages serves as the key list, and the key's position there indexes the row
        // for the saved language. For example, if "BANK" sits at index 5 and getLanguage() returns
        // "2", the text is oLanguages[2][5]. The language value must parse as an Int, and every
        // key must exist in row 0, since indexOf returns -1 otherwise.
        banktext.text = "" + (LanguageData.oLanguages[sessionManager.getLanguage().toInt()])[Arrays.asList(*(LanguageData.oLanguages[0])).indexOf("BANK")]
        btn.text = "" + (LanguageData.oLanguages[sessionManager.getLanguage().toInt()])[Arrays.asList(*(LanguageData.oLanguages[0])).indexOf("Save Details")]
        val ob = findViewById<ImageView>(R.id.back)
        ob.setOnClickListener{
            // From API 33 (TIRAMISU) back is routed through the dispatcher; older versions call
            // onBackPressed directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }
        val accountname = findViewById<EditText>(R.id.accountname)
        val account1 = findViewById<EditText>(R.id.account1)
        val account2 = findViewById<EditText>(R.id.account2)
        val branchaddress = findViewById<EditText>(R.id.branchaddress)
        val ifsc = findViewById<EditText>(R.id.ifsc)

        // Each field is prefilled only when the stored value is non-empty, so blank or null
        // session values leave the layout's default text.
        if(!TextUtils.isEmpty(sessionManager.getBankname()))
        {
            accountname.setText(""+sessionManager.getBankname())
        }
        if(!TextUtils.isEmpty(sessionManager.getBaccount()))
        {
            account1.setText(""+sessionManager.getBaccount())
        }
        if(!TextUtils.isEmpty(sessionManager.getBaccount1()))
        {
            account2.setText(""+sessionManager.getBaccount1())
        }
        if(!TextUtils.isEmpty(sessionManager.getBbranch()))
        {
            branchaddress.setText(""+sessionManager.getBbranch())
        }
        if(!TextUtils.isEmpty(sessionManager.getBifsc()))
        {
            ifsc.setText(""+sessionManager.getBifsc())
        }

        btn.setOnClickListener {
            // Checks run in this order and only the first failure is shown; with both the bank and
            // account number empty, the user sees only the bank message.
            if (branchaddress.text.toString().length == 0) {
                Toast.makeText(this@MMAPPSBank, "Fill Bank Name", Toast.LENGTH_SHORT).show()
            } else if (accountname.text.toString().length == 0) {
                Toast.makeText(this@MMAPPSBank, "Fill Account Holder Name", Toast.LENGTH_SHORT).show()
            } else if (account1.text.toString().length == 0) {
                Toast.makeText(this@MMAPPSBank, "Fill Account Number", Toast.LENGTH_SHORT).show()
            } else if (account2.text.toString().length == 0) {
                Toast.makeText(this@MMAPPSBank, "Fill Confirm Account Number", Toast.LENGTH_SHORT).show()
            } else if (account2.text.toString() != account1.text.toString()) {
                Toast.makeText(this@MMAPPSBank, "Account Number & Confirm Account Number Not Match", Toast.LENGTH_SHORT).show()
            } else if (ifsc.text.toString().length == 0) {
                Toast.makeText(this@MMAPPSBank, "Fill IFSC Code", Toast.LENGTH_SHORT).show()
            } else {
                // Only the first account field is sent; the confirmation field serves solely for
                // the match check above.
                val payload = org.json.JSONObject()
                payload.put("username", sessionManager.getUsername())
                payload.put("token", sessionManager.getToken())
                payload.put("subdomain", getString(R.string.subdomain))
                payload.put("name", accountname.text.toString())
                payload.put("account", account1.text.toString())
                payload.put("ifsc", ifsc.text.toString())
                payload.put("bank", branchaddress.text.toString())

                fetchHttp.post("/save-payment-detail/", payload.toString(), object : com.pelrevan.saraframe_klive.fetchHttp.HttpCallback {
                    override fun onSuccess(response: String?) {
                        // Toasts, view reads and navigation are all posted to the UI thread.
                        runOnUiThread {
                            // A null body becomes "{}", which has no "status", so getString throws
                            // and the catch shows the invalid-response toast.
                            val res = response ?: "{}"
                            try {
                                val ans = org.json.JSONObject(res)
                                val status = ans.getString("status")
                                ans.optString("message", "Something went wrong")
                                android.util.Log.d("BANK", ans.toString())
                                // Only "notice" counts as success; any other status shows the
                                // generic error and leaves the session unchanged.
                                if (status == "notice") {
                                    Toast.makeText(this@MMAPPSBank, "Payment Detail Added", Toast.LENGTH_SHORT).show()
                                    sessionManager.setBankName(accountname.text.toString())
                                    sessionManager.setBankAccount(account1.text.toString())
                                    sessionManager.setBankBranch(branchaddress.text.toString())
                                    sessionManager.setBankIfsc(ifsc.text.toString())
                                    val intent = android.content.Intent(this@MMAPPSBank, MMAPPSWithdrawPoint::class.java)
                                    // With CLEAR_TOP, if MMAPPSWithdrawPoint is already in the
                                    // task, the activities above it (this screen included) are
                                    // finished instead of a new copy being stacked.
                                    intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                } else {
                                    Toast.makeText(this@MMAPPSBank, "Error saving data", Toast.LENGTH_SHORT).show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(this@MMAPPSBank, "Invalid response from server", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onError(error: String?) {
                        runOnUiThread {
                            Toast.makeText(this@MMAPPSBank, error ?: "Network error", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }

}
