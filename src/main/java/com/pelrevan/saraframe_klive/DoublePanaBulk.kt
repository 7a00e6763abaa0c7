/*
 * Lets the user set a points amount, press a digit card to list that digit's double panas as bid
 * rows, then confirm and post them as one double-pana bid. onCreate reads the game extras, fills
 * the session spinner, starts countdowns to the open and close times, and wires the digit cards
 * and checkboxes. listPannas validates the amount and calls createLayout once per pana.
 * createLayout and each row's delete handler keep the values string, totalCombinationsCount,
 * totalPoints and the wallet preview in step. runs checks the listed total against the wallet and
 * shows the confirmation panel. button rechecks the limits and the time, then posts values with an
 * equal share of the points per pana.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors

import org.json.JSONObject

class DoublePanaBulk : BaseActivity() {
    /**
     * Confirmation panel: runs shows it when the wallet covers the listed total, and the clear
     * view hides it again.
     */
    var relativeLayout:RelativeLayout? = null
    /**
     * Digit entry field whose watcher keeps only the first copy of each digit.
     */
    var text1: EditText? = null
    /**
     * Points per pana; listPannas reads and validates it before any row is built.
     */
    var text2: EditText? = null
    var button: AppCompatButton? = null
    /**
     * bidd and point show the row count and the points sum under the list. runs and button read
     * point as the bid total, so it must stay in step with totalPoints.
     */
    var bidd: TextView? = null
    var point: TextView? = null
    /**
     * Second copy of the count and sum. createLayout and the delete handler refresh it, but
     * listPannas does not.
     */
    var totalbidd:TextView? = null
    var totalpointt:TextView? = null
    /**
     * Shown while the bid request is in flight, and hidden again in both callbacks.
     */
    var progress:RelativeLayout? = null
    /**
     * parentLayout holds the four-column bid rows with their delete icon, and parentLayout1 holds
     * the matching three-column summary rows. Each bid row's delete handler removes its own
     * summary row with it.
     */
    var parentLayout: LinearLayout? = null
    var parentLayout1:LinearLayout? = null
    var layoutt:LinearLayout? = null
    /**
     * Running count and sum of the listed rows. listPannas zeroes both, createLayout adds one row
     * and its points, and the delete handler subtracts them. For example, 9 panas at 10 points
     * give 9 and 90.
     */
    var totalCombinationsCount = 0
    var totalPoints = 0
    /**
     * Set to "starline" when the starlines extra is "yes", and empty otherwise; it picks the
     * /star-play/ path and is sent as the startline field.
     */
    var  startliness= ""
    var  runsButton:AppCompatButton? = null
    var gamenames:String?=null
    /**
     * Distinct, sorted panas from the last listPannas call.
     */
    var sortedList: ArrayList<Any> = ArrayList()
    var textToSpeech: TextToSpeech? = null
    /**
     * "HH:mm" strings from the intent, used both by the countdowns and by the Time Up checks in
     * button.
     */
    var opentime:String?=null
    var closetime:String?=null
    /**
     * Holds Open and/or Close; its selected item labels every new row and decides the open_close
     * field.
     */
    var sessionSpinner:Spinner? = null
    var game:String?=null
    /**
     * Amount from the last listPannas call, shown in the summary rows.
     */
    var rowPoints:String?=null
    /**
     * Comma-separated panas now listed, each followed by a comma, e.g. "166,229,". createLayout
     * appends to it, the delete handler rebuilds it without the removed pana, and button splits it
     * to count panas and sends it as is.
     */
    var values=""
    /**
     * Only checkBox2 gates listing: listPannas adds table rows only while it is checked.
     * Unchecking any of the three removes the listed rows whose pana is in its table.
     */
    var checkBox2:CheckBox? = null
    var checkBox3:CheckBox? = null
    var checkBox1:CheckBox? = null
    /**
     * Source of the min and max bid, wallet, token, username and user id used below.
     */
    private val sessionManager = SessionManager(AppContext.context)
    /**
     * Row i holds twelve panas with three different digits whose digit sum ends in i; for example,
     * "127" in row 0 sums to 10. This table is used only to remove rows when checkBox1 is cleared.
     */
    var combinationTable1: Array<Array<String>> = arrayOf(
        arrayOf("127", "136", "145", "190", "235", "280", "370", "389", "460", "479", "569", "578"),
        arrayOf("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"),
        arrayOf("129", "138", "147", "156", "237", "246", "345", "390", "480", "570", "589", "679"),
        arrayOf("120", "139", "148", "157", "238", "247", "256", "346", "490", "580", "670", "689"),
        arrayOf("130", "149", "158", "167", "239", "248", "257", "347", "356", "590", "680", "789"),
        arrayOf("140", "159", "168", "230", "249", "258", "267", "348", "357", "456", "690", "780"),
        arrayOf("123", "150", "169", "178", "240", "259", "268", "349", "358", "367", "457", "790"),
        arrayOf("124", "160", "278", "179", "250", "269", "340", "359", "368", "458", "467", "890"),
        arrayOf("125", "134", "170", "189", "260", "279", "350", "369", "468", "378", "459", "567"),
        arrayOf("126", "135", "180", "234", "270", "289", "360", "379", "450", "469", "478", "568")
    )
    /**
     * Row i holds the nine panas with exactly two equal digits whose digit sum ends in i; for
     * example, "166" in row 3 sums to 13. listPannas(i) lists row i, so there must be exactly ten
     * rows to match the ten digit cards.
     */
    var combinationTable2: Array<Array<String>> = arrayOf(
        arrayOf("118", "226", "244", "299", "334", "488", "550", "668", "677"),
        arrayOf("100", "119", "155", "227", "335", "344", "399", "588", "669"),
        arrayOf("110", "200", "228", "255", "336", "499", "660", "688", "778"),
        arrayOf("166", "229", "300", "337", "355", "445", "599", "779", "788"),
        arrayOf("112", "220", "266", "338", "400", "446", "455", "699", "770"),
        arrayOf("113", "122", "177", "339", "366", "447", "500", "799", "889"),
        arrayOf("600", "114", "277", "330", "448", "466", "556", "880", "899"),
        arrayOf("115", "133", "188", "223", "377", "449", "557", "566", "700"),
        arrayOf("116", "224", "233", "288", "440", "477", "558", "800", "990"),
        arrayOf("117", "144", "199", "225", "388", "559", "577", "667", "900")
    )
    /**
     * Ten panas of one repeated digit, placed so index i has a digit sum ending in i ("777" sums
     * to 21 at index 1). Used only for removal when checkBox3 is cleared.
     */
    var combinationTable3: Array<String> = arrayOf("000", "777", "444", "111", "888", "555", "222", "999", "666", "333")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doublepannabulk)
        GetSession.loginGo(this, this)
        progress=findViewById(R.id.progress)
        // The UK language is set only once the engine reports a status other than ERROR.
        textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeech!!.setLanguage(Locale.UK)
            }
        })
        checkBox1=findViewById(R.id.check1)
        checkBox2=findViewById(R.id.check2)
        parentLayout1 = findViewById(R.id.parent_layout1)
        checkBox3=findViewById(R.id.check3)
        totalbidd=findViewById(R.id.totalbid)
        totalpointt=findViewById(R.id.totalpoint)
        game=intent.getStringExtra("game")
        // A disable extra equal to "disable" leaves only Close in the spinner.
        val disable=intent.getStringExtra("disable")
        val outputValues = if(disable=="disable")arrayOf("Close") else arrayOf("Open", "Close")
        gamenames = intent.getStringExtra("gamename")
        // A starlines extra of "yes" overrides disable: the spinner offers only Open, and
        // startliness becomes "starline".
        val finalOutputValues = if (!TextUtils.isEmpty(intent.getStringExtra("starlines")) && intent.getStringExtra("starlines") == "yes") {
          startliness="starline"
            arrayOf("Open")
        } else {
            outputValues
        }
        opentime=  intent.getStringExtra("opentime")
        closetime= intent.getStringExtra("closetime")
        sessionSpinner = findViewById(R.id.spinner1)
        relativeLayout=findViewById(R.id.visible1)
        // Overridden only to give both the closed spinner and its dropdown rows 16dip text.
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, finalOutputValues) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: TextView = super.getView(position, convertView, parent) as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                return view
            }
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                return view
            }
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sessionSpinner!!.setAdapter(adapter)
        val countdownTextView1 = findViewById<TextView>(R.id.timer1)
        val countdownTextView2 = findViewById<TextView>(R.id.timer2)
        // The current time is rebuilt as an "H:m" string and parsed with the same pattern as the
        // open time. Both Dates then fall on the same base day, so their difference is just the
        // time-of-day gap.
        val c = Calendar.getInstance()
        val Hr24 = c[Calendar.HOUR_OF_DAY].toString()
        val Min = c[Calendar.MINUTE].toString()
        val sdf2 = SimpleDateFormat("HH:mm")
        var countDownTimer:CountDownTimer

        var userDate :Date
        val time=Hr24+":"+Min
        var d1 : Date? = null
        var dd3 = 0L
        // Example: now 14:05 and opentime "15:30" give 85 minutes, or 5,100,000 ms. An open time
        // already past gives a negative value, and a parse failure leaves dd3 at 0.
        try {
            userDate = sdf2.parse(time) as Date
            val sdf1 = SimpleDateFormat("HH:mm")
            d1 = sdf1.parse(opentime)
            val difference = d1!!.time - userDate.time
            dd3 = difference
        } catch (e: ParseException) {
            // Handle parsing error if the date format is incorrect
        }
        // Hours stay whole while minutes and seconds wrap at 60, so 5,100,000 ms shows 01:25:00.
        // onFinish then hides the open timer.
        countDownTimer = object : CountDownTimer(dd3, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                val timer = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)

                countdownTextView1.text="लास्ट टाइम : $timer"


            }
            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                countdownTextView1.text = "00:00:00 ! "
                countdownTextView1.visibility = View.GONE

            }
        }
        startCountDown(countDownTimer)

        // Reset so that a failed close-time parse cannot reuse the open-time gap.
        dd3 = 0L
        try {
            userDate = sdf2.parse(time) as Date
            val sdf1 = SimpleDateFormat("HH:mm")
            d1 = sdf1.parse(closetime)
            val difference = d1!!.time - userDate.time
            dd3 = difference
        } catch (e: ParseException) {
            // Handle parsing error if the date format is incorrect
        }
        // Same countdown as above, measured to closetime and driving the second timer.
        countDownTimer = object : CountDownTimer(dd3, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                val timer = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)

                countdownTextView2.text="लास्ट टाइम : $timer"

            }
            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                countdownTextView2.text = "00:00:00 ! "
                countdownTextView2.visibility = View.GONE

            }
        }
        startCountDown(countDownTimer)
        // With a single option the selection cannot change, so visibility is set once here.
        // Otherwise the listener shows the open timer for Open and the close timer for Close.
        if (finalOutputValues.size==1){
            if (sessionSpinner!!.selectedItem=="Open"){
                countdownTextView2.visibility=View.GONE
                countdownTextView1.visibility=View.VISIBLE
            }
            if (sessionSpinner!!.selectedItem=="Close"){
                countdownTextView1.visibility=View.GONE
                countdownTextView2.visibility=View.VISIBLE
            }

        }else{
            sessionSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

                    if (sessionSpinner!!.selectedItem=="Open"){
                        countdownTextView2.visibility=View.GONE
                        countdownTextView1.visibility=View.VISIBLE
                    }
                    if (sessionSpinner!!.selectedItem=="Close"){
                        countdownTextView1.visibility=View.GONE
                        countdownTextView2.visibility=View.VISIBLE
                    }

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }
        // This runs after the spinner branch, so for starline games the close timer stays shown
        // even though the only option is Open.
        if(!TextUtils.isEmpty(intent.getStringExtra("starlines")) && intent.getStringExtra("starlines") == "yes"){
            countdownTextView1.visibility=View.GONE
            countdownTextView2.visibility=View.VISIBLE
        }

        val editText1 = findViewById<EditText>(R.id.date)
        val c1 = Calendar.getInstance()
        val day = c1[Calendar.DAY_OF_MONTH]
        val year = c1[Calendar.YEAR]
        val month = c1[Calendar.MONTH]
        // Calendar.MONTH counts from 0, hence the +1; the day and month are not zero-padded.
        val date = "$day-${month+1}-$year"
        editText1.setText(date)
        // Clears any click listener, so tapping the date field does nothing.
        editText1.setOnClickListener(null)
        text1 = findViewById(R.id.edittext1)
        text2 = findViewById(R.id.edittext2)
        parentLayout = findViewById(R.id.parent_layout)
        button = findViewById(R.id.addbutton)
        bidd = findViewById(R.id.bid)
        layoutt=findViewById(R.id.kunal)
        point = findViewById(R.id.points)
        checkBox1!!.setButtonTintList(ColorStateList.valueOf(Color.BLACK))
        checkBox2!!.setButtonTintList(ColorStateList.valueOf(Color.BLACK))
        checkBox3!!.setButtonTintList(ColorStateList.valueOf(Color.BLACK))
        text1!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Example: typing "1a221" leaves "12", since letters are dropped and later copies of a
            // digit are skipped.
            override fun afterTextChanged(s: Editable) {
                // Get the entered text
                val enteredText = s.toString()

                // Create a set to store the unique characters
                val uniqueChars = mutableSetOf<Char>()
                val filteredText = StringBuilder()

                // Iterate through the characters and add them to the filteredText if not already present
                for (char in enteredText) {
                    if (char !in uniqueChars && char.isDigit()) {
                        uniqueChars.add(char)
                        filteredText.append(char)
                    }
                }

                // Set the filtered text back to the EditText if it differs from the original text
                if (filteredText.toString() != enteredText) {
                    // setText fires afterTextChanged again, but the text is already filtered then,
                    // so the comparison above ends it after one extra pass.
                    text1!!.setText(filteredText.toString())
                    text1!!.setSelection(filteredText.length) // Move cursor to the end of the new text
                }
            }
        })
        val namee = findViewById<TextView>(R.id.gnaam)
        val gamee = intent.getStringExtra("gamename")
        namee.text = gamee
        val namm = findViewById<TextView>(R.id.namee)
        // This local shadows the game field, so the field keeps the game extra set earlier.
        val game = intent.getStringExtra("gamename")

        namm.text = game
        val clear = findViewById<RelativeLayout>(R.id.clear)
        // Hides the confirmation panel that runs opened.
        clear.setOnClickListener {
            relativeLayout!!.visibility = View.GONE
        }
        val btn1 = findViewById<CardView>(R.id.btn1)
        // Each digit card rebuilds the whole list for its digit, so pressing another card replaces
        // the rows rather than adding to them.
        btn1.setOnClickListener {
            listPannas(1)
        }
        val btn2 = findViewById<CardView>(R.id.btn2)
        btn2.setOnClickListener {
            listPannas(2)
        }
        val btn3 = findViewById<CardView>(R.id.btn3)
        val btn4 = findViewById<CardView>(R.id.btn4)
        val btn5 = findViewById<CardView>(R.id.btn5)
        val btn6 = findViewById<CardView>(R.id.btn6)
        val btn7 = findViewById<CardView>(R.id.btn7)
        val btn8 = findViewById<CardView>(R.id.btn8)
        val btn9 = findViewById<CardView>(R.id.btn9)
        val btn0 = findViewById<CardView>(R.id.btn0)
        btn3.setOnClickListener {
            listPannas(3)
        }
        btn4.setOnClickListener {
            listPannas(4)
        }
        btn5.setOnClickListener {
            listPannas(5)
        }
        btn6.setOnClickListener{
            listPannas(6)
        }
        btn7.setOnClickListener{
            listPannas(7)
        }
          btn8.setOnClickListener{
        listPannas(8)
    }
     btn9.setOnClickListener{
      listPannas(9)
    }
    btn0.setOnClickListener{
    listPannas(0)
    }
        // Each checkbox only acts when it is cleared, through the handlers below.
        checkBox1!!.setOnCheckedChangeListener { buttonView, isChecked ->
             doublepanabulk1(buttonView, isChecked)
        }
        checkBox2!!.setOnCheckedChangeListener{buttonView, isChecked ->
             doublepanabulk2(buttonView, isChecked)
        }
        checkBox3!!.setOnCheckedChangeListener{buttonView, isChecked ->
             doublepanabulk3(buttonView, isChecked)
        }
    }
    /**
     * Checking does nothing here. Unchecking removes matching rows through each row's own delete
     * handler, so values and the totals stay right.
     */
    fun doublepanabulk1(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            removeLayoutsForTable(combinationTable1)
        }
    }
    fun doublepanabulk2(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            removeLayoutsForTable(combinationTable2)
        }
    }

    fun doublepanabulk3(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            removeLayoutsForTable(combinationTable3)
        }
    }

    /**
     * Validates the points in text2, clears both lists and the totals, and lists row i of
     * combinationTable2 when checkBox2 is checked. With checkBox2 unchecked, no row is added and
     * both totals show 0.
     */
    fun listPannas(i: Int) {
        val points: String = text2!!.text.toString()
        // A blank field or an exact "0" is refused before any number parsing.
        if (points.isEmpty() || points == "0") {
            Toast.makeText(applicationContext, "Fill Amount", Toast.LENGTH_SHORT).show()
            return
        }
        val s = sessionManager.getMinbid()
        val ss1 = sessionManager.getMaxbid()
        // Text that is not an Int, such as a value past the Int range, gets the maximum message
        // here, since parseInt below would throw on it.
        if (points.toIntOrNull() == null) {
            Toast.makeText(this, "Maximum Point Bid is $ss1 Rs", Toast.LENGTH_SHORT).show()
            return
        }
        val enteredAmount = Integer.parseInt(text2!!.text.toString())
        // Both bounds are inclusive: an amount equal to the minimum or the maximum passes.
        if (enteredAmount < s) {
            Toast.makeText(this, "Minimum Point Bid is $s Rs", Toast.LENGTH_SHORT).show()
            return
        } else if (enteredAmount > ss1) {
            Toast.makeText(this, "Maximum Point Bid is $ss1 Rs", Toast.LENGTH_SHORT).show()
            return
        }
        layoutt!!.visibility=View.VISIBLE
        // Both lists and the totals start over, so totals and values never count rows from a
        // previous press.
        parentLayout1!!.removeAllViews()
        parentLayout!!.removeAllViews()
        totalPoints=0
        totalCombinationsCount=0
        val combinedList = mutableListOf<Any>()

        // The range check keeps the index inside the ten table rows.
        if (checkBox2!!.isChecked && i in 0..9) {
            combinedList.addAll(combinationTable2[i].toList())
        }
        // Sort the combined list
         sortedList = combinedList.stream().distinct().sorted().collect(Collectors.toList()) as ArrayList<Any>

        // rowPoints must be set before createLayout, since the summary rows read it; values is
        // cleared so it holds only the rows about to be built.
        rowPoints=points;
        values = ""
        sortedList.forEach { combination ->
            createLayout(combination,points)
        }
        // When no row was built, createLayout never ran, so these lines are what show 0.
        bidd!!.text=totalCombinationsCount.toString()
        point!!.text=totalPoints.toString()
        return
    }
    /**
     * Overloads walk the two-level and one-level tables alike and remove each of their panas.
     */
    private fun removeLayoutsForTable(table: Array<Array<String>>) {
        for (row in table) {
            for (combination in row) {
                removeLayout(combination)
            }
        }
    }

    private fun removeLayoutsForTable(table: Array<String>) {
        for (combination in table) {
            removeLayout(combination)
        }
    }

    /**
     * Scans the bid rows and matches the text of each row's first child. On a match, it clicks
     * child 3, the holder with the delete handler.
     */
    private fun removeLayout(combination: String) {
        var i = 0
        while (i < parentLayout!!.childCount) {
            val childView = parentLayout!!.getChildAt(i)
            if (childView is LinearLayout) {
                val combinationTextView = childView.getChildAt(0) as? TextView
                if (combinationTextView != null &&
                    combination == combinationTextView.text.toString()) {
                    // The row's delete icon removes the row, its summary row, its pana in values
                    // and its points from the totals.
                    childView.getChildAt(3).performClick()
                    // The click removed the row at i, so i steps back and the row that shifted
                    // into i is still checked.
                    i=i-1
                }
            }
            i++
        }
    }

    // Adds a bid row (pana, points, type, delete) and its summary row
    @SuppressLint("SuspiciousIndentation")
    private fun createLayout(combination: Any, points: String) {
        // Child order matters: index 0, the pana text, is what removeLayout matches, and index 3
        // is the holder it clicks.
        val numberLayout = LinearLayout(this)
        val numberLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            100 ).apply {
            setMargins(10, 10, 20, 5)
        }
        numberLayout.layoutParams = numberLayoutParams
        // The four children each take weight 1, filling the four columns equally.
        numberLayout.weightSum = 4f
        numberLayout.orientation = LinearLayout.HORIZONTAL
        numberLayout.visibility = View.VISIBLE
        numberLayout.elevation = 5f
        numberLayout.background = resources.getDrawable(R.drawable.backgroundradious)
        numberLayout.setPadding(10, 10, 10, 10)
        val panaTextView = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,  LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )
            text = combination.toString()
            // Appends the pana and a comma, e.g. values goes from "166," to "166,229,".
            this@DoublePanaBulk.values=this@DoublePanaBulk.values+""+""+combination+","
            setTextColor(resources.getColor(R.color.black))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            setTypeface(null, android.graphics.Typeface.BOLD)
            gravity = Gravity.CENTER
        }

        val pointTextView = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,  LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )
            text = points
            setTextColor(resources.getColor(R.color.black))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            setTypeface(null, android.graphics.Typeface.BOLD)
            gravity = Gravity.CENTER
        }

        // points already passed toIntOrNull in listPannas, so parseInt gets a valid Int here.
        totalPoints += Integer.parseInt(points)
        // The wallet preview is wallet minus everything listed so far; for example, 500 with 90
        // listed shows 410. A wallet value that does not parse shows the toast for each row built.
        var wallet=sessionManager.getWallet().toString()
        var wallets= findViewById<TextView>(R.id.wallett)
        wallets.setText(wallet)
        try {
            val walletAmount = Integer.parseInt(wallet)
            val remainingWalletAmount = walletAmount - totalPoints

            var afterWallet= findViewById<TextView>(R.id.after)
            afterWallet.setText(remainingWalletAmount.toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
        }


        val point3 = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                (0),LinearLayout.LayoutParams.MATCH_PARENT,1f
            )
            // The session label is taken when the row is built; later spinner changes do not
            // relabel existing rows.
            var data=sessionSpinner!!.selectedItem.toString()
            text = data
            setTextColor(resources.getColor(R.color.black))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            setTypeface(null, android.graphics.Typeface.BOLD)
            gravity = Gravity.CENTER
        }


        val relativeLayout = RelativeLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )
        }
        val imageView = ImageView(this).apply {
            layoutParams = RelativeLayout.LayoutParams(40, 40).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            setBackgroundResource(R.drawable.delete)
        }
        relativeLayout.addView(imageView)
        numberLayout.addView(panaTextView)
        numberLayout.addView(pointTextView)
        numberLayout.addView(point3)

        numberLayout.addView(relativeLayout)

        totalCombinationsCount=totalCombinationsCount+1
        bidd!!.text=totalCombinationsCount.toString()
        point!!.text=totalPoints.toString()
        parentLayout!!.addView(numberLayout)
        // The summary row has three columns, with no delete holder.
        val newLayout = LinearLayout(this)
        val newLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            100 ).apply {
            setMargins(10, 10, 20, 5)
        }
        newLayout.layoutParams = numberLayoutParams
        newLayout.weightSum = 3f
        newLayout.orientation = LinearLayout.HORIZONTAL
        newLayout.visibility = View.VISIBLE
        newLayout.elevation= 5f
        newLayout.background = resources.getDrawable(R.drawable.backgroundradious)
        newLayout.setPadding(10, 10, 10, 10)

        val textView2 = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,  LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )
             text= combination.toString()
            setTextColor(resources.getColor(R.color.black))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            setTypeface(null, android.graphics.Typeface.BOLD)
            gravity = Gravity.CENTER
        }

        val point1 = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,  LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )
           text= rowPoints
            setTextColor(resources.getColor(R.color.black))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            setTypeface(null, android.graphics.Typeface.BOLD)
            gravity = Gravity.CENTER
        }
        val point2 = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,  LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )
            var d = sessionSpinner!!.selectedItem.toString()
            text= d
            setTextColor(resources.getColor(R.color.black))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            setTypeface(null, android.graphics.Typeface.BOLD)
            gravity = Gravity.CENTER
        }

        newLayout.addView(textView2)
        newLayout.addView(point1)
        newLayout.addView(point2)
        parentLayout1!!.addView(newLayout)
           // Captured so the delete handler removes exactly this bid row.
           val layout=numberLayout
        // Rebuilds values without this pana; for example, deleting "229" from "166,229,300,"
        // leaves "166,300,". It then removes both rows, subtracts this row's points, and refreshes
        // the count, the sum and the wallet preview.
        relativeLayout.setOnClickListener{
            if(!TextUtils.isEmpty(values)) {
                var delete=values.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var replace=combination
                var vv=""
                for (i in delete.indices){
                    if (delete[i]!=replace){
                        vv=vv+delete[i]+","
                    }
                }
                values=vv
            }
            parentLayout!!.removeView(layout)
            parentLayout1!!.removeView(newLayout)
            totalCombinationsCount=totalCombinationsCount-1
            totalPoints=totalPoints-Integer.parseInt(points)
            bidd!!.text=totalCombinationsCount.toString()
            point!!.text=totalPoints.toString()
            var wallet=sessionManager.getWallet().toString()
            try {
                val walletAmount = Integer.parseInt(wallet)
                val remainingWalletAmount = walletAmount - totalPoints

                var afterWallet= findViewById<TextView>(R.id.after)
                afterWallet.setText(remainingWalletAmount.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
            }
            totalbidd!!.text=totalCombinationsCount.toString()
            totalpointt!!.text=totalPoints.toString()
            totalbidd!!.text=totalCombinationsCount.toString()
            totalpointt!!.text=totalPoints.toString()
        }
        totalbidd!!.text=totalCombinationsCount.toString()
        totalpointt!!.text=totalPoints.toString()
    }
    /**
     * Compares the listed total in point with the wallet. For example, 90 against a wallet of 500
     * opens the confirmation panel, while 90 against 50 shows the low-balance toast.
     */
    fun runs(view: View) {
        if (point!!.text.toString() == "0") {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
            return
        }

        if (point!!.text.toString().isEmpty()) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
            return
        }

        val walletBalance = sessionManager.getWallet()
        val pointsToDeduct = Integer.parseInt(point!!.text.toString())

        if (pointsToDeduct > walletBalance) {
            Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT).show()
        } else {
            // Show the relative layout
            relativeLayout!!.visibility = View.VISIBLE
        }
    }
    /**
     * Final submit: rechecks the total, the per-pana limit and the session time, then posts the
     * listed panas.
     */
    @SuppressLint("SuspiciousIndentation")
    fun button(view: View) {
        if (point!!.text.toString() == "0") {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
            return
        }

        if (point!!.text.toString().isEmpty()) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
            return
        }

        // Game settings validation
        val s = sessionManager.getMinbid()
        val s1 = sessionManager.getMaxbid()
        // The minimum is checked against the summed total in point, the maximum against the amount
        // per pana.
        val enteredAmount = Integer.parseInt(point!!.text.toString())

        if (enteredAmount < s) {
            Toast.makeText(this, "Minimum Point Bid is $s Rs", Toast.LENGTH_SHORT).show()
            return
        }

        // The per-pana share uses integer division; for example, 90 over 9 panas is 10, and that
        // share is compared with the maximum.
        if (enteredAmount / values.split(",").count { it.isNotEmpty() } > s1) {
            Toast.makeText(this, "Maximum Point Bid is $s1 Rs", Toast.LENGTH_SHORT).show()
            return
        }
        val combinations = values.split(",").filter { it.isNotEmpty() }
        val pointsPerCombination = enteredAmount / combinations.size

        // Determine open/close status
        val oc = if (sessionSpinner!!.selectedItem.toString() == "Open") "open" else "open"
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        var t: Date? = null
        var e: Date? = null
        var currentTime: Date? = null

        // The open, close and current times are parsed with the same pattern, so before() compares
        // only time of day.
        try {
            t = dateFormat.parse(opentime)
            e = dateFormat.parse(closetime)
            val currentCalendar = Calendar.getInstance()
            val currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = currentCalendar.get(Calendar.MINUTE)
            currentTime = dateFormat.parse("$currentHour:$currentMinute")
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }

        // Example: with opentime 15:30 and closetime 16:30, a bid at 15:45 is refused for Open but
        // allowed for Close, whose check below applies to both sessions.
        if (!currentTime!!.before(t) && sessionSpinner!!.selectedItem.toString() == "Open") {
            Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            return
        }

        if (!currentTime.before(e)) {
            Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            return
        }

        // Get user credentials
        val token = sessionManager.getToken()
        val username = sessionManager.getUsername()

        // Show progress
        progress!!.visibility = View.VISIBLE

        // Calculate points per combination
        val totalPoints = Integer.parseInt(point!!.text.toString())
        val selectedCombinations = values.split(",").filter { it.isNotEmpty() }
        val equalPoints = totalPoints / selectedCombinations.size

        // One share per pana, e.g. nine panas at 10 give "10,10,10,10,10,10,10,10,10", lined up
        // one-to-one with values.
        val equalPointsArray = List(combinations.size) { equalPoints }
        val equalPointsString = equalPointsArray.joinToString(",")

        // open_close is "open" when Open is selected and "close" otherwise.
        val vv: String = if (sessionSpinner!!.selectedItem.toString() == "Open") oc else "close"

        val jsonData = JSONObject()
        jsonData.put("token", token)
        jsonData.put("userid", sessionManager.getUserId())
        jsonData.put("username", username)
        jsonData.put("gid", intent.getStringExtra("code"))
        jsonData.put("bid_type", "double_pana")
        jsonData.put("total", point!!.text)
        jsonData.put("points", equalPointsString)
        jsonData.put("game", game)
        jsonData.put("game_name", gamenames)
        jsonData.put("open_close", vv)
        jsonData.put("values", values)
        jsonData.put("startline", startliness)

        // Starline bids go to a separate endpoint.
        val path = if (startliness == "starline") "/star-play/" else "/play/"
        Log.d("PATH",path);
        // The session token is left out of the logged request
        val logData = JSONObject(jsonData.toString())
        logData.remove("token")
        Log.d("PATH DATA",logData.toString());

        // The callbacks may arrive off the main thread, so each one moves its view work onto it
        // with runOnUiThread.
        fetchHttp.post(path, jsonData.toString(), object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnUiThread {
                    progress!!.visibility = View.GONE

                    try {
                        Log.d("Play Response",response.toString());

                        // A null response becomes "{}", which falls through to the error branch
                        // with "Unknown response".
                        val responseJson = JSONObject(response ?: "{}")
                        val status = responseJson.optString("status", "error")
                        val message = responseJson.optString("message", "Unknown response")

                        // Only a status of "notice" counts as success; for any other status, the
                        // server message is shown.
                        if (status == "notice") {
                            Toast.makeText(this@DoublePanaBulk, "Successfully Bid !", Toast.LENGTH_SHORT).show()

                            sessionManager.sound
                            // Restarts this screen from its own intent with CLEAR_TOP, keeping the
                            // same extras.
                            val intent2 = Intent(intent)
                            intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent2)
                        } else {
                            Toast.makeText(this@DoublePanaBulk, message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this@DoublePanaBulk, "Invalid response format", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Hides the progress view and shows the error text, or a generic message when it is
            // null.
            override fun onError(error: String?) {
                runOnUiThread {
                    progress!!.visibility = View.GONE
                    Toast.makeText(this@DoublePanaBulk, error ?: "Network error", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
