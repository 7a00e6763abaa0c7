/*
 * Drives the app's home screen: onCreate binds views, fills their labels from the LanguageData
 * table for the stored language, shows SessionManager values and hooks each tile and drawer entry
 * to the screen it opens. While the activity is started, a lifecycle-bound loop calls func every
 * minute to refresh the wallet balance and post the main-game request, whose reply goes to
 * GamesCallback. Once notifications are allowed, a Firebase Cloud Messaging token is wrapped in a
 * subscription JSON and passed to updateSubscriptionOnServer. A separate path downloads an APK
 * with DownloadManager and installs it when the completion broadcast carrying downloadId arrives.
 */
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

    /**
     * Id returned by DownloadManager.enqueue in downloadApk. The receiver acts only on broadcasts
     * carrying this id, and installApk looks the file up by it. It stays 0 until a download has
     * been enqueued.
     */
    private var downloadId: Long = 0
    /**
     * Set only in downloadApk. installApk dereferences it with !!, so installApk must not be
     * called before a download has been started.
     */
    private var downloadManager : DownloadManager? = null
    /**
     * Non-cancelable dialog shown once the download is enqueued; only the completion receiver
     * dismisses it.
     */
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
    /**
     * Wallet balance label. onCreate first shows the stored wallet value, then each func call
     * replaces it with the balance from the wallet request. Being lateinit, it must be bound in
     * onCreate before func runs, and launching the refresh loop at the end of onCreate ensures
     * that.
     */
    private lateinit var points: TextView
    var progressBar: RelativeLayout? = null
    /**
     * Overlay made visible by showCustomPopup and hidden again by the buttonOk click listener set
     * in onCreate.
     */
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
    /**
     * Gate for the passbook tile (section3) and the rules layout: their clicks only navigate while
     * this equals "0", its initial value.
     */
    var finalSss1: String? = "0"
    var home_t: TextView? = null
    var home_i: ImageView? = null
    var profile_i: ImageView? = null
    var report_i: ImageView? = null
    /**
     * Request code sent with the notification permission request and matched in
     * onRequestPermissionsResult to recognise its answer.
     */
    private val NOTIFICATION_PERMISSION_CODE = 2

    /**
     * Built when the activity object is constructed, before onCreate, so AppContext.context must
     * already be set by then.
     */
    private val sessionManager = SessionManager(AppContext.context)

    /**
     * Replaces the default back behaviour with a confirm dialog; the activity only closes when the
     * user picks yes.
     */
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
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity, so the whole app stack closes rather than stepping back to a
            // previous screen.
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
        // The stored notes must be a JSON object string. Otherwise JSONObject's constructor throws
        // JSONException, which aborts onCreate here.
        val jsonObject = JSONObject(sessionManager.getTextNotes())
        // Only a "home" key changes the ticker; without it the view keeps the text from the
        // layout.
        if (jsonObject.has("home")) {
            // This local noticetxt shadows the field of the same name; the field is bound further
            // down to a different view, R.id.noticetxt.
            val noticetxt = findViewById<TextView>(R.id.mtext)
            noticetxt.text = jsonObject.getString("home")
            // A TextView set to marquee ellipsizing only scrolls its text while selected, so
            // selecting it is what starts the scroll.
            noticetxt.isSelected = true
        }
        // Publishes this instance through the companion's activity field; onDestroy sets it back
        // to null.
        activity = this

        val cardlanguagee = findViewById<TextView>(R.id.textlanguage)
        cardlanguagee.setOnClickListener {
            val intent = Intent(this, Translate::class.java)
            startActivity(intent)
        }
        val textwpp = findViewById<TextView>(R.id.whatsapptxtt)
        val support = findViewById<LinearLayout>(R.id.whatsapp)
         text1 = findViewById<TextView>(R.id.text1)
         text2 = findViewById<TextView>(R.id.text2)
         text3 = findViewById<TextView>(R.id.text3)
         text4 = findViewById<TextView>(R.id.text4)
         withdrawtextt = findViewById<TextView>(R.id.withdrawtextt)
         kdkdk = findViewById<TextView>(R.id.kdkdk)
         saratext = findViewById<TextView>(R.id.saratext)
         addpointtext = findViewById<TextView>(R.id.addpointtext)
         points = findViewById(R.id.points)
         starlinenewW = findViewById<MaterialTextView>(R.id.starlinenew)
         galissS = findViewById<MaterialTextView>(R.id.galinew)
         mainnsS = findViewById<AppCompatButton>(R.id.marketnew)
         logouttxt = findViewById<TextView>(R.id.logouttxt)
         changepass = findViewById<TextView>(R.id.changepass)
         settingtxt = findViewById<TextView>(R.id.settingtxt)
         sharetxt = findViewById<TextView>(R.id.sharetxt)
         contacttxt = findViewById<TextView>(R.id.contacttxt)
         banktext = findViewById<TextView>(R.id.banktext)
         passbooktxt = findViewById<TextView>(R.id.passbooktxt)
         timetabletxt = findViewById<TextView>(R.id.timetabletxt)
         noticetxt = findViewById<TextView>(R.id.noticetxt)
         myprofile = findViewById<TextView>(R.id.myprofile)
         hometetxt = findViewById<TextView>(R.id.hometetxt)
         htptext = findViewById<TextView>(R.id.htptext)
         bidtext = findViewById<TextView>(R.id.bidtext)
        wintext = findViewById<TextView>(R.id.wintext)
        // Fades from invisible to fully opaque in 200 ms, then REVERSE plays it back out in
        // another 200 ms, so the Add Money text blinks in a 400 ms cycle with no end.
        val blinkAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200 
            startOffset = 0
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE 
        }
        addpointtext!!.startAnimation(blinkAnimation)
        // Shows the stored wallet value straight away; the first func call replaces it with the
        // server balance.
        points.text = java.lang.String.valueOf(sessionManager.getWallet())
        val oLanguages = LanguageData.oLanguages
        // Row index into LanguageData.oLanguages for the chosen language.
        val lang = sessionManager.getLanguage().toInt()
        // Every label uses the same lookup: row 0 of oLanguages holds the English keys, indexOf
        // finds the key's column, and the text comes from that column in row lang. For example, if
        // "Support" sits at column 5 of row 0 and lang is 2, the label shows oLanguages[2][5]. A
        // key absent from row 0 gives index -1, and reading that index throws
        // ArrayIndexOutOfBoundsException, so every key used here must appear in row 0.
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
        buttonOk = findViewById<AppCompatButton>(R.id.buttonOk)
        popuuuuu = findViewById<RelativeLayout>(R.id.popuuuuu)
        gamesss = findViewById<TextView>(R.id.gamesss)
        // Closing the popup only hides the overlay; showCustomPopup can show it again with new
        // text.
        buttonOk!!.setOnClickListener {
            popuuuuu!!.visibility = View.GONE
        }
        progressBar = findViewById<RelativeLayout>(R.id.progress)
        val put2 = findViewById<TextView>(R.id.put2)
        val put3 = findViewById<TextView>(R.id.put3)
        put2.text = sessionManager.getDigit4()+"-"+sessionManager.getDigit44()
        put3.text = sessionManager.getDigit5()+"-"+sessionManager.getDigit55()

        val put9 = findViewById<TextView>(R.id.put9)
        val put10 = findViewById<TextView>(R.id.put10)
        val put11 = findViewById<TextView>(R.id.put11)
        val put12 = findViewById<TextView>(R.id.put12)
        put9.text = sessionManager.getStar1()+"-"+sessionManager.getStar11()
        put10.text = sessionManager.getStar2()+"-"+sessionManager.getStar22()
        put11.text = sessionManager.getStar3()+"-"+sessionManager.getStar33()
        put12.text = sessionManager.getStar4()+"-"+sessionManager.getStar44()
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). On those
        // versions, when it is not yet granted, the token fetch waits for
        // onRequestPermissionsResult; otherwise the token is fetched at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_CODE)
        } else {
            getFCMToken()
        }

        pullToRefresh = findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)

        // Pull-to-refresh only works while the scroll view is at the top
        val scrollview = findViewById<ScrollView>(R.id.scrollview)
        scrollview.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = scrollview.scrollY
            pullToRefresh!!.isEnabled = scrollY == 0
        }

        // Refreshing starts a fresh MainActivity and finishes this one, so onCreate runs again
        // from the top and re-reads every stored value. The spinner goes away with the finished
        // activity.
        pullToRefresh!!.setOnRefreshListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

        support.setOnClickListener {
                val intent = Intent(this, MMAPPSContactus::class.java)
                startActivity(intent)
        }

        // starline and gali look up the same views as starlinenewW and galissS, so these click
        // listeners land on those already-labelled views.
        val starline = findViewById<MaterialTextView>(R.id.starlinenew)
        val gali = findViewById<MaterialTextView>(R.id.galinew)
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
            // With CLEAR_TOP, if an instance of the target is already in the task, the activities
            // above it are removed before it is brought forward.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val withdraw = findViewById<LinearLayout>(R.id.withdraw)
        withdraw.setOnClickListener {
            val intent = Intent(this, MMAPPSWithdrawPoint::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val layout1 = findViewById<LinearLayout>(R.id.section1)
        layout1.setOnClickListener {
            val intent = Intent(this@MainActivity.intent)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val layout2 = findViewById<LinearLayout>(R.id.section2)
        val layout3 = findViewById<LinearLayout>(R.id.section16)
        val b3 = findViewById<RelativeLayout>(R.id.b3)
        b3.setOnClickListener {
            val intent = Intent(this, FundActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val b2 = findViewById<RelativeLayout>(R.id.b2)
        b2.setOnClickListener {
            val intent = Intent(this, PassbookActivity::class.java)
            startActivity(intent)
        }
        val b1 = findViewById<RelativeLayout>(R.id.b1)
        b1.setOnClickListener {
            val intent = Intent(this, BiddActivity::class.java)
            startActivity(intent)
        }
        // This local shadows the home field declared above and points at the R.id.homme card; the
        // field itself is never bound here.
        val home = findViewById<CardView>(R.id.homme)
        home.setOnClickListener {
            // Same relaunch as section1, but without CLEAR_TOP.
            val intent = Intent(this@MainActivity.intent)
            startActivity(intent)
        }
        layout2.setOnClickListener {
                val intent = Intent(this, MMAPPSProfile::class.java)
                startActivity(intent)
        }
        val layout31 = findViewById<LinearLayout>(R.id.section3)
        layout31.setOnClickListener {
                // Only opens the passbook while finalSss1 is "0"; any other value makes the tap do
                // nothing.
                if (finalSss1 == "0") {
                    val intent = Intent(this, PassbookActivity::class.java)
                    startActivity(intent)
                }
        }
        val layout9 = findViewById<LinearLayout>(R.id.section9)
        layout9.setOnClickListener{
                val intent = Intent(this, MMAPPSBank::class.java)
                startActivity(intent)
        }
        val layout10 = findViewById<LinearLayout>(R.id.section10)
        layout10.setOnClickListener{
            val intent = Intent(this, MMAPPSHowPlay::class.java)
            startActivity(intent)
        }
        timetabletxt!!.setOnClickListener {
            val intent = Intent(this, MMAPPSTimetable::class.java)
            startActivity(intent)
        }
        val layout8 = findViewById<LinearLayout>(R.id.section8)
        layout8.setOnClickListener {
                val intent = Intent(this, MMAPPSHistory::class.java)
                intent.putExtra("type","Bid History")
                intent.putExtra("types","bid")
                intent.putExtra("para","0")
                startActivity(intent)
        }
        val layout12 = findViewById<LinearLayout>(R.id.section12)
        layout12.setOnClickListener {
            val intent1 = Intent(
                this,GameRatesActivity::class.java
            )
            intent1.putExtra("games","0")
            startActivity(intent1)
        }

        val layout11 = findViewById<LinearLayout>(R.id.section11)
        layout11.setOnClickListener {
            val intent = Intent(this, MMAPPSContactus::class.java)
            startActivity(intent)
        }

        val layout13 = findViewById<LinearLayout>(R.id.section13)
        layout13.setOnClickListener {
            // The share text is "Check out this app! " followed by the stored app link, sent as
            // plain text.
            val link=sessionManager.getApplink()
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, "Check out this app! $link")
            // createChooser makes the system show the app picker each time instead of reusing a
            // default share target.
            startActivity(Intent.createChooser(intent, "Share via"))
        }

        val layout24 = findViewById<LinearLayout>(R.id.section24)
        layout24.setOnClickListener {
            val intent = Intent(this, Notification::class.java)
            startActivity(intent)
        }

        val layout16 = findViewById<LinearLayout>(R.id.section16)
        layout16.setOnClickListener {
                val intent = Intent(this, MMAPPSPassword::class.java)
                intent.putExtra("games","0")
                startActivity(intent)
        }
        val b4 = findViewById<RelativeLayout>(R.id.b4)
        b4.setOnClickListener {
            val intent1 = Intent(
                this,GameRatesActivity::class.java
            )
            intent1.putExtra("games","0")
            startActivity(intent1)
        }
        val layout15 = findViewById<LinearLayout>(R.id.section15)
        layout15.setOnClickListener {
            // Logout asks for confirmation with the same yes/no dialog pattern as onBackPressed,
            // but with its own layout.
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
                // CLEAR_TASK together with NEW_TASK empties the current task before LoginActivity
                // starts, so back from the login screen cannot return to this or any earlier
                // screen. CLEAR_TASK has no effect without NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            btnNo.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        val winHistory = findViewById<LinearLayout>(R.id.winHistory)
        winHistory.setOnClickListener {
            val intent = Intent(this, BiddActivity::class.java)
            startActivity(intent)
        }

        // repeatOnLifecycle runs the block each time the activity reaches STARTED and cancels it
        // when the activity drops below that state. refreshEveryMinute therefore stops while the
        // screen is in the background and restarts with an immediate func call when it returns.
        // The loop is launched last, after every view, including points, is bound.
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

    /**
     * Receives the answer to the notification permission request made in onCreate.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            // An empty result array means the request was interrupted. A denial or an interruption
            // leaves the token unfetched until the next onCreate.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getFCMToken()
            }
        }
    }
    /**
     * Runs updateSubscriptionRequest on the IO dispatcher so its work stays off the main thread,
     * and suspends until it returns its Result. With the defaults, no subscription is sent and
     * subscribe is true.
     */
    suspend fun updateSubscriptionOnServer(subscription: JSONObject? = null, subscribe: Boolean = true): Result<String> {
        return withContext(Dispatchers.IO) {
            updateSubscriptionRequest(subscribe, subscription)
        }
    }

    /**
     * Asks Firebase Messaging for the registration token asynchronously. The listener runs when
     * the task completes: on failure it logs and stops, otherwise it builds the subscription and
     * sends it.
     */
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
                // 31,536,000,000 ms is 365 × 86,400,000 ms, so the expiration lies 365 days after
                // the moment the token arrived.
                val expirationTimeMillis: Long = 31536000000

                val newExpirationTime = currentTime + expirationTimeMillis
                val newp256dhKey = ""
                val newAuthKey = ""
                // The token goes in as the endpoint, next to the expiration time and a keys object
                // holding p256dh and auth entries.
                val subscriptionData = JSONObject().apply {
                    put("endpoint", token)
                    put("expirationTime", newExpirationTime)
                    put("keys", JSONObject().apply {
                        put("p256dh", newp256dhKey)
                        put("auth", newAuthKey)
                    })
                }
                // GlobalScope is not tied to this activity, so the upload continues even if the
                // activity is destroyed in the meantime. Its Result is not inspected.
                GlobalScope.launch {
                    updateSubscriptionOnServer(subscriptionData)
                }
            }
    }

    /**
     * Called at once and then every minute by refreshEveryMinute. Each call re-attaches the
     * toolbar and drawer toggle, sends the wallet and main-game requests, and sets the rules click
     * listener. The network replies arrive later through callbacks.
     */
    fun func() {

        // Session values
        val username = sessionManager.getUsername()
        val token = sessionManager.getToken()
        val allanguage = sessionManager.allanguage

        // View references
        val imageView = findViewById<LinearLayout>(R.id.rules)
        val inactiveOption = findViewById<LinearLayout>(R.id.navs)
        val act = findViewById<LinearLayout>(R.id.addmoney)

        // Set up toolbar and navigation drawer
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // supportActionBar is non-null right after setSupportActionBar is given a Toolbar, which
        // the !! relies on.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val drawer: DrawerLayout? = findViewById(R.id.drawer_layout)
        // The drawer toggle is only wired when the layout has a DrawerLayout; otherwise a warning
        // is logged and the rest of the refresh continues.
        if (drawer != null) {
            val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
            )
            drawer.addDrawerListener(toggle)
            // Tints the toggle's hamburger/arrow icon black. syncState then sets the icon to match
            // whether the drawer is currently open.
            toggle.drawerArrowDrawable.color = resources.getColor(android.R.color.black)
            toggle.syncState()
        } else {
            // DrawerLayout not present in current layout; continue without navigation drawer
            Log.w("MainActivity", "DrawerLayout not found in layout — skipping drawer setup")
        }
        // Text views
        val names = findViewById<TextView>(R.id.names)
        val numbers = findViewById<TextView>(R.id.numbers)

        // Fetch data for game
        val subdomain = getString(R.string.subdomain)

        // Request body for the main-game call; a username of "u1" gives
        // {"username":"u1","token":…,"subdomain":…,"extra":…,"language":…}.
        val jsonObject = JSONObject()

        jsonObject.put("username", username)
        jsonObject.put("token", token)
        jsonObject.put("subdomain", subdomain)
        jsonObject.put("extra", "")
        jsonObject.put("language", allanguage)

        val jsonData = jsonObject.toString()

        // The wallet reply must be a JSON object with a balance field. The callback parses it
        // where it is invoked and posts only the label update through runOnUiThread, because views
        // may only be touched on the main thread. runOnUiThread runs the block at once if already
        // on the main thread.
        fetchHttp.get("/wallet/", object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                val walletRes = JSONObject(response)
                this@MainActivity.runOnUiThread {
                    this@MainActivity.points.text = walletRes.getString("balance")
                }
            }

            // Errors are only logged, and the label keeps its previous balance.
            override fun onError(error: String?) {
                this@MainActivity.runOnUiThread {
                    Log.e("Wallet", "Error: $error")
                }
            }
        })

        // The reply to the main-game request is handled by GamesCallback, which is given this
        // activity.
        fetchHttp.post("/main-game/", jsonData, GamesCallback(this@MainActivity))

        // Set click listener for RULES layout
        imageView.setOnClickListener {
                if (finalSss1 == "0") {
                    val intent = Intent(this, FundActivity::class.java)
                    startActivity(intent)
                }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package with that name is installed, and
     * that case returns false. packageName must not be null, because !! throws
     * NullPointerException before the lookup.
     */
    fun isAppInstalled(packageName: String?, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private val apkUrl = ""

    /**
     * Once registered in downloadApk, it hears every DownloadManager completion broadcast but acts
     * only on the one matching downloadId.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

                    // getLongExtra returns -1 when the broadcast carries no download id extra.
                    val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    if (id == downloadId) {
                        // The dialog is dismissed before the installer screen opens, and the toast
                        // follows the install request.
                        progressDialog!!.dismiss()
                        installApk()
                        Toast.makeText(context, "Download complete", Toast.LENGTH_SHORT).show()
                    }

        }
    }

    /**
     * Public entry point for the update download; it only delegates to downloadApk.
     */
    fun startDownload() {
        downloadApk()
    }

    /**
     * Enqueues the download first, because the returned id is what the receiver and installApk
     * later match. It then shows the blocking dialog and registers the completion receiver.
     */
    private fun downloadApk() {
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(apkUrl)
        val request = DownloadManager.Request(uri)
        request.setTitle("Downloading APK")
        request.setDescription("Please wait...")
        // The system notification stays visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file is saved under a fixed name in the public Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Matka.apk")

        downloadId = downloadManager!!.enqueue(request)
        progressDialog = ProgressDialog(this)
        progressDialog!!.setTitle("Sara 777 Update")
        progressDialog!!.setMessage("Download in progress...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()

        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * Asks DownloadManager for a content Uri of the finished file. When that is null, the user
     * sees a toast and nothing is installed.
     */
    fun installApk() {
        Log.d("aaaaaaaaaaaaa","aaaaaaaaaaaaaa")
        val apkUri = downloadManager!!.getUriForDownloadedFile(downloadId)
        Log.d("aaaaaaaaaaaaa","bbbbbbbbbbb"+apkUri)
        if (apkUri != null) {
            val installIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                // NEW_TASK lets the installer run as its own task, and READ_URI_PERMISSION lets it
                // read the downloaded file through the content Uri.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(installIntent)

        } else {
            Toast.makeText(this, "Failed to retrieve APK", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the overlay with the given text; a null position leaves the text empty. popuuuuu and
     * gamesss are bound in onCreate, so this must not run before onCreate or the !! throws.
     */
    fun showCustomPopup(position: String?){
        popuuuuu!!.visibility = View.VISIBLE
        gamesss!!.text = position
    }

    /**
     * Clears the companion's activity reference so it no longer points at this destroyed instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity = null
    }

    companion object {
        private const val REQUEST_PERMISSION = 100
        /**
         * Shared handle to a MainActivity instance, assigned in onCreate and nulled in onDestroy;
         * callers must handle null.
         */
        var activity: Activity? = null
    }
}
