/*
 * Lets a user build a list of panna bids for one game session and post them in a single request.
 * onCreate reads the game, open and close times and session flags from the launching intent, fills
 * the session spinner, starts countdowns to both times and wires the add button. Each accepted
 * entry appends an editable row and a summary row, extends the comma-terminated values and
 * amountss strings, and raises the shared count and sum; each row's delete listener undoes exactly
 * that. runs() checks the sum against the wallet and reveals the confirmation panel, then button()
 * checks the clock against the open and close times and posts the lists and total to /play/ or
 * /star-play/.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for triple panna bids: the user picks one of ten triple-digit pannas and an amount,
 * builds a list of rows, opens a confirmation panel with runs(), then submits with button().
 * The single and double panna, SP/DP motor and two digit panna screens are this screen with their
 * own [pannas], [pannasOf], [bidType] and layout.
 */
open class TriplePannaActivity : BaseActivity() {

    /**
     * Built once, when the companion is first used, and shared across instances.
     */
    companion object {
        /** Every panna, its digits ascending with 0 counted as 10: "120", "100", "550", "000". */
        val allPannas: List<String> = "1234567890".let { d ->
            (0..9).flatMap { i -> (i..9).flatMap { j -> (j..9).map { k -> "${d[i]}${d[j]}${d[k]}" } } }
        }
        /** The 120 single pannas (three different digits) and the 90 double pannas (two equal). */
        val singlePannas = allPannas.filter { it.toSet().size == 3 }
        /**
         * Together with the 10 pannas of three equal digits, the kind this screen lists in pannas,
         * these make up all 220 entries: choosing i <= j <= k over ten digits gives 220
         * combinations, and 220 - 120 - 90 leaves 10.
         */
        val doublePannas = allPannas.filter { it.toSet().size == 2 }
    }

    /**
     * Content view inflated in onCreate; it must provide every id looked up there, such as
     * spinner1, timer1, timer2, edittext1, edittext2, parent_layout, parent_layout1, visible1,
     * totalbid, totalpoint, bid, points, wallet, after and clear.
     */
    open val layout = R.layout.activity_triplepanna
    /**
     * Sent unchanged as bid_type in the JSON that button() posts.
     */
    open val bidType = "tripple_pana"
    /**
     * Entries offered as suggestions in the panna field and the only ones pannasOf accepts;
     * onCreate sorts this array in place, which leaves these ten in the same order.
     */
    open val pannas = arrayOf(
        "000",
        "111",
        "222",
        "333",
        "444",
        "555",
        "666",
        "777",
        "888",
        "999",
    )

    /**
     * The pannas a typed entry stands for: itself when it is exactly one of [pannas], so partial
     * input or any other panna gives none.
     */
    open fun pannasOf(entry: String): List<String> =
        if (entry.length == 3 && Arrays.asList(*pannas).contains(entry)) listOf(entry) else emptyList()

    /** Adds what a screen sends besides the fields every bid carries; nothing here. */
    open fun putBids(json: JSONObject) {}

    /**
     * Taken from the game extra and posted as game; onCreate also declares a local of the same
     * name for the title, which does not touch this field.
     */
    var game: String? = null
    var gamenames: String? = null
    /**
     * Open and close times parsed as HH:mm; they drive the two countdowns and the time check in
     * button().
     */
    var opentime: String? = null
    var closetime: String? = null
    /**
     * Overlay shown while the bid request is in flight and hidden by either callback.
     */
    var progress: RelativeLayout? = null

    var runsButton: AppCompatButton? = null
    var sessionSpinner: Spinner? = null

    /**
     * bid and point show the running row count and the sum of the row amounts; point's text is
     * also what runs() and button() test and what button() sends as total.
     */
    var bidd: TextView? = null
    var point: TextView? = null
    /**
     * The same count and sum shown in the confirmation panel, refreshed after each add and delete.
     */
    var totalbidd: TextView? = null
    var totalpointt: TextView? = null


    /**
     * Panna entry; when the layout makes it an AutoCompleteTextView it gets the suggestion list,
     * and it is cleared after each added row.
     */
    var text1: EditText? = null

    /**
     * Amount entry, kept after each add so several pannas can share one amount.
     */
    var text2: EditText? = null
    /**
     * Holds the editable rows, each ending in a delete cell; a row's index among these children
     * must match its position in values and amountss.
     */
    var parentLayout: LinearLayout? = null
    /**
     * Holds the matching summary rows with no delete cell, added and removed in step with
     * parentLayout.
     */
    var parentLayout1: LinearLayout? = null
    /**
     * Confirmation panel: shown by runs() and hidden by the clear view.
     */
    var relativeLayout: RelativeLayout? = null
    var button: AppCompatButton? = null

    /**
     * Created in onCreate; its language is set to UK English once the engine reports a status
     * other than ERROR.
     */
    var textToSpeech: TextToSpeech? = null


    /**
     * Either empty or "starline" when the starlines extra is "yes"; it picks the /star-play/ path
     * and is posted as startline.
     */
    var startliness=""
    /**
     * Comma-terminated list of the pannas on the rows, in row order, e.g. "111,555," after adding
     * 111 and then 555; posted as values.
     */
    var values=""
    private val sessionManager = SessionManager(AppContext.context)
    /**
     * Amounts in the same order and form as values, e.g. "10,20,"; the delete listener trims both
     * strings together by index, and button() posts this one as points.
     */
    var amountss=""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        GetSession.loginGo(this, this)
        // The listener sets the language only when initialisation did not fail.
        textToSpeech = TextToSpeech(
            applicationContext
        ) { i ->
            if (i != TextToSpeech.ERROR) {
                textToSpeech!!.language = Locale.UK

            }
        }
        game = intent.getStringExtra("game")
        // getStringExtra gives null when the extra is missing, and toString() turns that into
        // "null", so only the exact string "disable" drops the Open session.
        var disable=intent.getStringExtra("disable").toString()
        val oo = if (disable == "disable") arrayOf("Close") else arrayOf("Open", "Close")
        gamenames = intent.getStringExtra("gamename")
        var oo2: Array<String> = oo
        // A starlines extra of "yes" replaces the choice above with Open alone, whatever disable
        // said.
        if (!TextUtils.isEmpty(intent.getStringExtra("starlines"))) {
            if(intent.getStringExtra("starlines")=="yes"){
                startliness="starline"
                val oo = arrayOf("Open")
                oo2=oo
            }
        }
        progress = findViewById<RelativeLayout>(R.id.progress)
        opentime = intent.getStringExtra("opentime")
        closetime = intent.getStringExtra("closetime")

        sessionSpinner = findViewById(R.id.spinner1)
        // Both the closed spinner and its dropdown rows use 16dip text.
        val ud1: ArrayAdapter<String> =
            object : ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, oo2
            ) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view: TextView = super.getView(position, convertView, parent) as TextView
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    return view
                }

                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view: TextView =
                        super.getDropDownView(position, convertView, parent) as TextView
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    return view
                }
            }
        ud1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sessionSpinner!!.setAdapter(ud1)

        var countdownTextView1 = findViewById<TextView>(R.id.timer1)
        var countdownTextView2 = findViewById<TextView>(R.id.timer2)
        val rightNow = Calendar.getInstance()
        val Hr= rightNow[Calendar.HOUR_OF_DAY].toString();
        val Mm= rightNow[Calendar.MINUTE].toString();
        val parser = SimpleDateFormat("HH:mm") //24-hour format for comparison

        // Everything below, including the add-button wiring, sits inside this try, so a
        // ParseException from either time skips the rest of the setup.
        try {

            // Hour and minute are not zero-padded, so 9:05 becomes "9:5"; HH:mm still parses that
            // as 09:05 on the same base day as the parsed open and close times, so their
            // difference is the time of day left.
            val userDate: Date? = parser.parse("$Hr:$Mm")

            val sdf1 = SimpleDateFormat("HH:mm")
            val closeTime1: Date? = sdf1.parse(opentime)
            // Milliseconds from the start of the current minute to the open time. E.g. open 14:30
            // at 13:05 gives 5,100,000 ms, first shown as 01:25:00. A time already passed gives
            // zero or less, and CountDownTimer then calls onFinish as soon as it is started.
            val millisInFuture1 = closeTime1!!.time - userDate!!.time


            val countdownInterval = 1000L // 1 second

            val countDownTimer1 = object : CountDownTimer(millisInFuture1, countdownInterval) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Hours are not wrapped at 24; minutes and seconds are taken modulo 60.
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                    val countdownText =
                        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                    countdownTextView1!!.text="लास्ट टाइम : $countdownText"
                }

                // Hides the open countdown once the open time is reached.
                override fun onFinish() {
                    countdownTextView1!!.text = "00:00:00 ! "
                    countdownTextView1!!.visibility = View.GONE

                }
            }

            startCountDown(countDownTimer1)

            val userDate2: Date? = parser.parse("$Hr:$Mm")

            val sdf2 = SimpleDateFormat("HH:mm")
            val closeTime2: Date? = sdf2.parse(closetime)
            // The same calculation against the close time feeds the second countdown.
            val millisInFuture2 = closeTime2!!.time - userDate2!!.time


            val countdownInterval2 = 1000L // 1 second

            val countDownTimer2 = object : CountDownTimer(millisInFuture2, countdownInterval2) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                    val countdownText =
                        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                    countdownTextView2!!.text="लास्ट टाइम : $countdownText"
                }

                override fun onFinish() {
                    countdownTextView2!!.text = "00:00:00 ! "
                    countdownTextView2!!.visibility = View.GONE
                }
            }

            startCountDown(countDownTimer2)

            // With a single session the selection cannot change, so visibility is set once; with
            // two sessions, the listener switches between the open and close countdowns on each
            // selection.
            if (oo2.size == 1){
                if (sessionSpinner!!.selectedItem == "Open"){
                    countdownTextView2!!.visibility = View.GONE
                    countdownTextView1!!.visibility = View.VISIBLE
                }
                if(sessionSpinner!!.selectedItem == "Close"){
                    countdownTextView1!!.visibility = View.GONE
                    countdownTextView2!!.visibility = View.VISIBLE
                }
            } else {
                sessionSpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (sessionSpinner!!.selectedItem == "Open"){
                            countdownTextView2!!.visibility = View.GONE
                            countdownTextView1!!.visibility = View.VISIBLE

                        }
                        if(sessionSpinner!!.selectedItem == "Close"){
                            countdownTextView1!!.visibility = View.GONE
                            countdownTextView2!!.visibility = View.VISIBLE

                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        // Do nothing
                    }
                })
            }
            // On a starline game the spinner shows only Open, yet the close countdown is the one
            // left visible, overriding the choice made above.
            if (!TextUtils.isEmpty(intent.getStringExtra("starlines"))) {
                if(intent.getStringExtra("starlines")=="yes"){
                    countdownTextView1!!.visibility = View.GONE
                    countdownTextView2!!.visibility = View.VISIBLE
                }
            }

            val text = findViewById<EditText>(R.id.date)
            val cal = Calendar.getInstance()
            val day = cal[Calendar.DAY_OF_MONTH]
            val year = cal[Calendar.YEAR]
            val month = cal[Calendar.MONTH]
            // Calendar.MONTH is zero-based, hence the +1; day and month are not zero-padded.
            text.setText("$day-${month + 1}-$year")
            // Clears any click listener on the date field.
            text.setOnClickListener(null)

            text1 = findViewById(R.id.edittext1)
            text2=findViewById(R.id.edittext2)
            parentLayout = findViewById(R.id.parent_layout)
            relativeLayout = findViewById(R.id.visible1)
            button = findViewById(R.id.addbutton)
            totalbidd = findViewById(R.id.totalbid)
            totalpointt = findViewById(R.id.totalpoint)
            bidd=findViewById(R.id.bid)
            runsButton = findViewById(R.id.runsbutton)
            parentLayout1 = findViewById(R.id.parent_layout1)
            point=findViewById(R.id.points)
            text1 = findViewById(R.id.edittext1)
            // Sorts the open val's array in place, so the suggestion adapter below lists the
            // pannas in sorted order.
            Arrays.sort(pannas)

            // Suggestion adapter over the sorted pannas, with the same 16dip text as the spinner.
            val adapter1: ArrayAdapter<String> =
                object : ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, pannas) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val view: TextView = super.getView(position, convertView, parent) as TextView
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        return view
                    }

                    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        return view
                    }
                }

            // Suggestions appear from the first typed digit (where the layout's entry field offers
            // them).
            (text1 as? AutoCompleteTextView)?.setAdapter(adapter1)
            (text1 as? AutoCompleteTextView)?.threshold = 1

            // The clear view closes the confirmation panel without touching any rows.
            val imageView=findViewById<RelativeLayout>(R.id.clear)
            imageView.setOnClickListener {
                relativeLayout!!.visibility=View.GONE
            }

            var namee=findViewById<TextView>(R.id.gnaam)
            // This local game shadows the field; both title views show the gamename extra.
            var game=intent.getStringExtra("gamename")
            namee.setText(game)
            var naa=findViewById<TextView>(R.id.namee)
            var gamee=intent.getStringExtra("gamename")
            naa.setText(gamee)


            // Running sum and row count, held in one-element arrays so that the add listener and
            // every row's delete listener update the same values.
            var totalPoints = intArrayOf(0)
            var totalCombinationsCount = intArrayOf(0)

            button!!.setOnClickListener {

                // Add flow: check the entry, the amount, the wallet and the min/max limits, then
                // append a row to both lists and to both strings.
                val crd = text1!!.text.toString()
                val pnt = text2!!.text.toString()

                // An entry that stands for no panna is refused.
                val picked = pannasOf(crd)
                if (picked.isNotEmpty()){
                    // An empty amount or exactly "0" is refused; any other text must parse as an
                    // Int for the checks below.
                    if (pnt.length == 0 || pnt == "0") {
                        Toast.makeText(applicationContext, "Fill Amount", Toast.LENGTH_SHORT).show()
                    } else {
                        // An empty wallet string counts as 0, so any positive amount is then
                        // refused as a low balance.
                        val wsallets: String = sessionManager.getWallet().toString()

                        val walletss: Int = if (TextUtils.isEmpty(wsallets)) {
                            0
                        } else {
                            Integer.parseInt(wsallets)
                        }

                        if (pnt.length == 0 || pnt == "0") {
                            Toast.makeText(applicationContext, "Fill Amount", Toast.LENGTH_SHORT)
                                .show()
                        } else if (pnt.toInt() > walletss) {
                            Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // Limits come from the session; an amount equal to either limit is
                            // accepted.
                            val s = sessionManager.getMinbid()
                            val ss = sessionManager.getMaxbid()

                            if (pnt.toInt() < s) {
                                Toast.makeText(this, "Minimum Point Bid is " + s + " Rs", Toast.LENGTH_SHORT)
                                    .show()

                            } else if (pnt.toInt() > ss) {
                                Toast.makeText(
                                    this,
                                    "Maximum Point Bid is " + ss + " Rs",
                                    Toast.LENGTH_SHORT
                                ).show()

                            } else {
                                // One row per panna the entry stands for.
                                for (panna in picked) {
                                    // Editable row: 80 px tall, with four equal-weight columns for
                                    // panna, amount, session and delete.
                                    val linearLayout = LinearLayout(this)
                                    val params = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        80
                                    )
                                    params.setMargins(
                                        25,
                                        10,
                                        25,
                                        5
                                    ) // Set margins (left, top, right, bottom)
                                    linearLayout.setLayoutParams(params)
                                    linearLayout.weightSum = 4f
                                    linearLayout.orientation =
                                        LinearLayout.HORIZONTAL
                                    linearLayout.visibility =
                                        View.VISIBLE
                                    linearLayout.elevation = 5f
                                    linearLayout.background = resources.getDrawable(R.drawable.backgroundradious)
                                    linearLayout.setPadding(10, 10, 10, 10)

                                    val panaTextView = TextView(this)
                                    val panaParams = LinearLayout.LayoutParams(
                                        0,
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        1f
                                    )
                                    // Appended in row order so the delete listener can find this
                                    // entry by the row's index.
                                    values+="$panna,"
                                    amountss+="${text2!!.text},"
                                    panaTextView.setLayoutParams(panaParams)
                                    panaTextView.text = panna
                                    panaTextView.setTextColor(resources.getColor(R.color.black))
                                    panaTextView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        15f
                                    )
                                    panaTextView.setTypeface(null, Typeface.BOLD)
                                    panaTextView.gravity = Gravity.CENTER

                                    val pointTextView = TextView(this)
                                    val pointParams = LinearLayout.LayoutParams(
                                        0,
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        1f
                                    )
                                    pointTextView.setLayoutParams(pointParams)
                                    pointTextView.text=pnt?:"0"
                                    pointTextView.setTextColor(resources.getColor(R.color.black))
                                    pointTextView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        15f
                                    )
                                    pointTextView.setTypeface(null, Typeface.BOLD)
                                    pointTextView.gravity = Gravity.CENTER

                                    // The sum grows by this amount; e.g. adding 10 and then 20
                                    // makes it 30.
                                    totalPoints[0] += pnt!!.toInt()

                                    val wallet: String = sessionManager.getWallet().toString()
                                    val wallets = findViewById<TextView>(R.id.wallet)
                                    wallets.text=wallet

                                    // The remaining amount shown is wallet minus the running sum,
                                    // e.g. 500 - 30 = 470; if the wallet text does not parse, 0 is
                                    // shown.
                                    var remainingWalletAmount = 0
                                    try {
                                        val walletAmount = Integer.parseInt(wallet)
                                        remainingWalletAmount = walletAmount - totalPoints[0]
                                    } catch (e: NumberFormatException) {
                                        // Wallet amount from SessionManager is not a valid integer; remaining stays 0
                                    }

                                    try {
                                        val afterWallet = findViewById<TextView>(R.id.after)
                                        afterWallet.text = remainingWalletAmount.toString()
                                    } catch (e: NumberFormatException) {
                                        e.printStackTrace()
                                        Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT)
                                            .show()
                                    }

                                    val typeTextView = TextView(this)
                                    val typeParams = LinearLayout.LayoutParams(
                                        0,
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        1f
                                    )
                                    typeTextView.setLayoutParams(typeParams)
                                    // The session is recorded as it is selected when the row is
                                    // added; changing the spinner later does not relabel the row.
                                    typeTextView.text = sessionSpinner!!.selectedItem.toString()
                                    typeTextView.setTextColor(resources.getColor(R.color.black))
                                    typeTextView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        15f
                                    )
                                    typeTextView.setTypeface(null, Typeface.BOLD)
                                    typeTextView.gravity = Gravity.CENTER

                                    // This local relativeLayout shadows the confirmation-panel
                                    // field for the rest of the loop body, so the delete listener
                                    // below refers to this cell.
                                    val relativeLayout = RelativeLayout(this)
                                    val relativeParams = LinearLayout.LayoutParams(
                                        0,
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        1f
                                    )
                                    relativeLayout.setLayoutParams(relativeParams)

                                    // A 40 px delete icon is centred in the fourth column; the
                                    // click listener sits on the whole cell, not only on the icon.
                                    val deleteImageView = ImageView(this)
                                    val imageParams = RelativeLayout.LayoutParams(
                                        40,
                                        40
                                    )
                                    imageParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                                    deleteImageView.setLayoutParams(imageParams)
                                    deleteImageView.setBackgroundResource(R.drawable.delete)

                                    relativeLayout.addView(deleteImageView)

                                    linearLayout.addView(panaTextView)
                                    linearLayout.addView(pointTextView)
                                    linearLayout.addView(typeTextView)
                                    linearLayout.addView(relativeLayout)

                                    totalCombinationsCount[0] += 1

                                    parentLayout!!.addView(linearLayout)

                                    bidd!!.text=totalCombinationsCount[0].toString()

                                    point!!.text=totalPoints[0].toString()


                                    // Summary row without the delete button
                                    val linearLayout1 = LinearLayout(this)
                                    val params1 = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        80
                                    )
                                    params1.setMargins(
                                        25,
                                        10,
                                        40,
                                        5
                                    ) // Set margins (left, top, right, bottom)
                                    linearLayout1.setLayoutParams(params)
                                    // The summary row has three columns: the editable row's
                                    // columns without the delete cell.
                                    linearLayout1.weightSum = 3f
                                    linearLayout1.orientation =
                                        LinearLayout.HORIZONTAL
                                    linearLayout1.visibility =
                                        View.VISIBLE
                                    linearLayout1.elevation = 5f
                                    linearLayout1.background =
                                        resources.getDrawable(R.drawable.backgroundradious)
                                    linearLayout1.setPadding(10, 10, 10, 10)

                                    val panaTextView1 = TextView(this)
                                    val panaParams1 = LinearLayout.LayoutParams(
                                        0,
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        1f
                                    )
                                    panaTextView1.setLayoutParams(panaParams1)
                                    panaTextView1.text=panna
                                    panaTextView1.setTextColor(resources.getColor(R.color.black))
                                    panaTextView1.setTextSize(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        15f
                                    )
                                    panaTextView1.setTypeface(null, Typeface.BOLD)
                                    panaTextView1.gravity = Gravity.CENTER

                                    val pointTextView1 = TextView(this)
                                    val pointParams1 = LinearLayout.LayoutParams(
                                        0,
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        1f
                                    )
                                    pointTextView1.setLayoutParams(pointParams1)
                                    pointTextView1.text=pnt?:"0"
                                    pointTextView1.setTextColor(resources.getColor(R.color.black))
                                    pointTextView1.setTextSize(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        15f
                                    )
                                    pointTextView1.setTypeface(null, Typeface.BOLD)
                                    pointTextView1.gravity = Gravity.CENTER



                                    val typeTextView1 = TextView(this)
                                    val typeParams1 = LinearLayout.LayoutParams(
                                        0,
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        1f
                                    )
                                    typeTextView1.setLayoutParams(typeParams1)
                                    typeTextView1.text = sessionSpinner!!.selectedItem.toString()
                                    typeTextView1.setTextColor(resources.getColor(R.color.black))
                                    typeTextView1.setTextSize(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        15f
                                    )
                                    typeTextView1.setTypeface(null, Typeface.BOLD)
                                    typeTextView1.gravity = Gravity.CENTER

                                    linearLayout1.addView(panaTextView1)
                                    linearLayout1.addView(pointTextView1)
                                    linearLayout1.addView(typeTextView1)

                                    // Added to the second list in step with the editable row; the
                                    // delete listener captures this row directly so it can remove
                                    // it.
                                    parentLayout1!!.addView(linearLayout1)

                                    // Delete: walks up from the cell to its row and then to the
                                    // list, takes the row's index, and drops the entry at that
                                    // index from values and amountss.
                                    relativeLayout.setOnClickListener {
                                        val parentLinearLayout = relativeLayout.parent as LinearLayout
                                        val grandParentLinearLayout = parentLinearLayout.parent as LinearLayout

    // Index of this row within its parent
                                        val index =
                                            grandParentLinearLayout.indexOfChild(parentLinearLayout)

                                        // countt walks every stored entry, the deleted one
                                        // included.
                                        var countt: Int = 0
    // Drop this row's entry from the comma-separated values and amounts
                                        if (!TextUtils.isEmpty(values)) {
                                            var vv: String = ""
                                            var vvv: String = ""
                                            // dropLastWhile strips the empty item left by the
                                            // trailing comma, so "111,555,777," yields three
                                            // items.
                                            val namessArray =
                                                values.split(",").dropLastWhile { it.isEmpty() }
                                                    .toTypedArray()
                                            val priceArray = amountss.split(",").dropLastWhile { it.isEmpty() }
                                                .toTypedArray()
                                            // Rebuilds both strings without the deleted index,
                                            // e.g. deleting index 1 from "111,555,777," and
                                            // "10,20,30," gives "111,777," and "10,30,".
                                            for (i4 in namessArray) {
                                                if (countt != index) {
                                                    vv += i4 + ","
                                                    vvv += priceArray.get(countt) + ","

                                                }
                                                countt++
                                            }
                                            values = vv
                                            amountss = vvv
                                        }
                                        // Both rows are removed, then the sum drops by the amount
                                        // this row was added with, captured when the listener was
                                        // created.
                                        parentLayout!!.removeView(parentLinearLayout)
                                        parentLayout1!!.removeView(linearLayout1)

    // Update the totalPoints and totalCombinationsCount arrays
                                        totalPoints[0] -= pnt.toInt()
                                        // countt ends at the number of entries before the delete,
                                        // e.g. 3, so the count becomes 2.
                                        totalCombinationsCount[0] = countt - 1

                                        // The remaining amount is recomputed from a fresh wallet
                                        // read and the reduced sum.
                                        val wallet: String = sessionManager.getWallet().toString()

                                        try {
                                            val walletAmount = Integer.parseInt(wallet)
                                            // Calculate the remaining wallet amount
                                            val remainingWalletAmount = walletAmount - totalPoints[0]

                                            val afterWallet = findViewById<TextView>(R.id.after)
                                            afterWallet.text = remainingWalletAmount.toString()
                                        } catch (e: ArrayIndexOutOfBoundsException) {
                                            // Handle the case where totalPoints is an empty array
                                            e.printStackTrace()
                                            Toast.makeText(this, "Total points array is empty", Toast.LENGTH_SHORT)
                                                .show()
                                        } catch (e: NumberFormatException) {
                                            // Handle the case where the wallet amount is not a valid integer
                                            e.printStackTrace()
                                            Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT)
                                                .show()
                                        }

    // Update the UI elements based on the new totalPoints and totalCombinationsCount values
                                        bidd!!.text = totalCombinationsCount[0].toString()
                                        point!!.text = totalPoints[0].toString()

                                        // The panel totals are refreshed here as well as bid and
                                        // point.
                                        totalbidd!!.text = totalCombinationsCount[0].toString()
                                        totalpointt!!.text = totalPoints[0].toString()
                                    }

                                    // After each add, the panel totals match bid and point.
                                    totalbidd!!.text = totalCombinationsCount[0].toString()
                                    totalpointt!!.text = totalPoints[0].toString()
                                }

                                // Only the panna entry is cleared; the amount stays for the next
                                // entry.
                                text1!!.setText("")
                            }
                        }

                    }
                }else{
                    // Any entry that pannasOf rejects, such as "12" or a panna not in pannas, ends
                    // here.
                    Toast.makeText(applicationContext, "Fill Panna Properly", Toast.LENGTH_SHORT)
                    .show()
                }



            }


        } catch (e: ParseException) {

        }
    }

    @SuppressLint("SetTextI18n")
    fun runs(view: View?) {
        // Shows the panel only when at least one amount is on the list and the summed amounts do
        // not exceed the wallet; the view argument is not read.
        if(point!!.text.toString()=="0" || TextUtils.isEmpty(point!!.text.toString())) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        }else{
            // E.g. a sum of 600 against a wallet of 500 is refused; exactly 500 passes.
            if(point!!.text.toString().toInt() > sessionManager.getWallet()){
                Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT)
                    .show()

            }else{
                // This is the field relativeLayout, the confirmation panel, not a row's delete
                // cell.
                relativeLayout!!.visibility = View.VISIBLE
            }
        }

    }

    @Throws(JSONException::class)
    fun button(view: View?) {

        // The same empty check as in runs(); the wallet is not checked again here.
        if(point!!.text.toString()=="0" || TextUtils.isEmpty(point!!.text.toString())) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        }else{
            val token = sessionManager.getToken()

            val username = sessionManager.getUsername()

            var d1: Date? = null
            var d2: Date? = null
            var d3: Date? = null

            // Times are compared as HH:mm on one base day, the same way the countdowns are
            // computed.
            val parser = SimpleDateFormat("HH:mm", Locale.getDefault())

            try {
                d1 = parser.parse(opentime)
                d2 = parser.parse(closetime)
                val rightNow = Calendar.getInstance()
                val currentHourIn24Format: Int = rightNow.get(Calendar.HOUR_OF_DAY)
                val currentMinuteIn24Format: Int = rightNow.get(Calendar.MINUTE)
                d3 = parser.parse("$currentHourIn24Format:$currentMinuteIn24Format")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Bidding is allowed before the open time for either session, and after it only for
            // Close; in both cases now must be before the close time. E.g. with open 14:30, close
            // 16:30 and now 15:00, Open is refused and Close is sent; at exactly 14:30, Open is
            // already refused because before() is strict.
            if (d3!!.before(d1) || sessionSpinner!!.selectedItem.toString() != "Open") {
                if (d3!!.before(d2)) {
                    progress!!.visibility = View.VISIBLE
                    // The session is sent as lowercase open or close.
                    val opencloses =
                        if (sessionSpinner!!.selectedItem.toString() == "Open") "open" else "close"
                    // Each row is carried by the matching positions in values and points,
                    // alongside the summed total.
                    val buttonJson = JSONObject().apply {
                        put("token", token)
                        put("userid", sessionManager.getUserId())
                        put("username", username)
                        put("gid", intent.getStringExtra("code"))
                        put("bid_type", bidType)
                        // total is the text of point, the sum of the row amounts.
                        put("total", point!!.text)
                        put("points", amountss)
                        put("game", game)
                        put("game_name", gamenames)
                        put("open_close", opencloses)
                        put("values", values)
                        put("startline", startliness)
                        // putBids runs last, so a screen's extra keys are added and any key it
                        // reuses replaces the one set above.
                        putBids(this)
                    }
                    // Starline bids go to a separate path; the body is the same.
                    val path = if (startliness == "starline") "/star-play/" else "/play/"
                    Log.d("PATH", path)
                    Log.d("PATH DATA", buttonJson.toString())

                    // Both callbacks switch to the UI thread before touching views.
                    fetchHttp.post(path, buttonJson.toString(), object : fetchHttp.HttpCallback {
                        override fun onSuccess(response: String?) {
                            runOnUiThread {
                                progress!!.visibility = View.GONE
                                try {
                                    Log.d("Play Response", response.toString())
                                    // A null response becomes an empty object, so status falls
                                    // back to "error" and the user sees "Unknown response".
                                    val json = JSONObject(response ?: "{}")
                                    val status = json.optString("status", "error")
                                    val message = json.optString("message", "Unknown response")
                                    // Only a status of "notice" counts as success; any other
                                    // status shows the server's message.
                                    if (status == "notice") {
                                        Toast.makeText(
                                            this@TriplePannaActivity,
                                            "Successfully Bid !",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        sessionManager.sound
                                        // Restarts this screen from its own intent with
                                        // FLAG_ACTIVITY_CLEAR_TOP, so it returns with the same
                                        // extras and no rows.
                                        val intent =
                                            Intent(this@TriplePannaActivity.intent).apply {
                                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            }
                                        this@TriplePannaActivity.startActivity(intent)
                                    } else {
                                        Toast.makeText(
                                            this@TriplePannaActivity,
                                            message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } catch (e: Exception) {
                                    // Reached when the body is not valid JSON.
                                    Toast.makeText(
                                        this@TriplePannaActivity,
                                        "Invalid response format",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        // The error text is shown as given, or "Network error" when it is null.
                        override fun onError(error: String?) {
                            runOnUiThread {
                                progress!!.visibility = View.GONE
                                Toast.makeText(
                                    this@TriplePannaActivity,
                                    error ?: "Network error",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })


                } else {
                    // Now is at or past the close time.
                    Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Open is selected and now is at or past the open time.
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }

        }

    }
}
