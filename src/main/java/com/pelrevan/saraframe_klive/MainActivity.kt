package com.pelrevan.saraframe_klive

import android.app.Activity
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.textview.MaterialTextView
import com.google.firebase.messaging.FirebaseMessaging
import com.pelrevan.saraframe_klive.MMAPPSAdapter.Referal
import com.pelrevan.saraframe_klive.utils.LanguageData
import com.pelrevan.saraframe_klive.utils.Settings

import java.util.Arrays

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class MainActivity : BaseActivity() {

    private var adapter: Referal? = null

    private var downloadId: Long = 0
    private var downloadManager : DownloadManager? = null
    private var progressDialog: ProgressDialog? = null
    private var recyclerView: RecyclerView? = null
    private var gestureDetector: GestureDetector? = null
    var whatsppvalue: String? = null
    var callvalue: String? = null
    var text1: TextView? = null
    var text2: TextView? = null
    var text3: TextView? = null
    var text4: TextView? = null
    var starlinenewW: MaterialTextView? = null
    var galissS: MaterialTextView? = null
    var mainnsS: AppCompatButton? = null
    var logouttxt: TextView? = null
    var pullToRefresh: SwipeRefreshLayout? = null
    var addpointtext: TextView? = null
    var kdkdk: TextView? = null
    var changepass: TextView? = null
    var settingtxt: TextView? = null
    var sharetxt: TextView? = null
    var contacttxt: TextView? = null
    var banktext: TextView? = null
    var passbooktxt: TextView? = null
    var timetabletxt: TextView? = null
    var noticetxt: TextView? = null
    var myprofile: TextView? = null
    var hometetxt: TextView? = null
    var htptext: TextView? = null
    var bidtext: TextView? = null
    var wintext: TextView? = null
    var withdrawtextt: TextView? = null
    var saratext: TextView? = null
    private lateinit var points: TextView
    var progressBar: RelativeLayout? = null
    var popuuuuu: RelativeLayout? = null

    var buttonOk: AppCompatButton? = null
    var gamesss: TextView? = null

    var rahul: Int = 1
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    var home: LinearLayout? = null
    var profile: LinearLayout? = null
    var profile_t: TextView? = null
    var report: LinearLayout? = null
    var report_t: TextView? = null
    var calltext: TextView? = null
    var walliconn: ImageView? = null
    var finalSss1: String? = "0"
    var home_t: TextView? = null
    var home_i: ImageView? = null
    var profile_i: ImageView? = null
    var report_i: ImageView? = null
    private val NOTIFICATION_PERMISSION_CODE = 2

    private val sessionManager = SessionManager(AppContext.context)

    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.exit_dialog, null)
        builder.setView(dialogView)
        val btnYes = dialogView.findViewById<AppCompatButton>(R.id.btn_yes)
        val btnNo = dialogView.findViewById<AppCompatButton>(R.id.btn_no)
        val dialog = builder.create()

        btnYes.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_screen)
        val sa = SessionManager(AppContext.context)
        Log.d("SYSTEMID",sa.getUuid())
        GetSession.loginGo(this, this)
        Settings.fetch()
        Log.d("KEY NOTES",sessionManager.getTextNotes())
        val jsonObject = JSONObject(sessionManager.getTextNotes())
        if (jsonObject.has("home")) {
            val noticetxt = findViewById<TextView>(R.id.mtext)
            noticetxt.text = jsonObject.getString("home")
            noticetxt.isSelected = true
        }
        activity = this

        val cardlanguagee = findViewById<TextView>(R.id.textlanguage)
        cardlanguagee.setOnClickListener {
            val intent = Intent(this, Translate::class.java)
            startActivity(intent)
        }
        val textwpp = findViewById<View>(R.id.whatsapptxtt) as TextView
        val support = findViewById<View>(R.id.whatsapp) as LinearLayout
         text1 = findViewById<View>(R.id.text1) as TextView
         text2 = findViewById<View>(R.id.text2) as TextView
         text3 = findViewById<View>(R.id.text3) as TextView
         text4 = findViewById<View>(R.id.text4) as TextView
         withdrawtextt = findViewById<View>(R.id.withdrawtextt) as TextView
         kdkdk = findViewById<View>(R.id.kdkdk) as TextView
         saratext = findViewById<View>(R.id.saratext) as TextView
         addpointtext = findViewById<View>(R.id.addpointtext) as TextView
         points = findViewById(R.id.points)
         starlinenewW = findViewById<View>(R.id.starlinenew) as MaterialTextView
         galissS = findViewById<View>(R.id.galinew) as MaterialTextView
         mainnsS = findViewById<View>(R.id.marketnew) as AppCompatButton
         logouttxt = findViewById<View>(R.id.logouttxt) as TextView
         changepass = findViewById<View>(R.id.changepass) as TextView
         settingtxt = findViewById<View>(R.id.settingtxt) as TextView
         sharetxt = findViewById<View>(R.id.sharetxt) as TextView
         contacttxt = findViewById<View>(R.id.contacttxt) as TextView
         banktext = findViewById<View>(R.id.banktext) as TextView
         passbooktxt = findViewById<View>(R.id.passbooktxt) as TextView
         timetabletxt = findViewById<View>(R.id.timetabletxt) as TextView
         noticetxt = findViewById<View>(R.id.noticetxt) as TextView
         myprofile = findViewById<View>(R.id.myprofile) as TextView
         hometetxt = findViewById<View>(R.id.hometetxt) as TextView
         htptext = findViewById<View>(R.id.htptext) as TextView
         bidtext = findViewById<View>(R.id.bidtext) as TextView
        wintext = findViewById<View>(R.id.wintext) as TextView
        val blinkAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200 
            startOffset = 0
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE 
        }
        addpointtext!!.startAnimation(blinkAnimation)
        points.text = java.lang.String.valueOf(sessionManager.getWallet())
        val oLanguages = LanguageData.oLanguages
        val lang = sessionManager.getLanguage().toInt()
        textwpp.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Support")]}"
        text1!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("My Bids")]}"
        text2!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Passbook")]}"
        text3!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Funds")]}"
        text4!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Game Rates")]}"
        withdrawtextt!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Withdraw")]}"
        kdkdk!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Live")]}"
        saratext!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Kalyan")]}"
        addpointtext!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Add Money")]}"
        galissS!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Galidesawar")]}"
        starlinenewW!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Starline")]}"
        mainnsS!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Main")]}"
        hometetxt!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Home")]}"
        myprofile!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("My Profile")]}"
        noticetxt!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Notice Board")]}"
        timetabletxt!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Time table")]}"
        passbooktxt!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Passbook")]}"
        banktext!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Bank Details")]}"
        contacttxt!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Contact Us")]}"
        settingtxt!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Setting")]}"
        sharetxt!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Share your friend")]}"
        changepass!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Change Password")]}"
        logouttxt!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Logout")]}"
        cardlanguagee.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Change Language")]}"
        htptext!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("How To Play")]}"
        bidtext!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Bid History")]}"
        wintext!!.text = "${oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Win History")]}"
        buttonOk = findViewById<View>(R.id.buttonOk) as AppCompatButton
        popuuuuu = findViewById<View>(R.id.popuuuuu) as RelativeLayout
        gamesss = findViewById<View>(R.id.gamesss) as TextView
        buttonOk!!.setOnClickListener {
            popuuuuu!!.visibility = View.GONE
        }
        progressBar = findViewById<View>(R.id.progress) as RelativeLayout
        val put2 = findViewById<View>(R.id.put2) as TextView
        val put3 = findViewById<View>(R.id.put3) as TextView
        put2.text = sessionManager.getDigit4()+"-"+sessionManager.getDigit44()
        put3.text = sessionManager.getDigit5()+"-"+sessionManager.getDigit55()

        val put9 = findViewById<View>(R.id.put9) as TextView
        val put10 = findViewById<View>(R.id.put10) as TextView
        val put11 = findViewById<View>(R.id.put11) as TextView
        val put12 = findViewById<View>(R.id.put12) as TextView
        put9.text = sessionManager.getStar1()+"-"+sessionManager.getStar11()
        put10.text = sessionManager.getStar2()+"-"+sessionManager.getStar22()
        put11.text = sessionManager.getStar3()+"-"+sessionManager.getStar33()
        put12.text = sessionManager.getStar4()+"-"+sessionManager.getStar44()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_CODE)
        } else {
            getFCMToken()
        }

        pullToRefresh = findViewById<View>(R.id.pullToRefresh) as SwipeRefreshLayout

        // Pull-to-refresh only works while the scroll view is at the top
        val scrollview = findViewById<ScrollView>(R.id.scrollview)
        scrollview.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = scrollview.scrollY
            pullToRefresh!!.isEnabled = scrollY == 0
        }

        pullToRefresh!!.setOnRefreshListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

        support.setOnClickListener {
                val intent = Intent(this, MMAPPSContactus::class.java)
                startActivity(intent)
        }

        val starline = findViewById<View>(R.id.starlinenew) as MaterialTextView
        val gali = findViewById<View>(R.id.galinew) as MaterialTextView
        starline.setOnClickListener {
                val intent = Intent(this, MMAPPSStarline::class.java)
                startActivity(intent)
        }
        gali.setOnClickListener {
                val intent = Intent(this, MMAPPSGaliDesawar::class.java)
                startActivity(intent)
        }
        val addmoney = findViewById<LinearLayout>(R.id.addmoney)
        addmoney.setOnClickListener {
            val intent = Intent(this, MMAPPSAddPoint::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val withdraw = findViewById<LinearLayout>(R.id.withdraw)
        withdraw.setOnClickListener {
            val intent = Intent(this, MMAPPSWithdrawPoint::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val layout1 = findViewById<View>(R.id.section1) as LinearLayout
        layout1.setOnClickListener {
            val intent = Intent(this@MainActivity.intent)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val layout2 = findViewById<View>(R.id.section2) as LinearLayout
        val layout3 = findViewById<View>(R.id.section16) as LinearLayout
        val b3 = findViewById<View>(R.id.b3) as RelativeLayout
        b3.setOnClickListener {
            val intent = Intent(this, FundActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val b2 = findViewById<View>(R.id.b2) as RelativeLayout
        b2.setOnClickListener {
            val intent = Intent(this, PassbookActivity::class.java)
            startActivity(intent)
        }
        val b1 = findViewById<View>(R.id.b1) as RelativeLayout
        b1.setOnClickListener {
            val intent = Intent(this, BiddActivity::class.java)
            startActivity(intent)
        }
        val home = findViewById<View>(R.id.homme) as CardView
        home.setOnClickListener {
            val intent = Intent(this@MainActivity.intent)
            startActivity(intent)
        }
        layout2.setOnClickListener {
                val intent = Intent(this, MMAPPSProfile::class.java)
                startActivity(intent)
        }
        val layout31 = findViewById<View>(R.id.section3) as LinearLayout
        layout31.setOnClickListener {
                if (finalSss1 == "0") {
                    val intent = Intent(this, PassbookActivity::class.java)
                    startActivity(intent)
                }
        }
        val layout9 = findViewById<View>(R.id.section9) as LinearLayout
        layout9.setOnClickListener{
                val intent = Intent(this, MMAPPSBank::class.java)
                startActivity(intent)
        }
        val layout10 = findViewById<View>(R.id.section10) as LinearLayout
        layout10.setOnClickListener{
            val intent = Intent(this, MMAPPSHowPlay::class.java)
            startActivity(intent)
        }
        timetabletxt!!.setOnClickListener {
            val intent = Intent(this, MMAPPSTimetable::class.java)
            startActivity(intent)
        }
        val layout8 = findViewById<View>(R.id.section8) as LinearLayout
        layout8.setOnClickListener {
                val intent = Intent(this, MMAPPSHistory::class.java)
                intent.putExtra("type","Bid History")
                intent.putExtra("types","bid")
                intent.putExtra("para","0")
                startActivity(intent)
        }
        val layout12 = findViewById<View>(R.id.section12) as LinearLayout
        layout12.setOnClickListener {
            val intent1 = Intent(
                this,GameRatesActivity::class.java
            )
            intent1.putExtra("games","0")
            startActivity(intent1)
        }

        val layout11 = findViewById<View>(R.id.section11) as LinearLayout
        layout11.setOnClickListener {
            val intent = Intent(this, MMAPPSContactus::class.java)
            startActivity(intent)
        }

        val layout13 = findViewById<View>(R.id.section13) as LinearLayout
        layout13.setOnClickListener {
            val link=sessionManager.getApplink()
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, "Check out this app! $link")
            startActivity(Intent.createChooser(intent, "Share via"))
        }

        val layout24 = findViewById<View>(R.id.section24) as LinearLayout
        layout24.setOnClickListener {
            val intent = Intent(this, Notification::class.java)
            startActivity(intent)
        }

        val layout16 = findViewById<View>(R.id.section16) as LinearLayout
        layout16.setOnClickListener {
                val intent = Intent(this, MMAPPSPassword::class.java)
                intent.putExtra("games","0")
                startActivity(intent)
        }
        val b4 = findViewById<View>(R.id.b4) as RelativeLayout
        b4.setOnClickListener {
            val intent1 = Intent(
                this,GameRatesActivity::class.java
            )
            intent1.putExtra("games","0")
            startActivity(intent1)
        }
        val layout15 = findViewById<View>(R.id.section15) as LinearLayout
        layout15.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(true)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.logout_dialog, null)
            builder.setView(dialogView)
            val btnYes = dialogView.findViewById<AppCompatButton>(R.id.btn_yes)
            val btnNo = dialogView.findViewById<AppCompatButton>(R.id.btn_no)
            val dialog = builder.create()

            btnYes.setOnClickListener {
                dialog.dismiss()
                sessionManager.clearSession()
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            btnNo.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        val winHistory = findViewById<View>(R.id.winHistory) as LinearLayout
        winHistory.setOnClickListener {
            val intent = Intent(this, BiddActivity::class.java)
            startActivity(intent)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                refreshEveryMinute()
            }
        }
    }

    /**
     * Calls func() at once, then again 60 s after each call returns, until the coroutine is cancelled.
     */
    private suspend fun MainActivity.refreshEveryMinute() {
        while (true) {
            func()
            delay(60 * 1000L)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getFCMToken()
            }
        }
    }
    suspend fun updateSubscriptionOnServer(subscription: JSONObject? = null, subscribe: Boolean = true): Result<String> {
        return withContext(Dispatchers.IO) {
            updateSubscriptionRequest(subscribe, subscription)
        }
    }

    private fun getFCMToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FCM", "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }
                val token = task.result
                Log.d("FCM Token", "FCM Token received")

                val currentTime = System.currentTimeMillis()
                val expirationTimeMillis: Long = 31536000000

                val newExpirationTime = currentTime + expirationTimeMillis
                val newp256dhKey = ""
                val newAuthKey = ""
                val subscriptionData = JSONObject().apply {
                    put("endpoint", token)
                    put("expirationTime", newExpirationTime)
                    put("keys", JSONObject().apply {
                        put("p256dh", newp256dhKey)
                        put("auth", newAuthKey)
                    })
                }
                GlobalScope.launch {
                    updateSubscriptionOnServer(subscriptionData)
                }
            }
    }

    fun func() {

        // Session values
        val username = sessionManager.getUsername()
        val token = sessionManager.getToken()
        val allanguage = sessionManager.allanguage

        // View references
        val imageView = findViewById<View>(R.id.rules) as LinearLayout
        val inactiveOption = findViewById<View>(R.id.navs) as LinearLayout
        val act = findViewById<View>(R.id.addmoney) as LinearLayout

        // Set up toolbar and navigation drawer
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val drawer: DrawerLayout? = findViewById(R.id.drawer_layout)
        if (drawer != null) {
            val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
            )
            drawer.addDrawerListener(toggle)
            toggle.drawerArrowDrawable.color = resources.getColor(android.R.color.black)
            toggle.syncState()
        } else {
            // DrawerLayout not present in current layout; continue without navigation drawer
            Log.w("MainActivity", "DrawerLayout not found in layout — skipping drawer setup")
        }
        // Text views
        val names = findViewById<View>(R.id.names) as TextView
        val numbers = findViewById<View>(R.id.numbers) as TextView

        // Fetch data for game
        val subdomain = getString(R.string.subdomain)

        val jsonObject = JSONObject()

        jsonObject.put("username", username)
        jsonObject.put("token", token)
        jsonObject.put("subdomain", subdomain)
        jsonObject.put("extra", "")
        jsonObject.put("language", allanguage)

        val jsonData = jsonObject.toString()

        fetchHttp.get("/wallet/", object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                val walletRes = JSONObject(response)
                this@MainActivity.runOnUiThread {
                    this@MainActivity.points.text = walletRes.getString("balance")
                }
            }

            override fun onError(error: String?) {
                this@MainActivity.runOnUiThread {
                    Log.e("Wallet", "Error: $error")
                }
            }
        })

        fetchHttp.post("/main-game/", jsonData, GamesCallback(this@MainActivity))

        // Set click listener for RULES layout
        imageView.setOnClickListener {
                if (finalSss1 == "0") {
                    val intent = Intent(this, FundActivity::class.java)
                    startActivity(intent)
                }
        }
    }

    fun isAppInstalled(packageName: String?, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private val apkUrl = ""

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

                    val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    if (id == downloadId) {
                        progressDialog!!.dismiss()
                        installApk()
                        Toast.makeText(context, "Download complete", Toast.LENGTH_SHORT).show()
                    }

        }
    }

    fun startDownload() {
        downloadApk()
    }

    private fun downloadApk() {
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(apkUrl)
        val request = DownloadManager.Request(uri)
        request.setTitle("Downloading APK")
        request.setDescription("Please wait...")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Matka.apk")

        downloadId = downloadManager!!.enqueue(request)
        progressDialog = ProgressDialog(this)
        progressDialog!!.setTitle("Sara 777 Update")
        progressDialog!!.setMessage("Download in progress...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()

        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    fun installApk() {
        Log.d("aaaaaaaaaaaaa","aaaaaaaaaaaaaa")
        val apkUri = downloadManager!!.getUriForDownloadedFile(downloadId)
        Log.d("aaaaaaaaaaaaa","bbbbbbbbbbb"+apkUri)
        if (apkUri != null) {
            val installIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(installIntent)

        } else {
            Toast.makeText(this, "Failed to retrieve APK", Toast.LENGTH_SHORT).show()
        }
    }

    fun showCustomPopup(position: String?){
        popuuuuu!!.visibility = View.VISIBLE
        gamesss!!.text = position
    }

    override fun onDestroy() {
        super.onDestroy()
        activity = null
    }

    companion object {
        private const val REQUEST_PERMISSION = 100
        var activity: Activity? = null
    }
}
