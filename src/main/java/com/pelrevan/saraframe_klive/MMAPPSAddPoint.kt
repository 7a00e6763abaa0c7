/*
 * Lets a signed-in user add wallet points by paying through UPI, and offers call and chat support
 * on the same screen. onCreate fills labels from the language table and session values, and wires
 * preset amount chips, support buttons and four app buttons. It sends the submit button down one
 * of three paths: the PointView gateway screen, the EasyUpiPayment flow in pay(), or the web
 * gateway screen. App buttons go through getSettings, which fetches the payee UPI id from the
 * server before openUpiApp hands a query to Pay. Outcomes return either through the library
 * listener, which posts to /add-fund/, or through onActivityResult, which parses the app's
 * key=value response. The amount field is shared state read by every path, and pay() must set
 * transactionId before onTransactionSuccess reads it.
 */
package com.pelrevan.saraframe_klive

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.pelrevan.saraframe_klive.utils.LanguageData

import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale
import java.util.Random

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own PaymentStatusListener, so pay() registers this activity and the library calls
 * onTransactionCompleted or onTransactionCancelled back on it.
 */
class MMAPPSAddPoint : BaseActivity(), PaymentStatusListener {

    companion object {
        private const val UPI = "payee.one@ybl"
        /**
         * Shared across all instances; upiPaymentProcess reads these as the transaction reference
         * and amount it reports to the server, so whatever they hold when a result arrives is what
         * gets sent.
         */
        var AtransID = ""
        var Aamount = ""

        /**
         * Returns true only when there is an active network that reports connected,
         * connected-or-connecting and available all at once; a null active network gives false.
         * Both result handlers check this before parsing.
         */
        fun isConnectionAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.activeNetworkInfo
            if (netInfo != null) {
                if (netInfo.isConnected
                    && netInfo.isConnectedOrConnecting
                    && netInfo.isAvailable
                ) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Kept so the status listener stays attached to the built payment; null until pay() builds
     * one.
     */
    var easyUpiPayment: EasyUpiPayment? = null
    /**
     * Set by pay() and sent as transaction_id in onTransactionSuccess, so a success callback
     * carries a real id only after pay() has run.
     */
    var transactionId: String? = null
    var amount: EditText? = null
    var submit: AppCompatButton? = null
    /**
     * Copied from the session in onCreate and sent with the add-fund request; mobile also goes to
     * the web gateway screen as username.
     */
    var token: String? = null
    var mobile: String? = null
    var transcId: String? = null
    var ORDERID: String? = null
    var status: String? = null
    var notifications: String? = null
    var adminupi: String = "payee.two@paytm"
    var output:String = "NULL"
    /**
     * Written by upiPaymentDataOperation from the lowercased txnRef field of a response and kept
     * on the instance between calls.
     */
    var txnref:String = ""
    var TAG: String = "PAYMENT_DEBUG"
    /**
     * Request code whose results onActivityResult sends to upiPaymentProcess; request code 0 goes
     * to upiPaymentDataOperation instead.
     */
    private val UPI_PAYMENT = 1
    /**
     * Built from the application context, so it can be created as a field before onCreate runs.
     */
    private val sessionManager = SessionManager(AppContext.context)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_point)


        // Runs the session login check before any view is filled.
        GetSession.loginGo(this, this);
        val addtext = findViewById<TextView>(R.id.addtext)
        val helpp = findViewById<TextView>(R.id.helpp)

        submit = findViewById<AppCompatButton>(R.id.submit)
        val languages = LanguageData.oLanguages
        // The stored language is an index into the language table, so a non-numeric value makes
        // toInt throw here.
        val selectedLanguage = sessionManager.getLanguage().toInt()
        val selectedLanguageArray = languages[selectedLanguage]

        // Row 0 of the language table is the key row: the index of the English label there picks
        // the same column from the selected row. For example, if "Add point" sits at index 3 in
        // row 0 and the saved language is 2, the text is languages[2][3].
        addtext.text = "" + selectedLanguageArray[languages[0].indexOf("Add point")]
        submit!!.text = "" + languages[selectedLanguage][languages[0].indexOf("Add point")]
        helpp.text = "" + languages[selectedLanguage][languages[0].indexOf("Help")]
        // The text notes are stored as a JSON string, and invalid JSON throws JSONException here;
        // the marquee line is filled only when the addpoint key exists.
        val not = JSONObject(sessionManager.getTextNotes())
        if (not.has("addpoint")) {
            val mText = findViewById<TextView>(R.id.mtextt)
            mText.text = not.getString("addpoint")
            mText.isSelected = true // Set selected to true for marquee effect
        }
        // With a stored video id, the WebView is shown and given an iframe page embedding that id;
        // JavaScript is on so the embedded player can run, and the plain WebViewClient keeps
        // navigation inside the view.
        if (!TextUtils.isEmpty(sessionManager.getYvideo())) {
            val webView = findViewById<WebView>(R.id.webview)
            webView.setVisibility(View.VISIBLE)
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            val videoId = sessionManager.getYvideo()
            val videoUrl = "<iframe width='100%' height='100%' src='https://www.youtube.com/embed/$videoId'></iframe>"
            Log.d("aaaaaaaaaa", "" + videoUrl)
            webView.loadData(videoUrl, "text/html", "utf-8")
        }


        val pointss = findViewById<TextView>(R.id.pointss)
        // Shows the wallet balance as the session holds it when the screen opens.
        pointss!!.text = sessionManager.getWallet().toString()
        val notification = sessionManager.getNotification123()
        amount = findViewById<EditText>(R.id.amount)

        val button111 = findViewById<RelativeLayout>(R.id.button1)
        val button222 = findViewById<CardView>(R.id.button2)

        button222.setOnClickListener(View.OnClickListener {

            // Creating a Call Intent on the support number
            val i = Intent(Intent.ACTION_CALL)
            i.data = Uri.parse("tel:" + sessionManager.getCall())

            // ACTION_CALL dials directly, so the CALL_PHONE permission must already be granted;
            // without it the click only asks for the permission with request code 1 and places no
            // call.
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(i)
            } else {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
            }
        })

        button111.setOnClickListener {
            try {
                // The message is URL-encoded because it goes into the text query parameter, where
                // raw spaces and newlines would break the link.
                val msg = "Hello, I want support.\nMy Name is ${sessionManager.getName()}\n My Number is ${sessionManager.getUcall()}"
                val encodedMsg = URLEncoder.encode(msg, "UTF-8")

                // The +91 country code is added here in front of the stored support number.
                val whatsappApi = Uri.parse("https://api.whatsapp.com/send?phone=+91${sessionManager.getWhatsapp()}&text=$encodedMsg")
                val sendIntent = Intent(Intent.ACTION_VIEW, whatsappApi)

                // Prefers the standard WhatsApp package when installed, otherwise targets the
                // business package; if that is missing too, startActivity throws
                // ActivityNotFoundException, which is only printed.
                if(isAppInstalled("com.whatsapp", this.packageManager)){
                    sendIntent.setPackage("com.whatsapp")
                    startActivity(sendIntent)
                } else {
                    sendIntent.setPackage("com.whatsapp.w4b")
                    startActivity(sendIntent)
                }
            }catch(e: UnsupportedEncodingException){
                e.printStackTrace()
            }catch(e: PackageManager.NameNotFoundException){
                throw RuntimeException(e)
            }catch(e: ActivityNotFoundException){
                e.printStackTrace()
            }
        }

//minitext, maxtext
        val md = sessionManager.getMindeposite().toString()
        val mad = sessionManager.getMaxdeposite().toString()
        val minitext = findViewById<TextView>(R.id.minitext)
        minitext.text = md
        val maxtext = findViewById<TextView>(R.id.maxtext)
        maxtext.text = mad
        val payment1 = findViewById<TextView>(R.id.payment1)
        val payment2 = findViewById<TextView>(R.id.payment2)
        val payment3 = findViewById<TextView>(R.id.payment3)
        val payment4 = findViewById<TextView>(R.id.payment4)
        val payment5 = findViewById<TextView>(R.id.payment5)
        val payment6 = findViewById<TextView>(R.id.payment6)

        // Preset chips only overwrite the field text; the limits are still checked when the user
        // submits or picks an app.
        payment1.setOnClickListener { amount!!.setText("500") }
        payment2.setOnClickListener { amount!!.setText("1000") }
        payment3.setOnClickListener { amount!!.setText("2000") }
        payment4.setOnClickListener { amount!!.setText("5000") }
        payment5.setOnClickListener { amount!!.setText("10000") }
        payment6.setOnClickListener { amount!!.setText("20000") }

        val extra3 = findViewById<LinearLayout>(R.id.extra3)
        val extra2 = findViewById<LinearLayout>(R.id.extra2)

        // A non-empty extra1 shows the gateway choice block (extra2) and hides extra3; the same
        // value later sends submit to PointView.
        if (!TextUtils.isEmpty(sessionManager.getExtra1())) {
            extra2.setVisibility(View.VISIBLE)
            extra3.setVisibility(View.GONE)
        }
        token = sessionManager.getToken()
        mobile = sessionManager.getUsername()

        val back = findViewById<RelativeLayout>(R.id.back)

        // The notification is rendered as HTML, so tags in the stored text format the banner
        // instead of appearing literally.
        if (!TextUtils.isEmpty(sessionManager.getNotification1())) {
            val mdiv = findViewById<CardView>(R.id.mtextdiv)
            mdiv.setVisibility(View.VISIBLE)
            val mtext1 = findViewById<TextView>(R.id.mtext)
            mtext1.setText(Html.fromHtml("" + sessionManager.getNotification1()))
        }

        // Captured by the four app-button lambdas below; each sets it and passes it straight to
        // getSettings, where it ends up as the app field of the UPI query.
        var selectedPaymentMethod = ""
        findViewById<View>(R.id.googlepay).setOnClickListener {
            selectedPaymentMethod = "GOOGLE_PAY";
            try {
                getSettings(selectedPaymentMethod);
            } catch (e: JSONException) {
                throw RuntimeException(e);
            }
        }

        findViewById<View>(R.id.phonepe).setOnClickListener {
            selectedPaymentMethod = "PHONE_PE";
            try {
                getSettings(selectedPaymentMethod);
            } catch (e: JSONException) {
                throw RuntimeException(e);
            }
        }
        findViewById<View>(R.id.paytm).setOnClickListener {
            selectedPaymentMethod = "PAYTM";
            try {
                getSettings(selectedPaymentMethod);
            } catch (e: JSONException) {
                throw RuntimeException(e);
            }
        }
        findViewById<View>(R.id.navi).setOnClickListener {
            selectedPaymentMethod = "NAVI";
            try {
                getSettings(selectedPaymentMethod);
            } catch (e: JSONException) {
                throw RuntimeException(e);
            }
        }



        back.setOnClickListener {
            // From API 33 the back press goes through the dispatcher so registered callbacks run;
            // older versions call onBackPressed directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }
        // Read once when the screen is created; submit uses it to choose between pay() and the web
        // gateway, while pay() reads the UPI id again itself.
        val paymethod = sessionManager.getUpi()
        Log.d("aaaaaaaaa", "" + paymethod)

        submit!!.setOnClickListener {


            val the_amount = amount!!.text.toString()+ ".00"
            // Checks run in order: empty, below minimum, above maximum; each shows a toast and
            // stops. With limits 500 and 20000, 499 stops at the minimum check and 20000 passes
            // both.
            if (amount!!.text.toString().isEmpty()) {
                Toast.makeText(this, "Fill points", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val mindepositeValue = sessionManager.getMindeposite().toInt()
            val maxdepositeValue = sessionManager.getMaxdeposite().toInt()

            if (amount!!.text.toString().toInt() < mindepositeValue) {
                Toast.makeText(this, "Minimum Deposit points  is $mindepositeValue Rs", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            if (amount!!.text.toString().toInt() > maxdepositeValue) {
                Toast.makeText(this, "Maximum Deposit points  is $maxdepositeValue Rs", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            //gateway overidee
            if (!TextUtils.isEmpty(sessionManager.getExtra1())) {
                val payy1 = findViewById<RadioButton>(R.id.payy2)
                var sssss: String // Use var as it will be modified

                // A checked payy2 radio button picks gateway option 2; any other state sends 1.
                // PointView gets the raw amount text and this choice, and CLEAR_TOP closes
                // activities above an existing PointView in the task instead of stacking them.
                if (payy1.isChecked) {
                    sssss = "2"
                } else {
                    sssss = "1"
                }

                val intent = Intent(this, PointView::class.java).apply {
                    putExtra("amount", amount!!.text.toString())
                    putExtra("sssss", sssss)
                    setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)

                return@setOnClickListener // Exit the lambda early if extra1 is not empty
            }

            // A stored payee UPI id sends the user into the in-app UPI flow; without one, the
            // amount and username go to the web gateway screen.
            if (!TextUtils.isEmpty(paymethod)) {
                pay()
            } else {
                //pay apee gateway
                val intent = Intent(this, WebViewActivityes::class.java).apply {
                    putExtra("amount", amount!!.text.toString())
                    putExtra("username", mobile)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Validates the amount again before any network call, because the app buttons do not pass
     * through the submit checks. The range is inclusive: with limits 500 and 20000, both 500 and
     * 20000 pass and 20001 gets the range toast.
     */
    private fun getSettings(selectedApp: String) {
        val amountText = amount?.text.toString().trim()

        if (TextUtils.isEmpty(amountText)) {
            // Handle empty amount case
            Toast.makeText(this, "Please enter amount first", Toast.LENGTH_SHORT).show()
            return
        }

        // Non-numeric or too-large input such as 99999999999 fails toInt and returns with a toast
        // instead of throwing.
        val amount = try {
            amountText.toInt()
        } catch (e: NumberFormatException) {
            Toast.makeText(this, "Please enter a valid amount", Toast.LENGTH_SHORT).show()
            return
        }

        val minDeposit = sessionManager.getMindeposite()
        val maxDeposit = sessionManager.getMaxdeposite()

        if (amount in minDeposit..maxDeposit) {
            // Amount is within the valid range, proceed with API call
            fetchHttp.get("/settings/", object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    try {
                        Log.d("SETTING FETCHED", response.toString())
                        // The payee id is nested twice: metadata under value.row is itself a JSON
                        // string, so it is parsed again before bank.upi is read. Any missing key
                        // throws JSONException, which is caught below and shown as a toast.
                        val data = JSONObject(response ?: "")

                        // Extract the UPI ID
                        val upiId = JSONObject(
                            data.getJSONObject("value").getJSONObject("row")
                                .getString("metadata")
                        ).getJSONObject("bank").getString("upi")

                        // Call openUpiApp with the extracted UPI ID on the main thread
                        runOnUiThread {
                            openUpiApp(selectedApp, upiId)
                        }

                    } catch (e: JSONException) {
                        Log.e("SETTING", "Error parsing response", e)
                        runOnUiThread {
                            Toast.makeText(this@MMAPPSAddPoint, "Error processing payment", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onError(error: String?) {
                    Log.e("API_CALL", "Failed to fetch payment details: $error")
                    runOnUiThread {
                        Toast.makeText(this@MMAPPSAddPoint, "Failed to fetch payment details", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        } else {
            // Amount is outside the valid range
            Toast.makeText(
                this,
                "Amount must be between ₹$minDeposit and ₹$maxDeposit",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Builds a transaction id, configures EasyUpiPayment with the session payee id and the entered
     * amount, and starts the payment; results come back through onTransactionCompleted or
     * onTransactionCancelled.
     */
    fun pay() {
        val r = Random()
        val tr = r.nextInt(1800000 + 1)
        val tr1 = "" + tr + 20000
        val c = Calendar.getInstance()
        val time = c[Calendar.MILLISECOND]
        // Calendar.MILLISECOND is only the 0 to 999 part of the current second, so the number
        // after TID runs from 0 to 999 × 216000 = 215784000, which fits in an Int. For example, at
        // millisecond 250 the id is TID54000000 followed by the 11-digit value from generateID.
        transactionId = "TID" + time * 60 * 60 * 60 + generateID()


        val paymethod = sessionManager.getUpi()
        val easyUpiPaymentBuilder = EasyUpiPayment.Builder(this as Activity)
            .with(PaymentApp.ALL)
            .setPayeeVpa_2(paymethod)

        // The same id fills the transaction id, reference id and description; the amount gets .00
        // appended, so 500 is sent as 500.00.
        easyUpiPaymentBuilder
            .setPayeeName_2(resources.getString(R.string.app_name))
            .setPayeeMerchantCode_2("001")
            .setTransactionId_2(transactionId!!)
            .setTransactionRefId_2(transactionId!!)
            .setDescription_2(transactionId!!)
            .setAmount_2(amount!!.text.toString() + ".00")


        try {
            // The chooser wraps an empty VIEW intent; the payment is built and started only when
            // that chooser resolves to some activity, otherwise the no-app toast is shown.
            val uri = Uri.Builder().build()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri

            val chooser = Intent.createChooser(intent, "Pay with")
            if (chooser.resolveActivity(packageManager) == null) {
                Toast.makeText(
                    this,
                    "No UPI app found, please install one to continue",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                easyUpiPayment = easyUpiPaymentBuilder.build()
                easyUpiPayment!!.setPaymentStatusListener(this)
                easyUpiPayment!!.startPayment()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Toast.makeText(this, "" + exception.message, Toast.LENGTH_SHORT).show()
        }
    }


    @Throws(JSONException::class)
    override fun onTransactionCompleted(transactionDetails: TransactionDetails) {
        // Only SUCCESS, FAILURE and SUBMITTED are handled and any other status is ignored; only
        // SUCCESS leads to a server call.
        when (transactionDetails.transactionStatus) {
            TransactionStatus.SUCCESS -> onTransactionSuccess(transactionDetails)
            TransactionStatus.FAILURE -> onTransactionFailed(transactionDetails)
            TransactionStatus.SUBMITTED -> onTransactionSubmitted(transactionDetails)
            else -> {}
        }
    }

    override fun onTransactionCancelled() {
        toast("Cancelled by user")
    }

    @Throws(JSONException::class)
    private fun onTransactionSuccess(transactionDetails: TransactionDetails) {
        // The request carries the session token and mobile, the app's subdomain string, the amount
        // field's text as it is at callback time and the id set by pay().
        val params = JSONObject().apply {
            put("token", token)
            put("mobile", mobile)
            put("subdomain", getString(R.string.subdomain))
            put("amount", amount!!.text.toString())
            put("transaction_id", transactionId)
        }

        fetchHttp.post("/add-fund/", params.toString(), object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnUiThread {
                    try {
                        // A null response is parsed as an empty object, giving the default
                        // message; the toast, the output reset and clearing the field run whatever
                        // the status value is.
                        val json = JSONObject(response ?: "{}")
                        val isSuccess = json.optBoolean("status", false)
                        val message = json.optString("message", "Something went wrong")

                        Toast.makeText(this@MMAPPSAddPoint, message, Toast.LENGTH_SHORT).show()
                        output = "NULL"
                        amount!!.setText("")

                    } catch (je: Exception) {
                        je.printStackTrace()
                        Toast.makeText(this@MMAPPSAddPoint, "Invalid server response", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onError(error: String?) {
                runOnUiThread {
                    Toast.makeText(this@MMAPPSAddPoint, error ?: "Network error", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Builds the UPI query from the server-supplied payee id and the field text, then passes it to
     * Pay along with the session manager; the tid is TXN followed by the current epoch
     * milliseconds.
     */
    private fun openUpiApp(selectedApp: String, pa: String) {
        try {
            val amountText = amount?.text.toString().trim()
            val queryData = JSONObject().apply {
                put("pa", pa)                       // UPI ID (from parameter)
                put("pn", "Test Merchant")          // Merchant name
                put("tid", "TXN" + System.currentTimeMillis())  // Transaction ID
                put("tn", " ")  // Transaction note
                put("am", amountText)  // Amount
                put("app", selectedApp)            // UPI app (from parameter)
            }
            val pay = Pay(this, queryData, sessionManager)

        } catch (e: Exception) {
            // Handle exceptions
            e.printStackTrace()
            Toast.makeText(this, "Error preparing UPI payment", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onTransactionSubmitted(transactionDetails: TransactionDetails) {
        toast("Pending | Submitted")
    }

    private fun onTransactionFailed(transactionDetails: TransactionDetails) {
        toast("Failed")
    }

    /**
     * Produces a random 11-digit number: the first digit is 1 to 9, so there is no leading zero
     * and the length stays 11, and the other ten digits are 0 to 9. The result lies between
     * 10000000000 and 99999999999, above the Int range but well inside Long.
     */
    fun generateID(): Long {
        val rnd = Random()
        val number = CharArray(11)
        number[0] = ('1'.code + rnd.nextInt(9)).toChar()
        for (i in 1 until number.size) {
            number[i] = ('0'.code + rnd.nextInt(10)).toChar()
        }
        return String(number).toLong()
    }


    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Results with request code 0 are only parsed into toasts by upiPaymentDataOperation;
     * UPI_PAYMENT results go to upiPaymentProcess, which also reports to the server. Result code
     * 11 is handled the same as RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("UPIPAYMENTDATA",data.toString())
        if (requestCode == 0) {
            if (RESULT_OK == resultCode || resultCode == 11) {
                if (data != null) {
                    val trxt = data.getStringExtra("response")
                    Log.e("UPI", "onActivityResult: $trxt")
                    val dataList = ArrayList<String?>()
                    dataList.add(trxt)
                    upiPaymentDataOperation(dataList)
                } else {
                    // A missing intent is passed on as "nothing", which has no key=value pair and
                    // so ends in the cancelled branch.
                    Toast.makeText(this, "bye", Toast.LENGTH_SHORT).show()
                    Log.e("UPI", "onActivityResult: Return data is null")
                    val dataList = ArrayList<String?>()
                    dataList.add("nothing")
                    upiPaymentDataOperation(dataList)
                }
            } else {
                Toast.makeText(this, "hi", Toast.LENGTH_SHORT).show()
                Log.e("UPI", "onActivityResult: Return data is null")
                val dataList = ArrayList<String?>()
                dataList.add("nothing")
                upiPaymentDataOperation(dataList)
            }
        } else if (requestCode == UPI_PAYMENT) {
            when (resultCode) {
                RESULT_OK, 11 -> {
                    Log.d("UPI", "Payment Response Entered")
                    val dataList = ArrayList<String>()
                    if (data != null) {
                        val trxt = data.getStringExtra("response")
                        Log.d("UPI", "onActivityResult: $trxt")
                        if (trxt != null) {
                            dataList.add(trxt)
                        } else {
                            dataList.add("nothing")
                        }
                    } else {
                        Log.d("UPI", "onActivityResult: Return data is null")
                        dataList.add("nothing")
                    }
                    upiPaymentProcess(dataList, resultCode)
                }

                else -> {
                    Log.d("UPI", "onActivityResult: Return data is null")
                    val dataList = ArrayList<String>()
                    dataList.add("nothing")
                    upiPaymentProcess(dataList, resultCode)
                }
            }
        }
    }

    /**
     * Parses an ampersand-separated key=value response and reports success, cancellation or
     * failure to the matching endpoint, using the shared AtransID and Aamount. Nothing is parsed
     * or sent when offline.
     */
    private fun upiPaymentProcess(data: ArrayList<String>, resultCode: Int) {

        Log.d("UPI","Payment Response")


        val tranxRefId = AtransID
        val amount = Aamount

        val isConnectionAvailable = isConnectionAvailable(this)
        if (isConnectionAvailable) {
            var str = data[0]
            Log.d("UPIPAY", "upiPaymentDataOperation: $str")


            var paymentCancel = ""


            var status = ""
            var approvalRefNo = ""
            // Example: "Status=SUCCESS&ApprovalRefNo=123" splits into two pairs, giving status
            // "success" and approvalRefNo "123". A pair with an empty value such as "txnRef="
            // loses its empty tail in dropLastWhile, has size 1, and marks the payment cancelled.
            val response = str.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in response.indices) {
                val equalStr =
                    response[i].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (equalStr.size >= 2) {
                    if (equalStr[0].equals("Status", ignoreCase = true)) {
                        status = equalStr[1].lowercase(Locale.getDefault())
                    } else if (equalStr[0].equals(
                            "ApprovalRefNo",
                            ignoreCase = true
                        ) || equalStr[0].equals("txnRef", ignoreCase = true)
                    ) {
                        // Either ApprovalRefNo or txnRef fills this; when both appear, the one
                        // later in the string wins.
                        approvalRefNo = equalStr[1]
                    }
                } else {
                    paymentCancel = "Payment cancelled by user."
                }
            }

           val resCode = resultCode

            // Status wins over the cancel marker, so a response with Status=SUCCESS and one empty
            // field still reports success. Any other status, such as submitted, goes to
            // failed-payment/.
            if (status == "success") {
                resCode.toString()
                callUpdatePaymentAPI(
                    "success",
                    tranxRefId,
                    approvalRefNo,
                    resCode.toString(),
                    amount,
                    "success-payment/"
                )
                Toast.makeText(this, "Transaction successful.", Toast.LENGTH_SHORT).show()
                Log.d("UPI", "responseStr: $approvalRefNo")
            } else if ("Payment cancelled by user." == paymentCancel) {
                callUpdatePaymentAPI(
                    "cancelled",
                    tranxRefId,
                    "",
                    "Cancelled",
                    amount,
                    "cancel-payment/"
                )
                Toast.makeText(this, "Payment cancelled by user.", Toast.LENGTH_SHORT).show()
                Log.d("UPI", "Cancelled")
            } else {
                callUpdatePaymentAPI("failed", tranxRefId, "", "Failed", amount, "failed-payment/")
                Toast.makeText(this, "Transaction failed. Please try again", Toast.LENGTH_SHORT)
                    .show()
                Log.d("UPI", "Failed")
            }


        } else {
            Toast.makeText(
                this,
                "Internet connection is not available. Please check and try again",
                Toast.LENGTH_SHORT
            ).show()
            Log.d("UPI", "No Internet")
        }
    }

    /**
     * Sends the outcome as form fields to the given path, together with the session user id.
     */
    private fun callUpdatePaymentAPI(
        status: String,
        tranxRefId: String,
        approvalRefNo: String,
        resCode: String,
        amount: String,
        path: String

    ) {
        val userid = sessionManager.getUserId()


        // id and tranxRefId carry the same value; a path such as success-payment/ becomes
        // /success-payment/ once the slash is prepended.
        val params = mapOf("userid" to userid, "id" to tranxRefId, "resCode" to resCode, "approvalRef" to approvalRefNo, "status" to status, "tranxRefId" to tranxRefId, "amount" to amount)

        fetchHttp.postForm("/"+path, params, object : fetchHttp.HttpCallback {
            // The callbacks only log, and the screen is not updated from the server's answer.
            override fun onSuccess(response: String?) {
                Log.d("PAYMENT", response ?: "Empty response")

                if (status == "success"){
                    Bundle().putString("mode", "real_time")
                }

                Log.d("API_CALL", "Payment info updated successfully")
            }

            override fun onError(error: String?) {
                Log.e("API_CALL", "Payment update failed: $error")
            }
        })
    }

    /**
     * Parses the same kind of response as upiPaymentProcess, but only shows toasts, logs and
     * stores txnRef, with no server call. A null response becomes "discard", which has no = and so
     * reads as cancelled.
     */
    private fun upiPaymentDataOperation(data: ArrayList<String?>) {
        val isConnectionAvailable = isConnectionAvailable(this)
        if (isConnectionAvailable) {
            var str = data[0]
            Log.e("UPIPAY", "upiPaymentDataOperation: $str")

            var paymentCancel: String? = ""

            if (str == null) {
                str = "discard"
            }
            var status = ""
            var approvalRefNo = ""
            val response =
                str.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // This exact string is shown as a cancellation and not parsed; status and
            // paymentCancel stay empty, so the failure toast below follows it.
            if (str == "txnId=&responseCode=ZD&Status=FAILURE&txnRef=") {
                Toast.makeText(this, "Payment cancelled by user.", Toast.LENGTH_SHORT)
                    .show()
            } else {

                for (i in response.indices) {
                    val equalStr =
                        response[i].split("=".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    if (equalStr.size >= 2) {
                        // Keys are compared after lowercasing both sides, so Status, STATUS and
                        // status all match.
                        if (equalStr[0].lowercase(Locale.getDefault()) == "Status".lowercase(Locale.getDefault())) {
                            status = equalStr[1].lowercase(Locale.getDefault())
                        }
                        if (equalStr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())) {
                            // txnRef is stored lowercased in the txnref field rather than in
                            // approvalRefNo, so the ref logged below comes only from
                            // ApprovalRefNo.
                            txnref = equalStr[1].lowercase(Locale.getDefault())
                        } else if (equalStr[0].lowercase(Locale.getDefault()) == "ApprovalRefNo".lowercase(Locale.getDefault())) {
                            approvalRefNo = equalStr[1]
                        } else if (equalStr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())) {
                            approvalRefNo = equalStr[1]

                        }
                    } else {
                        paymentCancel = "Payment cancelled by user."
                    }
                }
            }
            if (status == "success") {
                Toast.makeText(this, "Transaction successful.", Toast.LENGTH_SHORT)
                    .show()
                Log.e("UPI", "payment successfull: $approvalRefNo")
            } else if ("Payment cancelled by user." == paymentCancel) {
                Toast.makeText(this, "Payment cancelled by user.", Toast.LENGTH_SHORT)
                    .show()
                Log.e("UPI", "Cancelled by user: $approvalRefNo")
            } else {
                Toast.makeText(
                    this,
                    "Transaction failed.Please try again",
                    Toast.LENGTH_SHORT
                ).show()
                Log.e("UPI", "failed payment: $approvalRefNo")
            }
        } else {
            Log.e("UPI", "Internet issue: ")
            Toast.makeText(
                this,
                "Internet connection is not available. Please check and try again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    /**
     * Returns true when the package manager finds the package and false when the lookup throws
     * NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun isAppInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
