/*
 * Builds a bid form in which the user types one digit and an amount, ticks up to three boxes, and
 * gets one row for each three-digit combination looked up from the matching tables. The Add button
 * (spdptp) rebuilds the rows in two containers: parentLayout holds rows with a delete cell and
 * parentLayout1 holds copies without one. createLayout keeps the shared totals, the comma-joined
 * values strings and the wallet preview in step with those rows. Unticking a box and tapping a
 * row's delete cell both go through the same click handler, so every total moves together. runs
 * checks the total against the wallet before it shows the confirm panel, and button re-checks
 * limits and session times, then posts the bid as JSON and reloads the screen on success.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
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

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Holds the view references and running totals that spdptp, createLayout, each row's delete
 * handler and button all read and write; the totals must always match the rows currently in
 * parentLayout.
 */
class SpDpTpActivity : BaseActivity() {

    var runsButton: AppCompatButton? = null
    var text1: EditText? = null
    var text2: EditText? = null
    var textToSpeech: TextToSpeech? = null
    var parentLayout: LinearLayout? = null
    var parentLayout1: LinearLayout? = null
    var button: AppCompatButton? = null
    /**
     * Number of rows currently in parentLayout: each createLayout call adds one, each delete
     * removes one, and spdptp resets it to 0 before rebuilding.
     */
    var totalCombinationsCount = 0
    /**
     * Sum of the amounts of the shown rows. Every row adds the same entered amount, so 13 rows at
     * 10 give 130; runs and button read this total back from the point view, not a per-row amount.
     */
    var totalPoints = 0
    var sessionSpinner: Spinner? = null
    /**
     * Confirm panel shown by runs and hidden by the clear view; separate from the local
     * relativeLayout used as a delete cell inside createLayout.
     */
    var relativeLayout: RelativeLayout? = null
    /**
     * HH:mm strings from the intent, parsed here for the two countdowns and parsed again by button
     * for the time checks.
     */
    var opentime: String? = null
    var closetime: String? = null
    /**
     * Overlay shown while the bid request is in flight and hidden in both the success and the
     * error callback.
     */
    var progress: RelativeLayout? = null
    /**
     * Empty unless the starlines extra is "yes", in which case it becomes "starline"; it picks the
     * request path and is sent as the startline field.
     */
    var startliness = ""
    var gamenames: String? = null
    var game: String? = null

    var checkBox1: CheckBox? = null
    var checkBox2: CheckBox? = null
    var checkBox3: CheckBox? = null

    /**
     * Second pair of count and total views, kept equal to bidd and point by createLayout and the
     * delete handler.
     */
    var totalbidd: TextView? = null
    var totalpointt: TextView? = null

    /**
     * Distinct, sorted combinations from the last Add; the loop in spdptp is the only reader here.
     */
    var sortedList: List<String> = ArrayList()
    /**
     * Every shown combination followed by a comma, e.g. "120,139,". createLayout appends to it,
     * the delete handler rebuilds it, and button splits it to count rows.
     */
    var values: String = ""
    /**
     * Comma-joined combinations from each ticked table, with no trailing comma; a row deleted
     * later is filtered out of all three strings.
     */
    var valuesSP: String = ""
    var valuesDP: String = ""
    var valuesTP: String = ""
    var bidd: TextView? = null
    var point: TextView? = null
    /**
     * Amount entered at the last Add, shown in each summary row in parentLayout1.
     */
    var rowPoints: String? = null

    /**
     * Result area made visible by every press of Add, even one that then fails validation.
     */
    var layoutt: LinearLayout? = null

    // Session manager instance
    private val sessionManager = SessionManager(AppContext.context)

    /**
     * Twelve three-digit strings per row; row i is used when the entered digit is i and the first
     * box is ticked.
     */
    var combinationTable1 = arrayOf(
        arrayOf("127", "136", "145", "190", "235", "280", "370", "389", "460", "479", "569", "578"), // 0
        arrayOf("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"), // 1
        arrayOf("129", "138", "147", "156", "237", "246", "345", "390", "480", "570", "589", "679"), // 2
        arrayOf("120", "139", "148", "157", "238", "247", "256", "346", "490", "580", "670", "689"), // 3
        arrayOf("130", "149", "158", "167", "239", "248", "257", "347", "356", "590", "680", "789"), // 4
        arrayOf("140", "159", "168", "230", "249", "258", "267", "348", "357", "456", "690", "780"), // 5
        arrayOf("123", "150", "169", "178", "240", "259", "268", "349", "358", "367", "457", "790"), // 6
        arrayOf("124", "160", "278", "179", "250", "269", "340", "359", "368", "458", "467", "890"), // 7
        arrayOf("125", "134", "170", "189", "260", "279", "350", "369", "468", "378", "459", "567"), // 8
        arrayOf("126", "135", "180", "234", "270", "289", "360", "379", "450", "469", "478", "568")  // 9
    )

    /**
     * Nine strings per row, indexed by the entered digit like combinationTable1, and used when the
     * second box is ticked.
     */
    var combinationTable2 = arrayOf(
        arrayOf("118", "226", "244", "299", "334", "488", "550", "668", "677"), // 0
        arrayOf("100", "119", "155", "227", "335", "344", "399", "588", "669"), // 1
        arrayOf("110", "200", "228", "255", "336", "499", "660", "688", "778"), // 2
        arrayOf("166", "229", "300", "337", "355", "445", "599", "779", "788"), // 3
        arrayOf("112", "220", "266", "338", "400", "446", "455", "699", "770"), // 4
        arrayOf("113", "122", "177", "339", "366", "447", "500", "799", "889"), // 5
        arrayOf("600", "114", "277", "330", "448", "466", "556", "880", "899"), // 6
        arrayOf("115", "133", "188", "223", "377", "449", "557", "566", "700"), // 7
        arrayOf("116", "224", "233", "288", "440", "477", "558", "800", "990"), // 8
        arrayOf("117", "144", "199", "225", "388", "559", "577", "667", "900")  // 9
    )

    /**
     * One string per digit, taken by position: index 3 gives "111" and index 0 gives "000".
     */
    var combinationTable3 = arrayOf(
        "000", "777", "444", "111", "888", "555", "222", "999", "666", "333"
    )

    /**
     * Sets up the session spinner, two countdowns, the digit filter, the Add button and the three
     * box listeners; the spinner's choices depend on the disable and starlines extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spdptp)

        GetSession.loginGo(this, this)

        progress = findViewById(R.id.progress)

        // The language is set to UK English unless initialisation reports ERROR.
        textToSpeech = TextToSpeech(
            applicationContext
        ) { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeech!!.language = Locale.UK
            }
        }

        checkBox1= findViewById(R.id.check1)
        checkBox2=findViewById(R.id.check2)
        parentLayout1 = findViewById<LinearLayout?>(R.id.parent_layout1)
        checkBox3=findViewById(R.id.check3)


        totalbidd= findViewById<TextView?>(R.id.totalbid)
        totalpointt=findViewById<TextView?>(R.id.totalpoint)

        game = intent.getStringExtra("game")

        val disable = intent.getStringExtra("disable")
        // With disable equal to "disable" only Close is offered; otherwise both sessions are. The
        // starlines check below replaces this with Open alone.
        var oo =
            if (disable == "disable") arrayOf("Close") else arrayOf("Open", "Close")

        gamenames = intent.getStringExtra("gamename")

        if (intent.getStringExtra("starlines")?.isNotEmpty() == true && intent.getStringExtra("starlines") == "yes") {
            oo = arrayOf("Open")
            startliness = "starline"
        }

        opentime = intent.getStringExtra("opentime")
        closetime = intent.getStringExtra("closetime")
        sessionSpinner = findViewById(R.id.spinner1)

        relativeLayout = findViewById(R.id.visible1)

        // Adapter whose only change is 16dp text, both in the closed spinner and in its dropdown
        // rows.
        val ud = object : ArrayAdapter<String>(this@SpDpTpActivity, android.R.layout.simple_spinner_item, oo) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val textView = super.getView(position, convertView, parent) as TextView
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f) // Set text size in dp
                return textView
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val textView = super.getDropDownView(position, convertView, parent) as TextView
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f) // Set text size in dp
                return textView
            }
        }
        ud.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sessionSpinner!!.adapter = ud

        val countdownTextView12 = findViewById<TextView>(R.id.timer1)
        val countdownTextView22 = findViewById<TextView>(R.id.timer2)


        // Now is parsed with the same HH:mm pattern as the open time, so both fall on the same
        // base day and their difference is just the time of day apart; e.g. now 09:30 and open
        // 10:00 give 1,800,000 ms.
        val rightNow = Calendar.getInstance()
        val Hr = rightNow[Calendar.HOUR_OF_DAY].toString()
        val Mm = rightNow[Calendar.MINUTE].toString()
        val parser = java.text.SimpleDateFormat("HH:mm")

        // Stays 0 if the open time fails to parse, and becomes negative once the open time has
        // passed.
        var durationMillis = 0L

        try {
            val userDate = parser.parse("$Hr:$Mm")
            val sdf = java.text.SimpleDateFormat("HH:mm")
            val closeTimes = sdf.parse(opentime)
            val closeTimeMillis = closeTimes.time
            durationMillis = closeTimeMillis - userDate.time
        } catch (e: ParseException) {
        }


        // Counts down to the open time in one-second ticks and shows the remaining time as
        // HH:MM:SS after a fixed label.
        val countDownTimer1 = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours are not reduced while minutes and seconds are taken mod 60, so 5,400,000
                // ms shows 01:30:00.
                val countdownText = String.format(
                    Locale.getDefault(), "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                countdownTextView12.text = "लास्ट टाइम : $countdownText"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // When it reaches zero the open timer shows zeros and then hides itself.
                countdownTextView12.text = "00:00:00 ! "
                countdownTextView12.visibility = View.GONE
            }
        }
        startCountDown(countDownTimer1)


        // Same duration computation for the close time; the spinner wiring and the rest of the
        // form setup below run inside this block.
        try {
            val userDate = parser.parse("$Hr:$Mm")
            val sdf = java.text.SimpleDateFormat("HH:mm")
            val closeTimes = sdf.parse(closetime)
            val closeTimeMillis = closeTimes.time
            val durationMillis2 = closeTimeMillis - userDate.time

            val countDownTimer21 = object : CountDownTimer(durationMillis2, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val countdownText = String.format(
                        Locale.getDefault(), "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                    countdownTextView22.text = "लास्ट टाइम : $countdownText"
                }

                @SuppressLint("SetTextI18n")
                override fun onFinish() {
                    countdownTextView22.text = "00:00:00 ! "
                    countdownTextView22.visibility = View.GONE
                }
            }
            startCountDown(countDownTimer21)

            // With one choice the selection never changes, so visibility is set once from it; with
            // two choices the listener swaps the timers on every selection.
            if (oo.size == 1) {
                val tt: String? = sessionSpinner!!.selectedItem as String?
                if (tt == "Open") {
                    countdownTextView22.visibility = View.GONE
                    countdownTextView12.visibility = View.VISIBLE
                }

                val ss: String? = sessionSpinner!!.selectedItem as String?
                if (ss == "Close") {
                    countdownTextView12.visibility = View.GONE
                    countdownTextView22.visibility = View.VISIBLE
                }
            } else {
                val closeTimerView = countdownTextView22
                val openTimerView = countdownTextView12
                sessionSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                        val tt: String? = sessionSpinner!!.selectedItem as String?
                        if (tt == "Open") {
                            closeTimerView.visibility = View.GONE
                            openTimerView.visibility = View.VISIBLE
                        }
                        val ss: String? = sessionSpinner!!.selectedItem as String?
                        if (ss == "Close") {
                            openTimerView.visibility = View.GONE
                            closeTimerView.visibility = View.VISIBLE
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
            }

            // In starline mode the close timer is shown even though the spinner offers only Open;
            // because this runs after the lines above, its visibility wins.
            if (intent.getStringExtra("starlines")?.isNotEmpty() == true && intent.getStringExtra("starlines") == "yes") {
                countdownTextView12.visibility = View.GONE
                countdownTextView22.visibility = View.VISIBLE
            }

            val text: EditText = findViewById(R.id.date)
            val cal = Calendar.getInstance()
            val day = cal[Calendar.DAY_OF_MONTH]
            val year = cal[Calendar.YEAR]
            val month = cal[Calendar.MONTH]
            // Calendar.MONTH counts from 0, hence the +1; the field shows day-month-year without
            // zero padding.
            val formattedDate = "$day-${month + 1}-$year"
            text.setText(formattedDate)
            text.setOnClickListener(null)

            text1 = findViewById(R.id.edittext1)
            text2 = findViewById(R.id.edittext2)
            parentLayout = findViewById(R.id.parent_layout)
            button = findViewById(R.id.addbutton)

            bidd= findViewById<TextView?>(R.id.bid)
            layoutt=findViewById<LinearLayout?>(R.id.kunal)

            point=findViewById<TextView?>(R.id.points)

            checkBox1!!.buttonTintList = ColorStateList.valueOf(Color.BLACK)
            checkBox2!!.buttonTintList = ColorStateList.valueOf(Color.BLACK)
            checkBox3!!.buttonTintList = ColorStateList.valueOf(Color.BLACK)



            text1!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                @SuppressLint("SetTextI18n")

                override fun afterTextChanged(s: Editable) {
                    // Keeps only the first occurrence of each digit and drops every other
                    // character, so typing "3a3" leaves "3".
                    val enteredText = s.toString()

                    val uniqueChars = HashSet<Char>()
                    val filteredText = StringBuilder()

                    for (c in enteredText.toCharArray()) {
                        if (!uniqueChars.contains(c) && Character.isDigit(c)) {
                            uniqueChars.add(c)
                            filteredText.append(c)
                        }
                    }

                    // It rewrites only when something was stripped, because setText fires this
                    // watcher again; the second pass strips nothing, which ends the cycle. The
                    // cursor is then moved to the end.
                    if (filteredText.toString() != enteredText) {
                        text1!!.setText(filteredText.toString())
                        text1!!.setSelection(filteredText.length)
                    }
                }
            })

            val namee = findViewById<TextView>(R.id.gnaam)
            val game = intent.getStringExtra("gamename")
            namee.text = game

            val namm = findViewById<TextView>(R.id.namee)
            val gamee = intent.getStringExtra("gamename")
            namm.text = gamee


            val imageView = findViewById<RelativeLayout>(R.id.clear)
            // The clear view hides the confirm panel that runs shows.
            imageView.setOnClickListener { relativeLayout!!.visibility = View.GONE }

            button!!.setOnClickListener { v: View -> spdptp(v) }

            // Box listeners act only when a box is unticked; ticking adds nothing until Add is
            // pressed again.
            checkBox1!!.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                spdptp1(
                    buttonView,
                    isChecked
                )
            }

            checkBox2!!.setOnCheckedChangeListener{ buttonView: CompoundButton, isChecked: Boolean ->
                spdptp3(
                    buttonView,
                    isChecked
                )
            }

            checkBox3!!.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                spdptp4(
                    buttonView,
                    isChecked
                )
            }

        } catch (e: ParseException) {
        }

    }

    /**
     * Validates the inputs, then replaces every row: it clears both containers and both totals
     * before adding one row per combination, so pressing Add twice shows only the second list.
     */
    fun spdptp(v: View?) {
        layoutt!!.visibility = View.VISIBLE
        val digit = text1!!.text.toString()
        val points = text2!!.text.toString()

        // Check if exactly one digit is entered
        if (digit.length != 1) {
            Toast.makeText(applicationContext, "Fill Digit", Toast.LENGTH_SHORT).show()
            return
        }

        // Validate the points field
        if (points.isEmpty() || points == "0") {
            Toast.makeText(applicationContext, "Fill Amount", Toast.LENGTH_SHORT).show()
            return
        }

        // These limits apply to the per-row amount; button later checks the total against the
        // minimum, and the total divided by the row count against the maximum.
        val s =sessionManager.getMinbid()
        val ss =sessionManager.getMaxbid()
        if (points.toInt() < s) {
            Toast.makeText(this, "Minimum Point Bid is $s Rs", Toast.LENGTH_SHORT).show()
            return
        }
        if (points.toInt() > ss) {
            Toast.makeText(this, "Maximum Point Bid is $ss Rs", Toast.LENGTH_SHORT).show()
            return
        }
        val gettingDigits = digit.toInt()

        parentLayout1!!.removeAllViews()

        parentLayout!!.removeAllViews()
        totalPoints = 0
        totalCombinationsCount = 0

        val combinedList = mutableListOf<String>()
        val combinedListSP = mutableListOf<String>()
        val combinedListDP = mutableListOf<String>()
        val combinedListTP = mutableListOf<String>()

        // valuesSP, valuesDP and valuesTP are emptied, then filled only when their box is checked.
        valuesSP = ""; valuesDP = ""; valuesTP = ""
        // The 0..9 guard keeps the index inside the ten-row tables.
        if (checkBox1!!.isChecked && gettingDigits in 0..9) {
            combinedList.addAll(combinationTable1[gettingDigits].toList())
            combinedListSP.addAll(combinationTable1[gettingDigits].toList())
            valuesSP = combinedListSP.joinToString(",")
        }

        if (checkBox2!!.isChecked && gettingDigits in 0..9) {
            combinedList.addAll(combinationTable2[gettingDigits].toList())
            combinedListDP.addAll(combinationTable2[gettingDigits].toList())
            valuesDP = combinedListDP.joinToString(",")
        }

        if (checkBox3!!.isChecked && gettingDigits in 0..9) {
            combinedList.add(combinationTable3[gettingDigits])
            combinedListTP.add(combinationTable3[gettingDigits])
            valuesTP = combinedListTP.joinToString(",")
        }

        // distinct drops any combination that appears in more than one list, and sorting compares
        // strings. Example: digit 3 with the first and third boxes ticked gives the 12 entries of
        // row 3 plus "111", so 13 rows.
        sortedList = combinedList.distinct().sorted()
        rowPoints = points
        // Cleared here because createLayout appends one entry per row.
        values = ""

        for (combination: String in sortedList) {
            createLayout(combination, points)
        }

        // For the example above at 10 points, the count shows 13 and the total shows 130.
        bidd!!.text = totalCombinationsCount.toString()
        point!!.text = totalPoints.toString()
    }

    /**
     * Unticking the first box removes every shown row whose combination appears anywhere in
     * combinationTable1, not just in the entered digit's row.
     */
    fun spdptp1(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            removeLayoutsForTable(combinationTable1)
        }
    }

    /**
     * Same as spdptp1 for the second box and combinationTable2.
     */
    fun spdptp3(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            removeLayoutsForTable(combinationTable2)
        }
    }

    /**
     * Same as spdptp1 for the third box and the one-row combinationTable3.
     */
    fun spdptp4(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            removeLayoutsForTable(combinationTable3)
        }
    }

    // Function to remove layouts based on a two-dimensional combination table
    private fun removeLayoutsForTable(table: Array<Array<String>>) {
        for (row in table) {
            for (combination in row) {
                removeLayout(combination)
            }
        }
    }

    // Function to remove layouts based on a one-dimensional combination table
    private fun removeLayoutsForTable(table: Array<String>) {
        for (combination in table) {
            removeLayout(combination)
        }
    }

    /**
     * Finds rows in parentLayout whose first cell reads the combination and clicks their delete
     * cell at child index 3, which relies on the cell order createLayout uses.
     */
    private fun removeLayout(combination: String) {
        var i = 0
        // childCount is read again on every pass because each click shrinks the container.
        while (i < parentLayout!!.childCount) {
            val childView = parentLayout!!.getChildAt(i)
            if (childView is LinearLayout) {
                val combinationTextView = childView.getChildAt(0) as? TextView
                if (combinationTextView != null && combination == combinationTextView.text.toString()) {
                    // The row's delete cell removes both rows, its entry in the value lists and
                    // its points from the totals.
                    childView.getChildAt(3).performClick()
                    // Step back so the child shifted into this slot is checked too
                    i--
                }
            }
            i++
        }
    }

    /**
     * Adds a four-cell row (combination, amount, session, delete) to parentLayout and a three-cell
     * copy to parentLayout1, adds the amount to the totals and refreshes the wallet preview. The
     * delete handler captures both rows and this amount, so a delete undoes exactly this call.
     */
    @SuppressLint("SetTextI18n")
    private fun createLayout(combination: String, points: String) {
        val linearLayout = LinearLayout(this)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            100
        )
        layoutParams.setMargins(10, 10, 20, 5)
        linearLayout.layoutParams = layoutParams
        linearLayout.weightSum = 4f
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.visibility = View.VISIBLE
        linearLayout.elevation = 5f
        linearLayout.background = resources.getDrawable(R.drawable.backgroundradious)
        linearLayout.setPadding(10, 10, 10, 10)

        val panaTextView = TextView(this)
        val layoutParams2 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        // Appends with a trailing comma, so after two rows values is "120,139,".
        values = "$values$combination,"
        panaTextView.layoutParams = layoutParams2
        panaTextView.text = combination
        panaTextView.setTextColor(resources.getColor(R.color.black))
        panaTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        panaTextView.setTypeface(null, Typeface.BOLD)
        panaTextView.gravity = Gravity.CENTER

        val pointTextView = TextView(this)
        val layoutParams1 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        pointTextView.layoutParams = layoutParams1
        pointTextView.text = points
        pointTextView.setTextColor(resources.getColor(R.color.black))
        pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        pointTextView.setTypeface(null, Typeface.BOLD)
        pointTextView.gravity = Gravity.CENTER

        // spdptp has already parsed points as an Int, so this parse succeeds.
        totalPoints += points.toInt() // Update total points value

        // Retrieve wallet amount from session manager
        val wallet: String? = sessionManager.getWallet().toString()
        val wallett: TextView? = findViewById(R.id.wallett)
        wallett!!.text = wallet

// Parse wallet amount from string to integer
        try {
            val walletAmount = wallet!!.toInt()

            // Calculate remaining wallet amount
            val remainingWalletAmount = walletAmount - totalPoints

            // Update "after" TextView with the remaining wallet amount
            val after: TextView? = findViewById(R.id.after)
            after!!.text = remainingWalletAmount.toString()
        } catch (e: NumberFormatException) {
            e.printStackTrace()

            Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
        }

        val type = TextView(this)
        val layoutParams3 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        type.layoutParams = layoutParams3
        // Each row records the session selected when Add was pressed; changing the spinner later
        // does not update rows that already exist.
        val tt = sessionSpinner!!.selectedItem.toString()
        type.text = tt
        type.setTextColor(resources.getColor(R.color.black))
        type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        type.setTypeface(null, Typeface.BOLD)
        type.gravity = Gravity.CENTER

        val relativeLayout = RelativeLayout(this)
        val layoutParams4 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1f
        )
        relativeLayout.layoutParams = layoutParams4

        val imageView = ImageView(this)
        val layoutParams5 = RelativeLayout.LayoutParams(40, 40)
        layoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT)
        imageView.layoutParams = layoutParams5
        imageView.setBackgroundResource(R.drawable.delete)

        relativeLayout.addView(imageView)

        linearLayout.addView(panaTextView)
        linearLayout.addView(pointTextView)
        linearLayout.addView(type)
        // The delete cell must stay the fourth child, because removeLayout clicks getChildAt(3).
        linearLayout.addView(relativeLayout)
        totalCombinationsCount++
        bidd!!.text = totalCombinationsCount.toString()

        point!!.text = totalPoints.toString()

        parentLayout!!.addView(linearLayout)

        // Summary copy for parentLayout1 with no delete cell; it disappears through its twin's
        // handler or when spdptp clears the container.
        val linearLayout2 = LinearLayout(this)
        val layoutParams22 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            100
        )
        layoutParams22.setMargins(10, 10, 20, 5)
        linearLayout2.layoutParams = layoutParams
        linearLayout2.weightSum = 3f
        linearLayout2.orientation = LinearLayout.HORIZONTAL
        linearLayout2.visibility = View.VISIBLE
        linearLayout2.elevation = 5f
        linearLayout2.background = resources.getDrawable(R.drawable.backgroundradious)
        linearLayout2.setPadding(10, 10, 10, 10)

        val panaTextView2 = TextView(this)
        val layoutParams21 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        panaTextView2.layoutParams = layoutParams21
        panaTextView2.text = combination
        panaTextView2.setTextColor(resources.getColor(R.color.black))
        panaTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        panaTextView2.setTypeface(null, Typeface.BOLD)
        panaTextView2.gravity = Gravity.CENTER

        val pointTextView2 = TextView(this)
        val layoutParams12 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        pointTextView2.layoutParams = layoutParams12
        // Shows the rowPoints field, which equals the points argument while the spdptp loop runs.
        pointTextView2.text = rowPoints
        pointTextView2.setTextColor(resources.getColor(R.color.black))
        pointTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        pointTextView2.setTypeface(null, Typeface.BOLD)
        pointTextView2.gravity = Gravity.CENTER

        val type2 = TextView(this)
        val layoutParams32 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        type2.layoutParams = layoutParams32
        type2.text = tt
        type2.setTextColor(resources.getColor(R.color.black))
        type2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        type2.setTypeface(null, Typeface.BOLD)
        type2.gravity = Gravity.CENTER

        linearLayout2.addView(panaTextView2)
        linearLayout2.addView(pointTextView2)
        linearLayout2.addView(type2)

        parentLayout1!!.addView(linearLayout2)

        // Tapping the delete cell removes this entry from values and from its kind's list, drops
        // both of its rows, and subtracts its amount from both totals.
        relativeLayout.setOnClickListener {

            // Remove the corresponding layouts
            if (!TextUtils.isEmpty(values)) {
                // Every entry equal to this combination is dropped and values keeps its trailing
                // comma; the three typed strings are rebuilt without one. If values is empty, all
                // four rebuilds are skipped.
                var vv = ""
                val narr: Array<String> = values.split(",").dropLastWhile { it.isEmpty() }.toTypedArray() // Splitting the values here
                for (i in narr.indices) {
                    if (narr[i] != combination) {
                        vv = vv + narr[i] + ","
                    }
                }
                values = vv
                // Splitting an empty valuesSP gives one empty piece that passes the filter, so it
                // joins back to an empty string.
                valuesSP = valuesSP.split(",").filter { it != combination }.joinToString(",")
                valuesDP = valuesDP.split(",").filter { it != combination }.joinToString(",")
                valuesTP = valuesTP.split(",").filter { it != combination }.joinToString(",")
            }

            // Remove layouts from parent views
            parentLayout!!.removeView(linearLayout)
            parentLayout1!!.removeView(linearLayout2)

            // points is the amount captured for this row, so the total falls by exactly what the
            // row added.
            totalCombinationsCount--
            totalPoints -= points.toInt()

            bidd!!.text = totalCombinationsCount.toString()

            point!!.text = totalPoints.toString()

// Parse wallet amount from string to integer
            try {
                // Same wallet preview as in createLayout, computed against the reduced total.
                val wallet = sessionManager.getWallet().toString()
                val walletAmount = wallet.toInt()

                // Calculate remaining wallet amount
                val remainingWalletAmount = walletAmount - totalPoints

                // Update "after" TextView with the remaining wallet amount
                val after: TextView? = findViewById(R.id.after)
                after!!.text = remainingWalletAmount.toString()
            } catch (e: NumberFormatException) {
                e.printStackTrace()

                Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
            }

            // Update total bidding value
            totalbidd!!.text = totalCombinationsCount.toString()
            totalpointt!!.text = totalPoints.toString()
            totalbidd!!.text = totalCombinationsCount.toString()
            totalpointt!!.text = totalPoints.toString()
        }

        // Brings the second count and total views in line after each row is added.
        totalbidd!!.text = totalCombinationsCount.toString()
        totalpointt!!.text = totalPoints.toString()
    }

    /**
     * Gates the confirm panel. point holds totalPoints, so the whole basket must fit in the
     * wallet; e.g. a total of 130 against a wallet of 100 shows the low-balance toast.
     */
    fun runs(view: View?) {
        if (point!!.text.toString() == "0" || TextUtils.isEmpty(point!!.text.toString())) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        } else {
            if (point!!.text.toString().toInt() <= sessionManager.getWallet()) {
                relativeLayout!!.visibility = View.VISIBLE
            } else {
                Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Submits the current rows: it re-checks the amounts, splits the total evenly across rows,
     * checks the session times, then posts the bid JSON on a path chosen by starline mode.
     */
    @SuppressLint("SetTextI18n")
    fun button(view: View?) {
        if (point!!.text.toString() == "0" || TextUtils.isEmpty(point!!.text.toString())) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        } else {
            val s =sessionManager.getMinbid()
            val ss =sessionManager.getMaxbid()
            if (point!!.text.toString().toInt() < s) {
                Toast.makeText(this, "Minimum Point Bid is $s Rs", Toast.LENGTH_SHORT).show()
                return
            }
            // Dividing the total by the non-empty entries in values recovers the per-row amount:
            // 130 over 13 rows gives 10, and that is compared with the maximum.
            if (point!!.text.toString().toInt() / values.split(",").count { it.isNotEmpty() } > ss) {
                Toast.makeText(this, "Maximum Point Bid is $ss Rs", Toast.LENGTH_SHORT).show()
                return
            }
            val token = sessionManager.getToken()
            val username = sessionManager.getUsername()

            val narr = values.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            // dropLastWhile removes the trailing empty piece, and an empty string becomes an empty
            // array, so that kind's amount string is empty and its total is 0.
            val narrSP = valuesSP.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            val narrDP = valuesDP.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            val narrTP = valuesTP.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()

            // Integer division gives every entry the same amount: 130 over 13 rows is 10 each.
            // amountSP then repeats that amount once per SP entry, e.g. twelve 10s.
            val amountPerValue = point!!.text.toString().toInt() / narr.size
            val amountSP = List(narrSP.size) { amountPerValue }.joinToString(",")
            val amountDP = List(narrDP.size) { amountPerValue }.joinToString(",")
            val amountTP = List(narrTP.size) { amountPerValue }.joinToString(",")

            // The server receives lower-case "open" or "close"; anything other than Open counts as
            // close.
            val status = if (sessionSpinner!!.selectedItem.toString() == "Open") "open" else "close"

            var opening: Date? = null
            var closing: Date? = null
            var userDate: Date? = null
            val parser = SimpleDateFormat("HH:mm", Locale.getDefault())

            try {
                opening = parser.parse(opentime)
                closing = parser.parse(closetime)
                val rightNow = Calendar.getInstance()
                val Hr = rightNow[Calendar.HOUR_OF_DAY]
                val Mm = rightNow[Calendar.MINUTE]

                userDate = parser.parse("$Hr:$Mm")
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Open bids are refused once the current minute is at or past the open time; with open
            // at 10:00 and now 10:00 the bid is refused, because before is strict.
            if (!userDate!!.before(opening) && sessionSpinner!!.selectedItem.toString() == "Open") {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
                return
            }

            // Bids for either session are refused at or after the close time, so Open bids also
            // need time left before close.
            if (!userDate.before(closing)) {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
                return
            }

            progress!!.visibility = View.VISIBLE

            val resultObj = JSONObject().apply {
                put("token", token)
                put("userid", sessionManager.getUserId())
                put("username", username)
                put("gid", intent.getStringExtra("code"))
                put("bid_type", "spdptp")
                // Each kind's total is the repeated amount times its entry count: twelve SP
                // entries at 10 give 120, and one TP entry gives 10.
                put("totalSP", amountSP.split(",").filter { it.isNotBlank() }.sumOf { it.toInt() })
                put("totalDP", amountDP.split(",").filter { it.isNotBlank() }.sumOf { it.toInt() })
                put("totalTP", amountTP.split(",").filter { it.isNotBlank() }.sumOf { it.toInt() })
                put("game", game)
                put("game_name", gamenames)
                put("amountSP", amountSP)
                put("amountDP", amountDP)
                put("amountTP", amountTP)
                put("valuesSP", valuesSP)
                put("valuesDP", valuesDP)
                put("valuesTP", valuesTP)
                put("values", values)
                put("open_close", status)
                put("startline", startliness)
            }

            // Logged copy without the session token
            val logObj = JSONObject(resultObj.toString()).apply { remove("token") }

            Log.d("SpDpTp", logObj.toString())

            // Starline mode posts to the star-play path; every other mode posts to the play path.
            val PATH = if(startliness=="starline"){"/star-play/"}else{"/play/"}

            Log.d("PATH",PATH.toString())

            val json = resultObj.toString()

            Log.d("PATH DATA",logObj.toString())

            // Both callbacks switch to the UI thread before they touch any views.
            fetchHttp.post(PATH, json, object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        // Hide the progress bar
                        progress!!.visibility = View.GONE

                        // Handle the response here
                        try {
                            Log.d("Play Response", response.toString())
                            val obj = JSONObject(response ?: "{}")
                            // A missing status counts as "error"; only "notice" is treated as
                            // success.
                            val msg = obj.optString("status", "error")
                            val content = obj.optString("message", "Unknown response")

                            // Display success message
                            if (msg == "notice") {
                                Toast.makeText(this@SpDpTpActivity, "Successfully Bid !", Toast.LENGTH_SHORT).show()

                                sessionManager.sound

                                // Starts the activity again from a copy of its own intent, so the
                                // game, time and session extras are kept while the form comes back
                                // empty.
                                val intent = Intent(this@SpDpTpActivity.intent)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                // Start the current activity again to reload it
                                startActivity(intent)

                            } else {
                                // Any other status shows the server's message text, or "Unknown
                                // response" when there is none.
                                Toast.makeText(this@SpDpTpActivity, content, Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            // Handle invalid response format
                            Toast.makeText(this@SpDpTpActivity, "Invalid response format", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // Hides the overlay and shows the error text, falling back to a generic network
                // message when it is null.
                override fun onError(error: String?) {
                    runOnUiThread {
                        // Hide the progress bar
                        progress!!.visibility = View.GONE

                        // Show error message
                        Toast.makeText(this@SpDpTpActivity, error ?: "Network error", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }
}
