/*
 * An Android screen for betting points on twenty fixed two-digit combinations, each with its own
 * EditText, under an Open or Close session picked from a spinner. Each press of the add button
 * rereads every field, checks each amount against the minimum and maximum bid and the whole sum
 * against the wallet, and rebuilds the shared comma lists amountss and values. It then redraws two
 * lists of rows through createLayout. A row's delete control takes its entry out of those lists,
 * clears its field and lowers the running totals. button() sends whatever the last add press left
 * in amountss, values and point, so an add press must come before submitting, and it only sends
 * while the current time is inside the opentime and closetime window.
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
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

class RedJodiActivity : BaseActivity() {
    /**
     * Number of rows now shown in parentLayout. The add handler resets it to 0, createLayout
     * raises it by one per accepted row, and a row's delete control lowers it by one. It is shown
     * in bidd and totalbidd.
     */
    var totalCombinationsCount = 0 // Track total combinations added
    /**
     * Sum of the amounts of the rows now shown. It is rebuilt from zero on each add press and
     * lowered by a row's own amount when that row is deleted.
     */
    var totalPoints = 0 // Track the total points added
    /**
     * Shows totalPoints. runs() and button() read its text back as an integer total, and button()
     * sends that text as "total", so it must only ever hold a number.
     */
    var point: TextView? = null
    var button: AppCompatButton? = null
    /**
     * Its choices come from mp in onCreate. The selected item labels each new row and decides the
     * open_close value that button() sends.
     */
    var sessionSpinner: Spinner? = null
    /**
     * Second container. Each accepted row is mirrored here as a three-column copy holding
     * combination, points and session, with no delete control.
     */
    var parentLayout1: LinearLayout? = null
    /**
     * Summary panel. createLayout makes it visible once a row is accepted, and the clear control
     * hides it again without touching rows or totals.
     */
    var relativeLayout: RelativeLayout? = null
    var walletssss: TextView? = null
    var totalbidd: TextView? = null
    var totalpointt: TextView? = null
    var bidd: TextView? = null
    /**
     * edit0 through edit19 each belong to one fixed combination. The add handler and
     * clearEditTexts must keep the same pairing, for example edit1 with "05" and edit19 with "99".
     */
    var edit0: EditText? = null
    var edit1: EditText? = null
    var edit2: EditText? = null
    var edit3: EditText? = null
    var edit4: EditText? = null
    var edit5: EditText? = null
    var edit6: EditText? = null
    var edit7: EditText? = null
    var edit8: EditText? = null
    var edit9: EditText? = null
    var edit10: EditText? = null
    var edit11: EditText? = null
    var edit12: EditText? = null
    var edit13: EditText? = null
    var edit14: EditText? = null
    var edit15: EditText? = null
    var edit16: EditText? = null
    var edit17: EditText? = null
    var edit18: EditText? = null
    var edit19: EditText? = null
    /**
     * Comma-terminated list of the combinations in the current rows, matched by position to
     * amountss. For example, points in edit0 and edit2 give "00,11,".
     */
    var values:String = ""
    /**
     * Set to "starline" only when the intent extra starlines is "yes". It switches the submit path
     * to "/star-play/" and is sent as the startline field.
     */
    var startliness:String = ""
    var gamenames:String? = null
    /**
     * Comma-terminated list of the amounts, in the same order as values. For example, edit0 = 10
     * and edit2 = 20 give "10,20,".
     */
    var amountss:String = ""
    /**
     * opentime and closetime are "HH:mm" strings from the intent. They drive both countdowns and
     * the time checks in button().
     */
    var opentime:String? = null
    var closetime:String? = null
    var game:String? = null
    var progress: RelativeLayout? = null
    var parentLayout: LinearLayout? = null
    var textToSpeech: TextToSpeech? = null
    /**
     * Supplies the wallet balance, the min and max bid, and the token, username and user id used
     * on submit.
     */
    private val sessionManager = SessionManager(AppContext.context)
    var  deleteall: RelativeLayout? = null
    var linearLayout: LinearLayout? = null
    var buttonopen: AppCompatButton? = null
    var buttonclose: AppCompatButton? = null
    var text1: AutoCompleteTextView? = null
    var textwall: TextView? = null
    var afterr: TextView? = null
    var runsButton: AppCompatButton? = null
    var newlayoutss: LinearLayout? = null
    /**
     * Blanks only the field paired with the given combination, so "05" clears edit1. A code
     * outside the twenty changes nothing. The row delete control calls this so the next add press,
     * which rereads every field, does not bring the deleted row back.
     */
    private fun clearEditTexts(bis: String) {
        if (bis == "00") edit0!!.setText("")
        if (bis == "05") edit1!!.setText("")
        if (bis == "11") edit2!!.setText("")
        if (bis == "16") edit3!!.setText("")
        if (bis == "22") edit4!!.setText("")
        if (bis == "27") edit5!!.setText("")
        if (bis == "33") edit6!!.setText("")
        if (bis == "38") edit7!!.setText("")
        if (bis == "44") edit8!!.setText("")
        if (bis == "49") edit9!!.setText("")
        if (bis == "50") edit10!!.setText("")
        if (bis == "55") edit11!!.setText("")
        if (bis == "61") edit12!!.setText("")
        if (bis == "66") edit13!!.setText("")
        if (bis == "72") edit14!!.setText("")
        if (bis == "77") edit15!!.setText("")
        if (bis == "83") edit16!!.setText("")
        if (bis == "88") edit17!!.setText("")
        if (bis == "94") edit18!!.setText("")
        if (bis == "99") edit19!!.setText("")
    }
    /**
     * Binds the views, reads the intent extras, picks the session choices, starts one countdown to
     * opentime and one to closetime, and installs the add handler. All of this after the closetime
     * parse sits in the second try block.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Stays 0 if opentime fails to parse. The first timer then gets a zero length and finishes
        // at once, hiding t1.
        var countdown1 = 0L
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redjodi)

        GetSession.loginGo(this, this)

        newlayoutss = findViewById(R.id.newlayouts)
        deleteall = findViewById(R.id.deleteall)
        // The wallet is read once here for the header. createLayout and the delete control read it
        // again each time, so they see later changes.
        val wallet = sessionManager.getWallet().toString()
        walletssss = findViewById(R.id.walletpresent)
        walletssss!!.text = wallet
        wallet.toInt()

        val t1 = findViewById<TextView>(R.id.timer1)
        val t2 = findViewById<TextView>(R.id.timer2)
        // t1 counts down to opentime and t2 to closetime. The spinner listener below decides which
        // one is visible, with Open shown first.
        t1.visibility = View.VISIBLE
        t2.visibility = View.GONE
        edit0= findViewById(R.id.edit0)
        edit1= findViewById(R.id.edit1)
        edit2= findViewById(R.id.edit2)
        edit3= findViewById(R.id.edit3)
        edit4= findViewById(R.id.edit4)
        edit5= findViewById(R.id.edit5)
        edit6= findViewById(R.id.edit6)
        edit7= findViewById(R.id.edit7)
        edit8= findViewById(R.id.edit8)
        edit9= findViewById(R.id.edit9)
        edit10= findViewById(R.id.edit10)
        edit11= findViewById(R.id.edit11)
        edit12= findViewById(R.id.edit12)
        edit13= findViewById(R.id.edit13)
        edit14= findViewById(R.id.edit14)
        edit15= findViewById(R.id.edit15)
        edit16= findViewById(R.id.edit16)
        edit17= findViewById(R.id.edit17)
        edit18= findViewById(R.id.edit18)
        edit19= findViewById(R.id.edit19)
        textToSpeech = TextToSpeech(applicationContext) { status ->
            if (status != TextToSpeech.ERROR) {
                // Runs asynchronously once the engine has started. The language is set only when
                // the status is not ERROR.
                textToSpeech!!.language = Locale.UK
            }
        }
        game = intent.getStringExtra("game")
        // Session choices. The disable extra leaves only "Close", and starlines "yes" leaves only
        // "Open". The starline check runs second, so if both are set, mp ends as ["Open"].
        var mp = arrayOf("Open", "Close")
        val dissable = intent.getStringExtra("disable")
        if (dissable=="disable"){
            mp = arrayOf("Close")
        }
        gamenames =intent.getStringExtra("gamename")
        // isEmpty treats a missing (null) extra and an empty string alike, so neither one changes
        // mp or startliness.
        if(!TextUtils.isEmpty( intent.getStringExtra("starlines"))){
            if (intent.getStringExtra("starlines") == "yes"){
                startliness = "starline"
                mp = arrayOf("Open")
            }
        }
        progress=findViewById(R.id.progress)
        opentime =  intent.getStringExtra("opentime")
        closetime =  intent.getStringExtra("closetime")


        sessionSpinner= findViewById(R.id.spinner1)
        // Sets 16dip text on both the closed spinner view and each dropdown row. The casts rely on
        // the platform simple_spinner layouts being a single TextView.
        val ud1 = object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mp) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                return view
            }
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                return view
            }
        }
        ud1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sessionSpinner!!.adapter = ud1

        // The hour and minute are joined without padding, such as "9:5". The "HH:mm" parser still
        // reads this, and it puts both parsed times on the same base day, so subtracting them
        // gives the gap in clock time only.
        val rightNow = Calendar.getInstance()
        val Hr = rightNow[Calendar.HOUR_OF_DAY].toString()
        val Mm = rightNow[Calendar.MINUTE].toString()
        val parser = SimpleDateFormat("HH:mm")
        try {
            val userDate = parser.parse("$Hr:$Mm")
            val sdf = SimpleDateFormat("HH:mm")
            val Startt = sdf.parse(opentime)
            val millis = Startt.time
            val millis1 = userDate.time
            // Example: now 14:05 and opentime 15:30 give 85 minutes, which is 5,100,000 ms. If
            // opentime has already passed, the result is negative and the timer finishes at once.
            countdown1 = millis - millis1
        } catch (e: ParseException) {
        }
        // Ticks once a second. Each tick rewrites t1 with the remaining time after a fixed label
        // prefix.
        val countDownTimer1 = object : CountDownTimer(countdown1, 1000) {

            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // Calculate the remaining time
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                // Example: 5,100,000 ms gives 1 hour, 85 % 60 = 25 minutes and 0 seconds, shown as
                // "01:25:00". The modulo keeps minutes and seconds in the range 0 to 59.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                // Format as HH:MM:SS
                val timeFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)

                // Update the TextView
                t1.text = "लास्ट टाइम : $timeFormatted"
            }

            override fun onFinish() {
                t1.text = "00:00:00 ! "
                t1.visibility = View.GONE
            }
        }
        startCountDown(countDownTimer1)
        // If closetime fails to parse, the catch at the end skips everything that follows. That
        // includes the spinner listener, the date field, the row containers and the add button
        // handler.
        try {
            val userDate2 = parser.parse("$Hr:$Mm")
            val sdf2 = SimpleDateFormat("HH:mm")
            val Startt2 = sdf2.parse(closetime)
            val millis2 = Startt2.time
            val millis12 = userDate2.time
            // Same calculation as countdown1, but against closetime. For example, 14:05 to 17:00
            // is 175 minutes, so the first tick shows "02:55:00".
            val countdown2 = millis2 - millis12
            val countDownTimer2 = object : CountDownTimer(countdown2, 1000) {

                @SuppressLint("DefaultLocale")
                override fun onTick(millisUntilFinished: Long) {
                    // Calculate the remaining time
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                    // Format as HH:MM:SS
                    val timeFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)

                    // Update the TextView
                    t2.text = "लास्ट टाइम : $timeFormatted"
                }

                override fun onFinish() {
                    t2.text = "00:00:00 ! "
                    t2.visibility = View.GONE
                }
            }
            startCountDown(countDownTimer2)

            // Show the timer that belongs to the selected open/close session
            if (mp.size != 1){
                // With two choices, the listener swaps t1 and t2 each time the selection changes,
                // so the visible countdown always matches the chosen session.
                sessionSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (sessionSpinner!!.selectedItem == "Open"){
                            t2.visibility = View.GONE
                            t1.visibility = View.VISIBLE

                        }
                        if (sessionSpinner!!.selectedItem == "Close"){
                            t1.visibility = View.GONE
                            t2.visibility = View.VISIBLE
                        }

                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }else{
                // With a single choice, no listener is needed, so visibility is set once from the
                // only item.
                if (sessionSpinner!!.selectedItem == "Open"){
                    t2.visibility = View.GONE
                    t1.visibility = View.VISIBLE

                }

                if (sessionSpinner!!.selectedItem == "Close"){
                    t1.visibility = View.GONE
                    t2.visibility = View.VISIBLE
                }

            }
            // A starline game always shows t2, overriding the choice made just above.
            if(!TextUtils.isEmpty( intent.getStringExtra("starlines"))){
                if (intent.getStringExtra("starlines") == "yes"){
                    t1.visibility = View.GONE
                    t2.visibility = View.VISIBLE
                }
            }

            val text = findViewById<EditText>(R.id.date)
            // Calendar months are zero-based, so one is added. Day and month are not zero-padded,
            // so day 5 of month index 2 starts with "5-3-".
            val cal = Calendar.getInstance()
            val day = cal[Calendar.DAY_OF_MONTH]
            val year = cal[Calendar.YEAR]
            val month = cal[Calendar.MONTH]

            val currentDay = "" + day + "-" + (month + 1) + "-" + year
            text.setText(currentDay)

            // Removes any click listener, so tapping the date field runs no handler.
            text.setOnClickListener(null)

            parentLayout= findViewById(R.id.parent_layout)
            relativeLayout= findViewById(R.id.visible1)
            button= findViewById(R.id.addbutton)
            totalbidd= findViewById(R.id.totalbid)
            totalpointt= findViewById(R.id.totalpoint)
            bidd= findViewById(R.id.bid)
            parentLayout1= findViewById(R.id.parent_layout1)
            point= findViewById(R.id.points)
            val imageView =
                findViewById<RelativeLayout>(R.id.clear)

            // Hides only the summary panel. The rows, the lists and the totals stay as they are.
            imageView.setOnClickListener { relativeLayout!!.visibility = View.GONE }

            val namee =
                findViewById<TextView>(R.id.gnaam)
            namee.text = intent.getStringExtra("gamename")

            val naa =
                findViewById<TextView>(R.id.namee)
            naa.text = intent.getStringExtra("gamename")

            // Rebuilds amountss and values from scratch in field order edit0 to edit19, so the
            // fields are the only source of truth. Empty fields and fields holding exactly "0" are
            // skipped. The first min or max failure shows a toast and returns before the rows are
            // touched. The lists then hold only the entries gathered before the failing field.
            button!!.setOnClickListener {
                amountss = ""
                values = "" // Resetting amounts and values to start fresh
                var points = edit0!!.text.toString()
                // For edit0 the range check runs before the append. The remaining fields append
                // first and then check, but both orders return before any row is drawn.
                if(points.isNotEmpty() && points!="0"){
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    // Example: with a minbid of 10, an entry of "5" shows the minimum toast and
                    // stops the press. Any field that follows is neither read nor checked.
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    amountss="$amountss$points,"
                    values = "${values}00,"
                }
                // Same pattern for each remaining field. Only the appended combination code
                // changes from block to block.
                points = edit1!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}05,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit2!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}11,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit3!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}16,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit4!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}22,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit5!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}27,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit6!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}33,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit7!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}38,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit8!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}44,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit9!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}49,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit10!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}50,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit11!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}55,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit12!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}61,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit13!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}66,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit14!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}72,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit15!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}77,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit16!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}83,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit17!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}88,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit18!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}94,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                points = edit19!!.text.toString()
                if(points.isNotEmpty() && points!="0"){
                    amountss="$amountss$points,"
                    values = "${values}99,"
                    var minbid = sessionManager.getMinbid()
                    var maxbid = sessionManager.getMaxbid()
                    if (points.toInt()< minbid!!){
                        Toast.makeText(this, "Minimum Point Bid is $minbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if(points.toInt()> maxbid!!){
                        Toast.makeText(this, "Maximum Point Bid is $maxbid Rs", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                // Clear parentLayout and parentLayout1 before adding new values
                parentLayout!!.removeAllViews()  // Clears previous values from parentLayout
                // Both containers and both counters are cleared, so the rows drawn next exactly
                // match the fields at this press.
                parentLayout1!!.removeAllViews()  // Clears previous values from parentLayout1

                totalCombinationsCount = 0 // Resets combinations count
                totalPoints = 0 // Resets points total

                // Split the user input and validate
                val amounts = amountss.trimEnd(',').split(",")
                // trimEnd then split turns "10,20," into ["10","20"]. With no entries, both lists
                // become [""], so the loop below calls createLayout once with empty strings, which
                // shows "No Input" and draws nothing.
                val values1 = values.trimEnd(',').split(",")

                // Validation: Wallet check
                var sum = 0
                // The whole batch is checked against the wallet before any row is drawn. For
                // example, a wallet of 25 with amounts 10 and 20 sums to 30, so nothing is added.
                for (amount in amounts) {
                    if (amount.isNotEmpty()) sum += amount.toInt()
                }
                if (sum > sessionManager.getWallet()!!) {
                    Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // Iterate through the inputs and create layouts
                for (i in amounts.indices) {
                    // amounts and values1 were built in the same order, so index i pairs each
                    // amount with its combination.
                    val amount = amounts[i]
                    val bisValue = values1[i]
                    createLayout(bisValue, amount)
                }
            }
        }catch (e: ParseException) {
        }

    }
    /**
     * Draws one accepted entry as a four-column row in parentLayout and a three-column copy in
     * parentLayout1. It also raises the totals and hooks up a delete control that undoes all of
     * this for that single row. The checks on empty points and wallet run before any view is
     * attached.
     */
    @SuppressLint("SetTextI18n")
    private fun createLayout(combinations: String?, points: String?) {
        // Create a new LinearLayout dynamically
        val layout = LinearLayout(this)
        // Fixed height of 100 px. The margins and padding below are also raw pixels, not dp.
        val marginParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            100
        )
        marginParams.setMargins(10, 10, 20, 5) // Set layout margins
        layout.layoutParams = marginParams
        // The four children each take weight 1.0 within a weightSum of 4, so each gets a quarter
        // of the width.
        layout.weightSum = 4f
        layout.orientation = LinearLayout.HORIZONTAL
        layout.visibility = View.VISIBLE
        layout.elevation = 5f
        layout.background = resources.getDrawable(R.drawable.backgroundradious)
        layout.setPadding(10, 10, 10, 10)

        // Add TextViews for combinations and points dynamically
        val combinationTextView = TextView(this)
        val marginParams1 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1.0f
        )
        combinationTextView.layoutParams = marginParams1
        combinationTextView.text = combinations
        combinationTextView.setTextColor(resources.getColor(R.color.black))
        combinationTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        combinationTextView.setTypeface(null, Typeface.BOLD)
        combinationTextView.gravity = Gravity.CENTER

        val pointsTextView = TextView(this)
        val marginParams2 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1.0f
        )
        pointsTextView.layoutParams = marginParams2
        pointsTextView.text = points
        pointsTextView.setTextColor(resources.getColor(R.color.black))
        pointsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        pointsTextView.setTypeface(null, Typeface.BOLD)
        pointsTextView.gravity = Gravity.CENTER

        // An empty amount, such as the one produced by a press with no entries, stops here with
        // nothing drawn and no totals changed.
        if (points =="") {
            Toast.makeText(this,"No Input",Toast.LENGTH_SHORT).show()
            return
        }
        // point still shows the total from before this row, so the first row is checked against 0.
        // The batch sum was already checked in the add handler.
        if (point!!.text.toString().toInt() > sessionManager.getWallet()!!) {
            Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT).show()
            return
        }
        relativeLayout!!.visibility = View.VISIBLE
        // Kept in a local variable so the delete control later subtracts exactly this row's
        // amount, even if the totals change in the meantime.
        val data = points!!.toInt()
        totalPoints += data

        // Shows the wallet and the balance left after the running total. For example, a wallet of
        // 500 with totalPoints at 30 shows 470.
        var wallet =sessionManager.getWallet().toString()
        var wallets = findViewById<TextView>(R.id.wallet)
        wallets.text = wallet

        try {
            val walletAmount = wallet.toInt()
            val totalPoi = totalPoints
            val remainingWalletAmount = walletAmount - totalPoi
            val afterr = findViewById<TextView>(R.id.after)
            afterr.text = remainingWalletAmount.toString()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            // Handle the case where the wallet value is not a valid integer
            Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
        }

        val textView123 = TextView(this)
        val marginParams3 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1.0f
        )
        textView123.layoutParams = marginParams3
        // The session label is fixed when the row is created. Changing the spinner afterwards does
        // not relabel existing rows, but it does change what button() sends.
        textView123.text = sessionSpinner!!.selectedItem.toString()
        textView123.setTextColor(resources.getColor(R.color.black))
        textView123.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        textView123.setTypeface(null, Typeface.BOLD)
        textView123.gravity = Gravity.CENTER

        // Create RelativeLayout for the delete button
        val relativeLayout = RelativeLayout(this)
        // This local relativeLayout shadows the summary-panel field of the same name. Here it is
        // the fourth cell, holding the delete icon and receiving the delete click.
        val relativeLayoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1.0f
        )
        relativeLayout.layoutParams = relativeLayoutParams

        val delete = ImageView(this)
        // A 40×40 px icon centred in its cell.
        val relativeParams = RelativeLayout.LayoutParams(40, 40)
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        delete.layoutParams = relativeParams
        delete.setBackgroundResource(R.drawable.delete)
        relativeLayout.addView(delete)

        // Add views to layout
        layout.addView(combinationTextView)
        // The order of addView sets the columns: combination, points, session, delete.
        layout.addView(pointsTextView)
        layout.addView(textView123)
        layout.addView(relativeLayout)

        // Increment totals and update UI
        totalCombinationsCount++
        bidd!!.text = totalCombinationsCount.toString()
        // bidd and point follow every row. totalbidd and totalpointt are set at the end of this
        // method.
        point!!.text = totalPoints.toString()

        // Add layout to parentLayout
        parentLayout!!.addView(layout)

        // Create a separate layout for additional details using parentLayout1
        val layout1 = LinearLayout(this)
        // The mirror row uses three equal columns, so weightSum is 3.
        val marginParams4 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            100
        )
        marginParams4.setMargins(10, 10, 20, 5)
        layout1.layoutParams = marginParams
        layout1.weightSum = 3f
        layout1.orientation = LinearLayout.HORIZONTAL
        layout1.visibility = View.VISIBLE
        layout1.elevation = 5f
        layout1.background = resources.getDrawable(R.drawable.backgroundradious)
        layout1.setPadding(10, 10, 10, 10)

        val combinationTextView1 = TextView(this)
        val marginParams5 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1.0f
        )
        combinationTextView1.layoutParams = marginParams5
        combinationTextView1.text = combinations
        combinationTextView1.setTextColor(resources.getColor(R.color.black))
        combinationTextView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        combinationTextView1.setTypeface(null, Typeface.BOLD)
        combinationTextView1.gravity = Gravity.CENTER

        val pointsTextView1 = TextView(this)
        val marginParams6 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1.0f
        )
        pointsTextView1.layoutParams = marginParams6
        pointsTextView1.text = points
        pointsTextView1.setTextColor(resources.getColor(R.color.black))
        pointsTextView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        pointsTextView1.setTypeface(null, Typeface.BOLD)
        pointsTextView1.gravity = Gravity.CENTER

        val sessionTextView1 = TextView(this)
        val marginParams7 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1.0f
        )
        sessionTextView1.layoutParams = marginParams7
        sessionTextView1.text = sessionSpinner!!.selectedItem.toString()
        sessionTextView1.setTextColor(resources.getColor(R.color.black))
        sessionTextView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        sessionTextView1.setTypeface(null, Typeface.BOLD)
        sessionTextView1.gravity = Gravity.CENTER

        layout1.addView(combinationTextView1)
        layout1.addView(pointsTextView1)
        layout1.addView(sessionTextView1)

        // Add the second layout to parentLayout1
        parentLayout1!!.addView(layout1)

        // Delete functionality for layouts
        relativeLayout.setOnClickListener {
            // Removes every entry equal to this combination from values, with its amount from
            // amountss, and keeps the trailing-comma form. For example, deleting 00 from "00,11,"
            // leaves "11,".
            if (!TextUtils.isEmpty(values)) {
                var nvalue = ""
                var namount = ""
                // aarr keeps a trailing empty entry that narr drops. Both come from lists built in
                // the same order, so index i still pairs an amount with its combination.
                val aarr = amountss.split(",")
                val narr: Array<String> = values.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var i = 0
                while (i < narr.size) {
                    if (narr[i] != combinations) { nvalue += narr[i] + ","; namount += aarr[i] + "," }
                    i++
                }
                values = nvalue
                amountss = namount
            }
            // Clearing the field matters because the next add press rebuilds every row from the
            // fields. A non-empty field would bring this combination back.
            clearEditTexts(combinations ?: "")

            // Remove layouts from parentLayout and parentLayout1
            parentLayout!!.removeView(layout)
            // Removes both copies of the row. The layout and layout1 captured in this closure are
            // only the views made by this call.
            parentLayout1!!.removeView(layout1)

            // Update counts and points
            totalCombinationsCount--
            totalPoints -= data
            // Example: with rows of 10 and 20 making 30, deleting the 20 row leaves one bid and 10
            // points.
            bidd!!.text = totalCombinationsCount.toString()
            point!!.text = totalPoints.toString()

            // The remaining balance is recomputed from a fresh wallet read, using the same
            // calculation as when the row was added.
            var wallet = sessionManager.getWallet().toString()
            try {
                val walletAmount = wallet.toInt()
                val totalPoi = totalPoints
                val remainingWalletAmount = walletAmount - totalPoi
                val afterr = findViewById<TextView>(R.id.after)
                afterr.text = remainingWalletAmount.toString()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                // Handle the case where the wallet value is not a valid integer
                Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
            }

            totalbidd!!.text = totalCombinationsCount.toString()
            totalpointt!!.text = totalPoints.toString()
            totalbidd!!.text = totalCombinationsCount.toString()
            totalpointt!!.text = totalPoints.toString()
        }

        // Final UI update
        totalbidd!!.text = totalCombinationsCount.toString()
        // Keeps the summary panel totals in step after each row is added.
        totalpointt!!.text = totalPoints.toString()
    }

    fun  addvalue(key: String?, value: String?) {

    }
    /**
     * Shows a "No Input" toast for an empty or zero total and a low-balance toast when the total
     * is above the wallet. It sends nothing and changes no state.
     */
    fun runs(view: View?){
        if(point!!.text.toString()=="0" || TextUtils.isEmpty(point!!.text.toString())){
            Toast.makeText(this,"No Input",Toast.LENGTH_SHORT).show()
        }
        if(point!!.text.toString().toInt() > sessionManager.getWallet()!!){
            Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Submits the current bid. It needs a non-zero total, a current time inside the allowed window
     * for the chosen session, and then posts the lists from the last add press.
     */
    fun button(view: View?) {
        var v1: Date? = null
        var eighttime: Date? = null
        var currentTime: Date? = null
        if(point!!.text.toString()=="0" || TextUtils.isEmpty(point!!.text.toString())){
            Toast.makeText(this,"No Input",Toast.LENGTH_SHORT).show()
            return
        }
        val token = sessionManager.getToken()
        val username = sessionManager.getUsername()
        val output = sessionSpinner!!.selectedItem.toString()
        // opentime, closetime and the current hour:minute are all parsed with this one pattern, so
        // before() compares clock times on the same base day.
        val parser = SimpleDateFormat("HH:mm", Locale.getDefault())

        try {
            v1 = parser.parse(opentime)
            eighttime = parser.parse(closetime)
            val rightNow = Calendar.getInstance()
            val currentHour = rightNow[Calendar.HOUR_OF_DAY]
            val currentMinute = rightNow[Calendar.MINUTE]
            currentTime = parser.parse("$currentHour:$currentMinute")
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The first check passes when now is before opentime, or when the spinner text differs
        // from "Open". Otherwise it shows "Time Up !".
        if (currentTime!!.before(v1) || output != "Open") {
        }else {
            Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            return
        }

        // Applies to every session: the current time must be strictly before closetime. For
        // example, with closetime 17:00, a press at 17:00 gets "Time Up !".
        if (currentTime.before(eighttime)) {
        }else {
            Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            return
        }
        // The progress overlay stays visible until one of the two callbacks hides it.
        progress!!.visibility = View.VISIBLE

        // total is the running sum shown in point. points and values are the comma lists from the
        // last add press. open_close follows the session chosen in the spinner.
        val json = JSONObject()
        // gid comes from the intent extra "code", and bid_type is always "jodi_digit" on this
        // screen.
        json.put("token",token)
        json.put("userid",sessionManager.getUserId())
        json.put("username",username)
        json.put("gid", intent.getStringExtra("code"));
        json.put("bid_type","jodi_digit")
        json.put("total", point!!.text);
        json.put("points", amountss)
        json.put("game", game)
        json.put("game_name", gamenames)
        json.put("open_close", if (output == "Close") "close" else "open")
        json.put("values", values)
        json.put("startline", startliness)

        val mainJson = json.toString()
        var path = "/play/"
        // Starline games post to "/star-play/" and all others post to "/play/".
        if (startliness=="starline"){
            path = "/star-play/"
        }
        Log.d("PATH", path)
        // A copy of the body with the token removed is logged. json and mainJson still carry the
        // token for the request.
        Log.d("PATH DATA", JSONObject(mainJson).apply { remove("token") }.toString())
        fetchHttp.post(path, mainJson.toString(), object : fetchHttp.HttpCallback {

            override fun onSuccess(response: String?) {
                // UI changes are wrapped in runOnUiThread so they do not depend on which thread
                // fetchHttp calls back on.
                runOnUiThread {
                    progress!!.visibility = View.GONE
                    try {
                        Log.d("Play Response", response.toString())
                        val jsonResponse = JSONObject(response ?: "{}")
                        // A missing status counts as "error" and a missing message falls back to
                        // "Unknown response". Only "notice" is treated as success.
                        val status = jsonResponse.optString("status", "error")
                        val message = jsonResponse.optString("message", "Unknown response")

                        if (status == "notice") {
                            Toast.makeText(this@RedJodiActivity, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                            sessionManager.sound

                            // Relaunches this screen with a copy of the current intent and its
                            // extras, together with FLAG_ACTIVITY_CLEAR_TOP. The game settings
                            // carry over, while the fields, rows and totals start empty.
                            val intent = Intent(intent)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)

                        } else {
                            Toast.makeText(this@RedJodiActivity, message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing or handling the response, such as a body
                        // that is not JSON, ends here.
                        Toast.makeText(this@RedJodiActivity, "Invalid response format", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            override fun onError(error: String?) {
                runOnUiThread {
                    progress!!.visibility = View.GONE
                    // Shows the error text from the callback, or "Network error" when it is null.
                    // The bid rows and lists are kept, so the user can submit again.
                    Toast.makeText(this@RedJodiActivity,  error ?: "Network error", Toast.LENGTH_SHORT).show()
                }
            }
        })

    }
}
