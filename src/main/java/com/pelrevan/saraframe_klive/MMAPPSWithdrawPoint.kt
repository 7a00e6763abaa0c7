/*
 * Runs the screen where a user turns wallet points into a payout request and sees their past
 * payout requests. onCreate fills the labels from the language table and reads limits, balance and
 * withdrawal hours from SessionManager. It wires the navigation and help buttons, then starts a
 * GET of /withdrawals/ that fills the RecyclerView. The submit handler checks, in order, that an
 * amount is entered, that it lies within the stored min and max, that a method is chosen and its
 * details are stored, and that the current time is inside the stored window; only then does it
 * POST /withdrawal-request/. When details are missing, card5 to card8 send the user to the page
 * that adds them, and the withdraws overlay is opened by the checkbox and closed by its accept
 * button or by back.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.MMAPPSAdapter.WithdrawAdapter
import com.pelrevan.saraframe_klive.model.PaymentResponseData
import com.pelrevan.saraframe_klive.utils.LanguageData

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

/**
 * View references are nullable fields set in onCreate and then used with !!; withdraws is looked
 * up again in onBackPressed, and remark and mode are rewritten on every submit that passes the
 * amount checks.
 */
class MMAPPSWithdrawPoint : BaseActivity() {
    /**
     * Every limit, balance, token, time window and stored payout detail on this screen is read
     * through this one SessionManager.
     */
    private val sessionManager = SessionManager(AppContext.context)
    var withdraws: RelativeLayout? = null
    var textmax: TextView? = null
    var textmini : TextView? = null
    var withdrawoff: TextView? = null
    var amm: TextView? = null
    var nnn: TextView? = null
    var card6: LinearLayout? = null
    var userMsgEdt: Spinner? = null
    /**
     * Reset to empty on each submit that passes the amount checks, then set per method; the Bank
     * branch sets only mode, and a method with no branch leaves both empty.
     */
    var remark: String? = null
    var mode: String? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_point)
        GetSession.loginGo(this@MMAPPSWithdrawPoint,this)
        // The notes string is parsed as a JSON object of notices; only the withdrawal key is used,
        // and when it is absent the notice view keeps its layout text.
        val notes=JSONObject(sessionManager.getTextNotes())
        if (notes.has("withdrawal")) {
            val notice = notes.getString("withdrawal")
            val noticee = findViewById<TextView>(R.id.mtextt)
            noticee.text = notice
            // A TextView set to marquee ellipsizing scrolls only while selected, so this is what
            // starts the notice moving.
            noticee.isSelected = true
        }

        val toolbar_title = findViewById<TextView>(R.id.toolbar_title)
        val phnpaytxt = findViewById<TextView>(R.id.phnpaytxt)
        val withtext1 = findViewById<TextView>(R.id.withtext1)
        val banktxt = findViewById<TextView>(R.id.banktxt)
        val gpaytxt = findViewById<TextView>(R.id.gpaytxt)
        val paytmtxt = findViewById<TextView>(R.id.paytmtxt)
        textmax = findViewById(R.id.textmax)
        textmini = findViewById(R.id.textmini)
        nnn = findViewById(R.id.nnn)
        withdrawoff = findViewById(R.id.withdrawoff)
        amm = findViewById(R.id.amm)
        val submit = findViewById<AppCompatButton>(R.id.submit)

        val oLanguages = LanguageData.oLanguages
        val lang = sessionManager.getLanguage()!!.toInt()
        // Each label is found by its key text in row 0 of the table, and that column is read from
        // the row picked by the stored language index; e.g. if "Submit" sits at column 12 and the
        // language is 2, oLanguages[2][12] is shown. A key missing from row 0 gives index -1 and
        // the lookup fails.
        toolbar_title.text = "" + oLanguages[lang][oLanguages[0].toList().indexOf("Withdraw Points")]
        phnpaytxt.text = "" + oLanguages[lang][oLanguages[0].toList().indexOf("Phone pay")]
        withtext1.text = "" + oLanguages[lang][oLanguages[0].toList().indexOf("For Withdraw Please Add Bank Details First")]
        banktxt.text = "" + oLanguages[lang][oLanguages[0].toList().indexOf("BANK")]
        gpaytxt.text = "" + oLanguages[lang][oLanguages[0].toList().indexOf("Google Pay")]
        submit.text = "" + oLanguages[lang][oLanguages[0].toList().indexOf("Submit")]
        paytmtxt.text = "" + oLanguages[lang][oLanguages[0].toList().indexOf("Paytm")]

        // Limits and hours are shown exactly as stored; toString on a null value yields the text
        // "null" rather than throwing.
        val Mini2: String = sessionManager.getMinwithdraw().toString()
        val Max2: String = sessionManager.getMaxwithdraw().toString()
        val ammm: String = sessionManager.getWithdrawtimestart().toString()
        val nnnn: String = sessionManager.getWithdrawtimeend().toString()
        val withdrawofff = sessionManager.getWithdraw_off()
        textmini!!.text = "Min ₹$Mini2"
        textmax!!.text = "Max ₹$Max2"
        withdrawoff!!.text = withdrawofff
        Log.d("aaaaaa","scdvevegg"+withdrawofff)
        amm!!.text = ammm
        nnn!!.text = nnnn

        val imagewpp = findViewById<ImageView>(R.id.whatsapp_help)
        imagewpp.setOnClickListener {
            try {
                // 1. Define the message template
                val message = "Hello, I want support.\n" +
                        "My Name is ${sessionManager.getName()}\n" +
                        " My Number is ${sessionManager.getUcall()}"

                // 2. Build the WhatsApp link with the support number and the encoded message
                val phoneNumber = "https://api.whatsapp.com/send?phone=+91" + sessionManager.getWhatsapp() + "&text=" + URLEncoder.encode(message, "UTF-8")
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(phoneNumber))
                val packageManager = packageManager
                // The intent is pinned to one package: the consumer app when isAppInstalled finds
                // it, otherwise the business app. If neither is installed, startActivity throws
                // ActivityNotFoundException, which is caught and only printed.
                if (isAppInstalled("com.whatsapp", packageManager)) {
                    i.setPackage("com.whatsapp")
                    startActivity(i)
                } else {
                    i.setPackage("com.whatsapp.w4b")
                    startActivity(i)
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: PackageManager.NameNotFoundException) {
                throw RuntimeException(e)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        val back = findViewById<RelativeLayout>(R.id.back)
        back.setOnClickListener {
            // From API 33, back goes through onBackPressedDispatcher; below that, the overridden
            // onBackPressed at the end of this class is called directly.
            if (Build.VERSION.SDK_INT >= 33) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }

        withdraws = findViewById(R.id.withdraws)
        val btn_accept = findViewById<Button>(R.id.btn_accept)
        // Hides the terms overlay; the checkbox listener later sets this same hide action on the
        // button again.
        btn_accept.setOnClickListener {
            withdraws!!.visibility = View.GONE
        }

        val pointss = findViewById<TextView>(R.id.pointss)
        // Shows the wallet balance as stored, with no formatting.
        pointss.text = sessionManager.getWallet().toString()

        val paymentSpinner: Spinner = findViewById(R.id.payment_spinner)

        // 1. Get the options array
        val paymentOptions = resources.getStringArray(R.array.payment_options).toList()

        // Both the closed spinner and its dropdown rows are set to 16sp; the cast to TextView
        // holds because the two platform layouts used here each have a TextView as their root.
        val adapter: ArrayAdapter<String?> =
            object : ArrayAdapter<String?>(this, android.R.layout.simple_spinner_item, paymentOptions) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = super.getView(position, convertView, parent) as TextView
                    v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // Set text size for the displayed item
                    return v
                }

                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = super.getDropDownView(position, convertView, parent) as TextView
                    v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // Set text size for the dropdown items
                    return v
                }
            }

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        paymentSpinner.adapter = adapter

        val b11 = findViewById<RelativeLayout>(R.id.b1)
        b11.setOnClickListener {
            val homes = Intent(this, BiddActivity::class.java)
            // The bottom bar entries start their screens with FLAG_ACTIVITY_CLEAR_TOP, so when
            // that screen is already in the task, the activities above it are closed instead of a
            // second copy being stacked.
            homes.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(homes)
        }

        val b333 = findViewById<RelativeLayout>(R.id.b3)
        b333.setOnClickListener {
            val homes = Intent(this, FundActivity::class.java)
            homes.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(homes)
        }

        val b4 = findViewById<RelativeLayout>(R.id.b4)
        b4.setOnClickListener {
            // Opens a wa.me chat for the stored number. A missing or empty number gives a toast,
            // and any failure to start the pinned package, such as the app not being installed, is
            // caught and shown as a toast.
            val whatsappData: String? = sessionManager.getWhatsapp()

            if (whatsappData != null && whatsappData.isNotEmpty()) {
                // Data found, proceed with WhatsApp intent
                val sendIntent: Intent = Intent("android.intent.action.VIEW")
                try {
                    // Use the retrieved dynamic data in your URL
                    val url = "https://wa.me/" + whatsappData

                    sendIntent.data = Uri.parse(url)
                    sendIntent.setPackage("com.whatsapp")
                    startActivity(sendIntent)

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Handle case where WhatsApp is not installed or intent fails
                    Toast.makeText(this, "WhatsApp is not installed or data is invalid.", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Data not found, cannot redirect
                Toast.makeText(this, "No data found to redirect to WhatsApp.", Toast.LENGTH_SHORT).show()
            }

        }

        val b222 = findViewById<RelativeLayout>(R.id.b2)
        b222.setOnClickListener {
            val homes = Intent(this, MMAPPSWallet::class.java)
            homes.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(homes)
        }

        val hommme = findViewById<CardView>(R.id.homme)
        hommme.setOnClickListener {
            val homes = Intent(this, MainActivity::class.java)
            // Unlike the other bar entries, SINGLE_TOP is added here, so a MainActivity already on
            // top is reused and gets the intent through onNewIntent instead of being recreated.
            homes.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(homes)
        }

        val progress = findViewById<RelativeLayout>(R.id.progress)
        // Token and username are read once here and reused in every submit body while this
        // instance lives.
        val token = sessionManager.getToken()
        val username = sessionManager.getUsername()
        sessionManager.notification2
        val with = findViewById<TextView>(R.id.with)
        val wbal: String = sessionManager.getWallet().toString()

        if (!TextUtils.isEmpty(sessionManager.wterm)) {
            val wterms = findViewById<TextView>(R.id.tv_content)
            // The stored withdrawal terms are HTML and are rendered with Html.fromHtml; when they
            // are empty, tv_content keeps its layout text.
            wterms.text = Html.fromHtml("" + sessionManager.wterm)
        }
        with.text = "You can withdraw only $wbal"

        val card5 = findViewById<LinearLayout>(R.id.card5)
        card5.setOnClickListener {
            // card5 to card8 open the pages that add payout details; the submit handler calls the
            // same methods when the chosen method has no stored details.
            card5()
        }

        card6 = findViewById(R.id.card6)
        card6!!.setOnClickListener {
            card6()
        }

        val card7 = findViewById<LinearLayout>(R.id.card7)
        card7.setOnClickListener {
            card7()
        }

        val card8 = findViewById<LinearLayout>(R.id.card8)
        card8.setOnClickListener {
            card8()
        }

        val checkBox = findViewById<CheckBox>(R.id.checked)
        val withdrawsView = findViewById<RelativeLayout>(R.id.withdraws)
        // Only checking the box shows the overlay, and unchecking does nothing here. onBackPressed
        // unchecks the box while hiding the overlay, so the next check shows it again.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isChecked) {
                withdrawsView.visibility = View.VISIBLE
                val btn_accept = findViewById<Button>(R.id.btn_accept)
                btn_accept.setOnClickListener {
                    withdrawsView.visibility = View.GONE
                }
            }
        }

        val name = findViewById<EditText>(R.id.name)
        submit.setOnClickListener {
            // The progress overlay is shown at once, so every early return below hides it again
            // before leaving.
            progress.visibility = View.VISIBLE

            // Check if points input is empty
            if (name.text.toString().isEmpty()) {
                Toast.makeText(this@MMAPPSWithdrawPoint, "Fill Points", Toast.LENGTH_SHORT).show()
                progress.visibility = View.GONE
                return@setOnClickListener
            }

            // Get min and max values
            val s: Int = sessionManager.getMinwithdraw()!!.toInt()
            val ss: Int = sessionManager.getMaxwithdraw()!!.toInt()

            // Check amount range
            if (name.text.toString().toInt() < s) {
                Toast.makeText(this@MMAPPSWithdrawPoint, "Minimum Point Withdraw is $s Rs", Toast.LENGTH_SHORT).show()
                progress.visibility = View.GONE
                return@setOnClickListener
            } else if (name.text.toString().toInt() > ss) {
                Toast.makeText(this@MMAPPSWithdrawPoint, "Maximum Point Withdraw is $ss Rs", Toast.LENGTH_SHORT).show()
                progress.visibility = View.GONE
                return@setOnClickListener
            } else {
                remark = ""
                mode = ""

                // Spinner validations
                if (paymentSpinner.selectedItem.toString() == "Select Method") {
                    Toast.makeText(this@MMAPPSWithdrawPoint, "Select Method", Toast.LENGTH_SHORT).show()
                    progress.visibility = View.GONE
                    return@setOnClickListener
                } else if (paymentSpinner.selectedItem.toString() == "Google Pay") {
                    Log.d("aaaaaaaaaaaaaa", "111111111111111111")
                    Log.d("aaaaaaaaaaaaaa", "" + sessionManager.getGpay())
                    remark = "Google"
                    mode = "Google Pay"

                    if (TextUtils.isEmpty(sessionManager.getGpay())) {
                        card7()
                        progress.visibility = View.GONE
                        return@setOnClickListener
                    }

                } else if (paymentSpinner.selectedItem.toString() == "PhonePe") {
                    Log.d("aaaaaaaaaaaaaa", "222222222222")
                    Log.d("aaaaaaaaaaaaaa", "" + sessionManager.getPhonepe())
                    remark = "PhonePe"
                    mode = "PhonePe"
                    if (TextUtils.isEmpty(sessionManager.getPhonepe())) {
                        card6()
                        progress.visibility = View.GONE
                        return@setOnClickListener
                    }

                } else if (paymentSpinner.selectedItem.toString() == "Paytm") {
                    Log.d("aaaaaaaaaaaaaa", "333333333333333333333")
                    Log.d("aaaaaaaaaaaaaa", "" + sessionManager.getPaytm())
                    remark = "Paytm"
                    mode = "Paytm"
                    if (TextUtils.isEmpty(sessionManager.getPaytm())) {
                        card5()
                        progress.visibility = View.GONE
                        return@setOnClickListener
                    }

                } else if (paymentSpinner.selectedItem.toString() == "Bank") {
                    Log.d("aaaaaaaaaaaaaa", "4444444444444444")
                    mode = "Bank Account"
                    // Bank details count as present when the stored bank name is non-empty; no
                    // other bank field is checked here.
                    if (TextUtils.isEmpty(sessionManager.getBankname())) {
                        card8()
                        progress.visibility = View.GONE
                        return@setOnClickListener
                    }
                }

                // Time validation
                try {
                    val wopen = sessionManager.wopen
                    val wclose = sessionManager.wclose

                    // HH:mm parses into a date on the epoch day, so only hour and minute are
                    // compared. The current time is built without zero padding, e.g. "9:5", which
                    // this parser still reads as 09:05.
                    val parser = SimpleDateFormat("HH:mm")
                    val opening = parser.parse(wopen)
                    val closing = parser.parse(wclose)

                    val rightNow = Calendar.getInstance()
                    val Hr = rightNow[Calendar.HOUR_OF_DAY].toString()
                    val Mm = rightNow[Calendar.MINUTE].toString()

                    val userDate = parser.parse("$Hr:$Mm")

                    // Both bounds are exclusive: with a window of 10:00 to 18:00, 10:00 and 18:00
                    // are rejected and 10:01 passes, and seconds are dropped, so 10:00:59 counts
                    // as 10:00. A closing time earlier than the opening time, such as 22:00 to
                    // 02:00, can never pass.
                    if (userDate.after(opening) && userDate.before(closing)) {
                        progress.visibility = View.VISIBLE

                        try {
                            // 1. Create the JSON body
                            val jsonBody = JSONObject()
                            jsonBody.put("token", token)
                            jsonBody.put("username", username)
                            jsonBody.put("amount", name.text.toString())
                            // The method is sent as the lowercased spinner text, e.g. "Google Pay"
                            // becomes "google pay", and the amount as the raw entered string.
                            jsonBody.put("method", paymentSpinner.selectedItem.toString().lowercase())

                            val jsonString = jsonBody.toString()

                            // 2. Call the fetchHttp.post method
                            fetchHttp.post("/withdrawal-request/", jsonString, object : fetchHttp.HttpCallback {

                                // A null response becomes an empty string; parsing that throws
                                // JSONException, which ends in the invalid server response toast.
                                override fun onSuccess(response: String?) {
                                    try {
                                        val jsonObject = JSONObject(response ?: "")
                                        val responseStatus = jsonObject.optString("status")
                                        val responseMsg = jsonObject.optString("message")

                                        Log.d("Withdrawal", jsonObject.toString())

                                        runOnUiThread {
                                            // Only the status "notice" is treated as accepted. The
                                            // screen then restarts itself with CLEAR_TOP, so with
                                            // a standard launch mode the balance and history are
                                            // read again, and the progress overlay stays up until
                                            // then. Any other status shows the server's message.
                                            if (responseStatus == "notice") {
                                                Toast.makeText(
                                                    this@MMAPPSWithdrawPoint,
                                                    "Withdrawal submitted",
                                                    Toast.LENGTH_SHORT
                                                ).show()

                                                val homes = Intent(this@MMAPPSWithdrawPoint, MMAPPSWithdrawPoint::class.java)
                                                homes.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                startActivity(homes)
                                            } else {
                                                progress.visibility = View.GONE
                                                Toast.makeText(
                                                    this@MMAPPSWithdrawPoint,
                                                    "Error: $responseMsg",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        Log.e("WITHDRAW", "Response parse error", e)
                                        runOnUiThread {
                                            progress.visibility = View.GONE
                                            Toast.makeText(
                                                this@MMAPPSWithdrawPoint,
                                                "Invalid server response",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }

                                override fun onError(error: String?) {
                                    // Network failures only log and toast; the entered amount and
                                    // selected method stay as they were, so the user can tap
                                    // submit again.
                                    Log.e("WITHDRAW", "Request failed: $error")
                                    runOnUiThread {
                                        progress.visibility = View.GONE
                                        Toast.makeText(
                                            this@MMAPPSWithdrawPoint,
                                            "Network error",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            })
                        } catch (e: Exception) {
                            Log.e("WITHDRAW", "Error creating request JSON", e)
                        }
                    } else {
                        progress.visibility = View.GONE
                        Toast.makeText(
                            this@MMAPPSWithdrawPoint,
                            "Withdraw Will be possible from $wopen to this $wclose time",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: ParseException) {
                    // An unparsable wopen or wclose is only logged; no toast is shown and no
                    // request is sent.
                    Log.d("Error", "Process Error")
                }
            }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        // A vertical list; its adapter is attached only once the history request succeeds.
        recyclerView.layoutManager = layoutManager

        // Load the withdrawal history
        progress.visibility = View.VISIBLE

        // History is loaded once per creation of this activity; after an accepted submit, the
        // restart loads it again.
        fetchHttp.get("/withdrawals/", object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                // All parsing runs inside runOnUiThread, so the adapter and progress view can be
                // touched directly; if the callback already runs on the main thread, the block
                // runs immediately.
                runOnUiThread {
                    try {
                        // A null response becomes "{}", which has no status, so getString throws
                        // and the catch below hides the overlay; a missing value object ends the
                        // same way through the !! on it.
                        val responseString = response ?: "{}"
                        val jsonObject = JSONObject(responseString)

                        if (jsonObject.getString("status") == "success") {

                            val value: JSONObject? = jsonObject.optJSONObject("value")
                            val dataArray = value!!.getJSONArray("rows")

                            val dataList = ArrayList<PaymentResponseData>()
                            for (i in 0 until dataArray.length()) {
                                val dataObject: JSONObject = dataArray.getJSONObject(i)

                                // Extract all fields for the PaymentResponseData model
                                val amounts: String = dataObject.optString("amount")
                                // Missing keys fall back to these defaults: remark and time to
                                // empty, type to "withdraw", method to "bank", and bamount and
                                // aamount to "0".
                                val paymentType: String = dataObject.optString("remark", "")
                                val by: String = dataObject.optString("created_date")
                                val type: String = dataObject.optString("time", "")
                                val status: String = dataObject.optString("type", "withdraw")
                                val date: String = dataObject.optString("status")
                                val method: String = dataObject.optString("method", "bank")
                                val bamount: String = dataObject.optString("bamount", "0")
                                val aamount: String = dataObject.optString("aamount", "0")

                                // Arguments reach PaymentResponseData by position, so this order,
                                // not the local names, decides which JSON key fills which slot;
                                // e.g. the row's type key is passed fifth and its status key
                                // sixth.
                                val paymentData = PaymentResponseData(
                                    amounts,
                                    paymentType,
                                    by,
                                    type,
                                    status,
                                    date,
                                    method,
                                    bamount,
                                    aamount
                                )
                                dataList.add(paymentData)
                            }
                            // A new WithdrawAdapter replaces any earlier one. A status other than
                            // success leaves the list as it was and only hides the overlay.
                            val adapter = WithdrawAdapter(baseContext, dataList)
                            recyclerView.adapter = adapter
                            adapter.notifyDataSetChanged()
                            recyclerView.setHasFixedSize(true)
                            recyclerView.itemAnimator = DefaultItemAnimator()
                        }
                        progress.visibility = View.GONE

                    } catch (e: Exception) {
                        e.printStackTrace()
                        progress.visibility = View.GONE
                    }
                }
            }

            override fun onError(error: String?) {
                runOnUiThread {
                    progress.visibility = View.GONE
                }
            }
        })

    }

    /**
     * Opens the bank details page; reached from card8 and from submit when no bank name is stored.
     */
    fun card8() {
        val homes = Intent(this@MMAPPSWithdrawPoint, MMAPPSBank::class.java)
        homes.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(homes)
    }

    /**
     * card5, card6 and card7 all open MMAPPSPaymentPage with a title and an appid string that
     * differ per method; this one carries the Google Pay title and appid "3".
     */
    fun card7() {
        val homes = Intent(this@MMAPPSWithdrawPoint, MMAPPSPaymentPage::class.java)
        homes.putExtra("nameapp", "Add Google Pay")
        homes.putExtra("appid", "3")
        homes.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(homes)
    }

    /**
     * Paytm variant, reached from card5 and from submit when no Paytm details are stored.
     */
    fun card5() {
        val homes = Intent(this@MMAPPSWithdrawPoint, MMAPPSPaymentPage::class.java)
        homes.putExtra("nameapp", "Add Paytm")
        homes.putExtra("appid", "1")
        homes.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(homes)
    }

    /**
     * PhonePe variant, reached through the card6 field's click and from submit when no PhonePe
     * details are stored.
     */
    fun card6() {
        val homes = Intent(this@MMAPPSWithdrawPoint, MMAPPSPaymentPage::class.java)
        homes.putExtra("nameapp", "Add Phonepe")
        homes.putExtra("appid", "2")
        homes.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(homes)
    }

    /**
     * Reports installation by asking PackageManager for the package's info, and treats
     * NameNotFoundException as not installed. On API 30 and later the answer also depends on the
     * app's declared package visibility.
     */
    fun isAppInstalled(packageName: String, packageManager: PackageManager): Boolean {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * When the terms overlay is open, back closes it and unchecks the box instead of leaving the
     * screen; otherwise the normal back behaviour runs.
     */
    override fun onBackPressed() {
        withdraws = findViewById(R.id.withdraws)
        val checkBox = findViewById<CheckBox>(R.id.checked)
        if (withdraws!!.visibility == View.VISIBLE) {
            checkBox.isChecked = false
            withdraws!!.visibility = View.GONE

        } else {
            super.onBackPressed()
        }
    }
}
