/*
 * Shows a bet-entry screen. The user types an amount and taps a digit card, and each combination
 * listed for that digit becomes a row carrying that amount. The rows are then validated against
 * bid limits, the wallet and the session times before being posted as JSON. onCreate reads the
 * launch extras, configures the Open/Close spinner and two countdown timers, and wires the digit
 * cards and check boxes. listPannas validates the amount and clears the rows, then calls
 * createLayout once per combination. createLayout builds a row in parentLayout and a matching row
 * in parentLayout1, and adds to the shared fields values, totalPoints and totalCombinationsCount;
 * each row's delete cell undoes all three. runs opens the confirmation panel and button sends the
 * request.
 */
package com.pelrevan.saraframe_klive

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
import androidx.cardview.widget.CardView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import org.json.JSONException
import org.json.JSONObject

/**
 * All state lives in mutable fields that listPannas resets, createLayout adds to and each row's
 * delete handler subtracts from. They must stay in step with the rows actually shown in
 * parentLayout.
 */
class DpCommonActivity : BaseActivity() {
    /**
     * Comma-terminated list of the combinations currently listed, e.g. "100,110,200,". button
     * sends it as-is and divides the total by its non-empty entry count.
     */
    var values: String = ""

    /**
     * Created in onCreate; the language is only set once the engine reports a status other than
     * ERROR.
     */
    var textToSpeech: TextToSpeech? = null
    var closetime: String? = null

    var sessionSpinner: Spinner? = null
    /**
     * Supplies the min/max bid, the wallet, the token, the user id and the username used for
     * validation and the request.
     */
    var sessionManager: SessionManager = SessionManager(AppContext.context)
    var progress: RelativeLayout? = null


    var opentime: String? = null
    var game: String? = null
    var gamenames: String? = null
    /**
     * Amount text of the latest successful listPannas call, copied into the points column of each
     * parentLayout1 row.
     */
    var rowPoints: String? = null

    /**
     * Row i holds the combinations offered for digit i; listPannas(i) reads only this table.
     */
    var combinationTable1: Array<Array<String>> = arrayOf(
        arrayOf(
            "100",
            "110",
            "200",
            "220",
            "300",
            "330",
            "400",
            "440",
            "500",
            "550",
            "600",
            "660",
            "700",
            "770",
            "800",
            "880",
            "900",
            "990"
        ),
        arrayOf("100", "110", "112", "113", "114", "115", "116", "117", "118", "119", "122", "133", "144", "155", "166", "177", "188", "199"),
        arrayOf("112", "122", "200", "220", "223", "224", "225", "226", "227", "228", "229", "233", "244", "255", "266", "277", "288", "299"),
        arrayOf("113", "133", "223", "233", "300", "330", "334", "335", "336", "337", "338", "339", "344", "355", "366", "377", "388", "399"),
        arrayOf("114", "144", "224", "244", "334", "344", "400", "440", "445", "446", "447", "448", "449", "455", "466", "477", "488", "499"),
        arrayOf("115", "155", "225", "255", "335", "355", "445", "455", "500", "550", "556", "557", "558", "559", "566", "577", "588", "599"),
        arrayOf("116", "166", "226", "266", "336", "366", "446", "466", "556", "566", "600", "660", "667", "668", "669", "677", "688", "699"),
        arrayOf("117", "177", "227", "277", "337", "377", "447", "477", "557", "577", "667", "677", "700", "770", "778", "779", "788", "799"),
        arrayOf("118", "188", "228", "288", "338", "388", "448", "488", "588", "558", "668", "688", "778", "788", "800", "880", "889", "899"),
        arrayOf("119", "199", "229", "299", "339", "399", "449", "499", "559", "599", "669", "699", "779", "799", "889", "899", "900", "990")
    )

    /**
     * Ten rows of nine entries. It is only read when check box 2 is unchecked, to remove any
     * listed rows whose combination appears in it.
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
     * Ten three-character entries, only read when check box 3 is unchecked to remove matching
     * rows.
     */
    var combinationTable3: Array<String> = arrayOf(
        "000",
        "777",
        "444",
        "111",
        "888",
        "555",
        "222",
        "999",
        "666",
        "333"
    )


    /**
     * Digit entry that the watcher in onCreate reduces to unique digits.
     */
    var text1: EditText? = null

    /**
     * Amount entry read by listPannas; the text must parse as an Int within minbid..maxbid.
     */
    var text2: EditText? = null

    /**
     * Totals shown outside the row list; they are refreshed by createLayout and by each delete
     * handler.
     */
    var totalbidd: TextView? = null
    var totalpointt: TextView? = null
    var checkBox1: CheckBox? = null
    var checkBox2: CheckBox? = null
    /**
     * Holds one four-cell row per combination: text, points, session and a delete cell.
     * removeLayout relies on that child order.
     */
    var parentLayout: LinearLayout? = null
    /**
     * Holds a three-cell copy of each row without a delete cell; it is removed together with its
     * partner.
     */
    var parentLayout1: LinearLayout? = null
    var button: AppCompatButton? = null
    var checkBox3: CheckBox? = null
    var bidd: TextView? = null
    var layoutt: LinearLayout? = null
    var point: TextView? = null
    var relativeLayout: RelativeLayout? = null
    var runsButton: AppCompatButton? = null

    /**
     * Number of rows currently listed; it counts up in createLayout and down on delete.
     */
    var totalCombinationsCount = 0
    /**
     * Sum of the per-row amounts, e.g. 18 rows at 10 each gives 180. It is reset to 0 before each
     * digit press rebuilds the list.
     */
    var totalPoints = 0
    /**
     * Either "" or "starline". It selects the request path and is sent as the startline field.
     */
    var startliness: String = ""

    /**
     * Combinations for the last digit pressed, duplicates removed and sorted; replaced on every
     * listPannas call.
     */
    var sortedList: ArrayList<Any?> = ArrayList<Any?>()
    /**
     * Order matters here: spinner options depend on the extras, timer visibility depends on the
     * spinner contents, and the check-box listeners are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dpcommon)
        GetSession.loginGo(this, this)
        progress = findViewById(R.id.progress)
        // The callback runs after construction returns, so textToSpeech is already assigned when
        // it is dereferenced.
        textToSpeech = TextToSpeech(
            applicationContext
        ) { i ->
            if (i != TextToSpeech.ERROR) {
                textToSpeech!!.setLanguage(Locale.UK)
            }
        }

        checkBox1 = findViewById(R.id.check1)
        checkBox2 = findViewById(R.id.check2)
        parentLayout1 = findViewById(R.id.parent_layout1)
        checkBox3 = findViewById(R.id.check3)
        totalbidd = findViewById(R.id.totalbid)
        totalpointt = findViewById(R.id.totalpoint)

        game = intent.getStringExtra("game");
        val disable = intent.getStringExtra("disable")
        // "disable" limits the session to Close; equals on a null extra is false, so Open and
        // Close are both offered.
        var oo = if (disable.equals("disable")) {
            arrayOf<String>("Close")
        } else {
            arrayOf<String>("Open", "Close")
        }
        gamenames = intent.getStringExtra("gamename");
        // A starline launch overrides the choice above with Open only and marks the bet as
        // starline.
        if (!TextUtils.isEmpty(intent.getStringExtra("starlines"))) {
            if (intent.getStringExtra("starlines") == "yes") {
                oo = arrayOf<String>("Open");
                startliness = "starline";
            }
        }
        opentime = intent.getStringExtra("opentime");
        closetime = intent.getStringExtra("closetime");
        sessionSpinner = findViewById(R.id.spinner1)
        relativeLayout = findViewById(R.id.visible1)

        val ud1: ArrayAdapter<String> =
            object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, oo) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent) as TextView
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    return view
                }

                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view = super.getDropDownView(position, convertView, parent) as TextView
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    return view
                }
            }

        ud1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sessionSpinner!!.setAdapter(ud1);

        // Initialize countdown timers
        val countdownTextView12 = findViewById<TextView>(R.id.timer1)
        val countdownTextView22 = findViewById<TextView>(R.id.timer2)

        // Set up "Open Timer" logic
        val rightNow = Calendar.getInstance()
        // Hour and minute are not zero-padded, e.g. 9 and 5 become "9:5", which the HH:mm parser
        // still reads.
        val Hr = rightNow[Calendar.HOUR_OF_DAY].toString()
        val Mm = rightNow[Calendar.MINUTE].toString()
        val parser = SimpleDateFormat("HH:mm")
        // Remains 0 if either time fails to parse, so the timer then starts at zero.
        var millisecond: Long = 0
        try {
            val userDate: Date = parser.parse("$Hr:$Mm")
            val sdf = SimpleDateFormat("HH:mm")
            val opening: Date = sdf.parse(opentime)
            val openingMillis = opening.time
            // Both times parse onto the same base day, so the difference is the time left today,
            // e.g. opentime "15:30" at 14:00 gives 5,400,000 ms. A time already passed gives a
            // negative value.
            millisecond = openingMillis - userDate.time
        } catch (e: ParseException) {
        }
        // Ticks every second; onFinish hides the open countdown text.
        val countDownTimer1 = object : CountDownTimer(millisecond, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Hours are not reduced mod 24, while minutes and seconds wrap at 60, e.g.
                // 5,400,000 ms formats as "01:30:00".
                val countdownText1 = String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                countdownTextView12.text = "लास्ट टाइम : " + countdownText1
            }

            override fun onFinish() {
                countdownTextView12.text = "00:00:00 ! "
                countdownTextView12.visibility = View.GONE
            }
        }
        // startCountDown comes from the base class; the timer is handed over rather than started
        // here.
        startCountDown(countDownTimer1)

        // Set up "Close Timer" logic
        var millisecond2: Long = 0
        // Same calculation as the open timer, measured against closetime.
        try {
            val userDate2: Date = parser.parse("$Hr:$Mm")
            val sdf2 = SimpleDateFormat("HH:mm")
            val eight: Date = sdf2.parse(closetime)
            val eightMillis = eight.getTime()
            millisecond2 = eightMillis - userDate2.time
        } catch (e: ParseException) {
        }

        val countDownTimer2 = object : CountDownTimer(millisecond2, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val countdownText2 = String.format(
                    Locale.getDefault(), "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                countdownTextView22.text = "लास्ट टाइम : " + countdownText2
            }

            override fun onFinish() {
                countdownTextView22.text = "00:00:00 ! "
                countdownTextView22.visibility = View.GONE
            }
        }
        startCountDown(countDownTimer2)

        // Adjust visibility based on spinner selection
        if (oo.size == 1) {
            // With a single option no listener is attached, so visibility is decided once from the
            // fixed selection.
            if (sessionSpinner!!.getSelectedItem() == "Open") {
                countdownTextView22.visibility = View.GONE
                countdownTextView12.visibility = View.VISIBLE
            }
            if (sessionSpinner!!.getSelectedItem() == "Close") {
                countdownTextView12.visibility = View.GONE
                countdownTextView22.visibility = View.VISIBLE
            }
        } else {
            // With two options, each selection change shows only the timer for the chosen session.
            sessionSpinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    if (sessionSpinner!!.getSelectedItem() == "Open") {
                        countdownTextView22.visibility = View.GONE
                        countdownTextView12.visibility = View.VISIBLE
                    }
                    if (sessionSpinner!!.getSelectedItem() == "Close") {
                        countdownTextView12.visibility = View.GONE
                        countdownTextView22.visibility = View.VISIBLE
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            })
        }

        // Runs after the spinner logic, so a starline screen ends with the close countdown shown
        // even though its only option is Open.
        if (!TextUtils.isEmpty(intent.getStringExtra("starlines"))) {
            if (intent.getStringExtra("starlines") == "yes") {
                countdownTextView12.visibility = View.GONE
                countdownTextView22.visibility = View.VISIBLE
            }
        }

        val text = findViewById<EditText>(R.id.date)

        // Get the current date
        val cal = Calendar.getInstance()
        val day = cal[Calendar.DAY_OF_MONTH]
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        // Calendar months are zero-based, hence the +1; parts are not padded, so day 5 of month 3
        // becomes "5-3-" followed by the year.
        val date = "$day-${month + 1}-$year"

        // Set the formatted date to the TextView
        text.setText(date)
        // Clears any click listener on the date field.
        text.setOnClickListener(null)

        text1 = findViewById(R.id.edittext1)
        text2 = findViewById(R.id.edittext2)
        parentLayout = findViewById(R.id.parent_layout)
        button = findViewById<AppCompatButton>(R.id.addbutton);
        bidd = findViewById<TextView>(R.id.bid);
        layoutt = findViewById(R.id.kunal);
        point = findViewById<TextView>(R.id.points);
        checkBox1!!.setButtonTintList(ColorStateList.valueOf(Color.BLACK))
        checkBox2!!.setButtonTintList(ColorStateList.valueOf(Color.BLACK))
        checkBox3!!.setButtonTintList(ColorStateList.valueOf(Color.BLACK))

        // Keeps the first occurrence of each digit and drops everything else, e.g. "1a21" becomes
        // "12".
        text1!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val enteredText = s.toString()

                // Use a HashSet to keep track of seen characters
                val uniqueChars: MutableSet<Char> = HashSet<Char>()

                // Build a new string with only unique digits
                val filteredText = StringBuilder()
                for (c in enteredText.toCharArray()) {
                    if (!uniqueChars.contains(c) && Character.isDigit(c)) {
                        uniqueChars.add(c)
                        filteredText.append(c)
                    }
                }

                // Update the text if duplicates or non-digits are found
                if (filteredText.toString() != enteredText) {
                    // This setText runs the watcher again, but the text is already filtered and
                    // unchanged, so there is no further rewrite; the cursor is moved to the end.
                    text1!!.setText(filteredText.toString())
                    text1!!.setSelection(filteredText.length)
                }
            }
        })
        val namee = findViewById<TextView>(R.id.gnaam);
        // This local shadows the game field, which still holds the "game" extra sent in the
        // request.
        val game = intent.getStringExtra("gamename")
        namee.text = game


        val namm = findViewById<TextView>(R.id.namee);
        val gamee = intent.getStringExtra("gamename")
        namm.text = gamee
        val imageView = findViewById<RelativeLayout>(R.id.clear);
        // Hides the confirmation panel that runs shows.
        imageView.setOnClickListener { relativeLayout!!.visibility = View.GONE }

        val btn1 = findViewById<CardView>(R.id.btn1)
        // Each card n calls listPannas(n), which reads row n of combinationTable1.
        btn1.setOnClickListener{ listPannas(1) }
        val btn2 = findViewById<CardView>(R.id.btn2)
        btn2.setOnClickListener{ listPannas(2) }
        val btn3 = findViewById<CardView>(R.id.btn3)
        val btn4 = findViewById<CardView>(R.id.btn4)
        val btn5 = findViewById<CardView>(R.id.btn5)
        val btn6 = findViewById<CardView>(R.id.btn6)
        val btn7 = findViewById<CardView>(R.id.btn7)
        val btn8 = findViewById<CardView>(R.id.btn8)
        val btn9 = findViewById<CardView>(R.id.btn9)
        val btn0 = findViewById<CardView>(R.id.btn0)
        btn3.setOnClickListener{ listPannas(3) }
        btn4.setOnClickListener{ listPannas(4) }
        btn5.setOnClickListener{ listPannas(5) }
        btn6.setOnClickListener{ listPannas(6) }
        btn7.setOnClickListener{ listPannas(7) }
        btn8.setOnClickListener{ listPannas(8) }
        btn9.setOnClickListener{ listPannas(9) }
        btn0.setOnClickListener{ listPannas(0) }

        // The three handlers below act only on unchecking; checking a box changes nothing.
        checkBox1!!.setOnCheckedChangeListener { buttonView, isChecked ->
            this.dpcommon(
                buttonView,
                isChecked
            )
        }
        checkBox2!!.setOnCheckedChangeListener { buttonView, isChecked ->
            this.dpcommon1(
                buttonView,
                isChecked
            )
        }

        checkBox3!!.setOnCheckedChangeListener { buttonView, isChecked ->
            this.dpcommon2(
                buttonView,
                isChecked
            )
        }
    }

    /**
     * Unchecking removes every listed row whose combination appears in combinationTable1, through
     * the same path as the row's delete cell.
     */
    fun dpcommon(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {  // If unchecked
            removeLayoutsForTable(combinationTable1)
        }
    }

    fun dpcommon1(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {  // If unchecked
            removeLayoutsForTable(combinationTable2)
        }
    }


    fun dpcommon2(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {  // If unchecked
            removeLayoutsForTable(combinationTable3)
        }
    }

    @Throws(NumberFormatException::class)
    fun listPannas(i:Int) {
        // Validates text2 against the session limits, then rebuilds both row lists for digit i and
        // resets the totals first.
        val text = text2!!.getText().toString()
        // An empty amount or exactly "0" is rejected before parsing.
        if ((text.length == 0) || (text == "0")) {
            // "00" is not caught here; it parses to 0 and is then rejected only if 0 is below
            // minbid.
            Toast.makeText(getApplicationContext(), "Fill Amount", Toast.LENGTH_SHORT).show()
            return
        }

        // Retrieve minimum and maximum bid values from the session manager
        val minbid = sessionManager.getMinbid()
        val maxbid = sessionManager.getMaxbid()
        // Any text that is not an Int, including values too large for Int, gets the maximum-bid
        // message.
        if (text.toIntOrNull() == null) {
            Toast.makeText(this, "Maximum Point Bid is " + maxbid + " Rs", Toast.LENGTH_SHORT).show()
            return
        }
        // Safe after the toIntOrNull check, which read the same text.
        val enteredAmount = text2!!.text.toString().toInt()

        // minbid and maxbid are checked against the per-row amount here. button() later checks
        // minbid against the total.
        if (enteredAmount < minbid) {
            Toast.makeText(this, "Minimum Point Bid is " + minbid + " Rs", Toast.LENGTH_SHORT).show()
            return
        }

        if (enteredAmount > maxbid) {
            Toast.makeText(this, "Maximum Point Bid is " + maxbid + " Rs", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Earlier rows are discarded whichever digit was pressed before, so only one digit's list
        // is shown at a time.
        layoutt!!.setVisibility(View.VISIBLE)
        parentLayout1!!.removeAllViews()
        parentLayout!!.removeAllViews()
        totalPoints = 0
        totalCombinationsCount = 0

        // Collect the combinations based on the clicked button
        val combinedList = ArrayList<Any?>()
        // Digits outside 0..9 leave the list empty, so both layouts end up empty with zero totals.
        if (i in 0..9) {
            combinedList.addAll(listOf(*combinationTable1[i]))
        }

        // Drops duplicates and sorts as strings.
        sortedList = combinedList.stream().distinct().sorted()
            .collect(Collectors.toList()) as ArrayList<Any?>

        // Stored before createLayout runs, because createLayout reads rowPoints for the second
        // row.
        rowPoints = text
        // Cleared because createLayout appends one entry per row.
        values = "" // Reset values string

        // Create layouts for each combination with the given points
        for (combination in sortedList) {
            // Strings here are all three characters long, so string order matches numeric order;
            // the sort also reorders rows such as "588","558" in table 1.
            createLayout(combination, text)
        }

        // Update the UI with the total bid count and points

        bidd!!.text = totalCombinationsCount.toString()
        // Repeats what the last createLayout call already set, and also covers the empty-list case
        // where it never ran.
        point!!.text = totalPoints.toString()
    }



    /**
     * Handles the two-dimensional tables; the overload below takes a flat table.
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
     * Removes every direct child of parentLayout whose first text view shows this combination, the
     * same way its delete control does.
     */
    private fun removeLayout(combination: String) {
        // Index-based loop because clicking a delete cell removes the child at i while the loop
        // runs.
        var i = 0
        while (i < parentLayout!!.childCount) {
            val childView = parentLayout!!.getChildAt(i)
            if (childView is LinearLayout) {
                val combinationTextView: TextView? = childView.getChildAt(0) as? TextView
                if (combinationTextView != null && combination == combinationTextView.text
                        .toString()
                ) {
                    // Child 3 is the delete cell added last in createLayout; its click listener
                    // removes this row and its partner in parentLayout1 and updates the totals.
                    childView.getChildAt(3).performClick()
                    // Offsets the i++ below so the child that slid into position i is checked
                    // next; a duplicate combination is therefore removed too.
                    i -= 1
                }
            }
            i++
        }
    }

    /**
     * Appends one row for combination to each parent layout, adds points to totalPoints and
     * values, refreshes every total display, and attaches the delete handler that reverses all of
     * it.
     */
    private fun createLayout(combination: Any?, points: String) {
        val linearLayout = LinearLayout(this@DpCommonActivity)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            100
        )
        layoutParams.setMargins(10, 10, 20, 5) // Adjust margins
        linearLayout.setLayoutParams(layoutParams)
        // Four cells of weight 1 each share the width equally; the row is 100 px high.
        linearLayout.setWeightSum(4f)
        linearLayout.setOrientation(LinearLayout.HORIZONTAL)
        linearLayout.setVisibility(View.VISIBLE)
        linearLayout.setElevation(5f)
        linearLayout.setBackground(resources.getDrawable(R.drawable.backgroundradious))
        linearLayout.setPadding(10, 10, 10, 10)
        val panaTextView = TextView(this@DpCommonActivity)
        val panaLayoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        // Every row adds "combination," so values always ends with a comma while non-empty.
        this.values += combination.toString() + ","
        panaTextView.setLayoutParams(panaLayoutParams)
        panaTextView.setText(combination.toString())
        panaTextView.setTextColor(resources.getColor(R.color.black))
        panaTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        panaTextView.setTypeface(null, Typeface.BOLD)
        panaTextView.setGravity(Gravity.CENTER)

        val pointTextView = TextView(this@DpCommonActivity)
        val pointsLayoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        pointTextView.setLayoutParams(pointsLayoutParams)
        // The point text must parse as an Int below; listPannas guarantees this for its calls.
        pointTextView.setText(points)
        pointTextView.setTextColor(resources.getColor(R.color.black))
        pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        pointTextView.setTypeface(null, Typeface.BOLD)
        pointTextView.setGravity(Gravity.CENTER)

        // points is already validated as a positive int by listPannas, so this parse succeeds there.
        val pointsValue = points.toInt()
        // Captured per row so delete subtracts exactly what was added.
        totalPoints += pointsValue

        val typeTextView = TextView(this@DpCommonActivity)
        val typeLayoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        // Recomputed on every row, so after the last row the remaining figure reflects the full
        // list, e.g. wallet 500 and three rows of 10 show 470.
        val wallet = sessionManager.getWallet()
        findViewById<TextView>(R.id.wallett).setText(wallet.toString())
        try {
            val walletAmount = wallet
            val remainingWalletAmount = walletAmount - totalPoints

            // Set the remaining wallet amount in your UI component, like a TextView
            findViewById<TextView>(R.id.after).setText(remainingWalletAmount.toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            // Handle the exception in case the wallet value is not a valid number
            Toast.makeText(this@DpCommonActivity, "Invalid wallet amount", Toast.LENGTH_SHORT)
                .show()
        }
        typeTextView.setLayoutParams(typeLayoutParams)
        // The session label is the spinner choice at build time; changing the spinner later does
        // not update existing rows.
        val itemname = sessionSpinner!!.getSelectedItem().toString()
        typeTextView.setText(itemname)
        typeTextView.setTextColor(resources.getColor(R.color.black))
        typeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        typeTextView.setTypeface(null, Typeface.BOLD)
        typeTextView.setGravity(Gravity.CENTER)

        // This local shadows the relativeLayout field, which is the confirmation panel.
        val relativeLayout = RelativeLayout(this@DpCommonActivity)
        val relativeLayoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        relativeLayout.setLayoutParams(relativeLayoutParams)


        val deleteImageView = ImageView(this@DpCommonActivity)
        val imageViewParams = RelativeLayout.LayoutParams(40, 40)
        imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        deleteImageView.setLayoutParams(imageViewParams)
        deleteImageView.setBackgroundResource(R.drawable.delete)

        // The delete image only fills 40 by 40 px at the centre; the click listener sits on the
        // whole cell.
        relativeLayout.addView(deleteImageView)

        // Add the TextViews to the LinearLayout
        linearLayout.addView(panaTextView)
        linearLayout.addView(pointTextView)

        linearLayout.addView(typeTextView)
        // Adding order fixes child indices 0 to 3; removeLayout reads index 0 for the text and
        // index 3 for the delete cell.
        linearLayout.addView(relativeLayout)

        // Update total bid count and points
        totalCombinationsCount += 1
        // bidd and point always track the same counters as totalbidd and totalpointt.
        bidd!!.text = totalCombinationsCount.toString()
        point!!.text = totalPoints.toString()

        // Add the layout to the parent layout
        parentLayout!!.addView(linearLayout)


        // Partner row for parentLayout1 with three cells and no delete control; only the delete
        // cell on the first row removes it.
        val linearLayout2 = LinearLayout(this@DpCommonActivity)
        val layoutParams2 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            100
        )
        layoutParams2.setMargins(10, 10, 20, 5) // Adjust margins
        linearLayout2.setLayoutParams(layoutParams)
        linearLayout2.setWeightSum(3f)
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL)
        linearLayout2.setVisibility(View.VISIBLE)
        linearLayout2.setElevation(5f)
        linearLayout2.setBackground(resources.getDrawable(R.drawable.backgroundradious))
        linearLayout2.setPadding(10, 10, 10, 10)

        val panaTextView2 = TextView(this@DpCommonActivity)
        val panaLayoutParams2 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        panaTextView2.setLayoutParams(panaLayoutParams2)
        panaTextView2.setText(combination.toString())
        panaTextView2.setTextColor(resources.getColor(R.color.black))
        panaTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        panaTextView2.setTypeface(null, Typeface.BOLD)
        panaTextView2.setGravity(Gravity.CENTER)

        val pointTextView2 = TextView(this@DpCommonActivity)
        val pointsLayoutParams2 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        pointTextView2.setLayoutParams(pointsLayoutParams2)
        // Shows rowPoints rather than points; listPannas sets both from the same text.
        pointTextView2.setText(rowPoints)
        pointTextView2.setTextColor(resources.getColor(R.color.black))
        pointTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        pointTextView2.setTypeface(null, Typeface.BOLD)
        pointTextView2.setGravity(Gravity.CENTER)

        val typeTextView2 = TextView(this@DpCommonActivity)
        val typeLayoutParams2 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        typeTextView2.setLayoutParams(typeLayoutParams2)
        typeTextView2.setText(itemname)
        typeTextView2.setTextColor(resources.getColor(R.color.black))
        typeTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        typeTextView2.setTypeface(null, Typeface.BOLD)
        typeTextView2.setGravity(Gravity.CENTER)


        // Add the TextViews to the LinearLayout
        linearLayout2.addView(panaTextView2)
        linearLayout2.addView(pointTextView2)
        linearLayout2.addView(typeTextView2)

        // Both rows are referenced by the closure below, which is how a delete removes the pair
        // together.
        parentLayout1!!.addView(linearLayout2)

        // Reverses this row's effects: drops its entries from values, removes both rows, subtracts
        // its count and points, and refreshes the wallet and totals.
        relativeLayout.setOnClickListener {
            if (!TextUtils.isEmpty(values)) {
                // Trailing empty pieces are dropped, e.g. "100,110,200," splits into three
                // entries.
                val valuesChars = values.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                var v: String = ""
                for (i in valuesChars.indices) {
                    // Every entry equal to this combination is removed, e.g. deleting "110" from
                    // "100,110,200," leaves "100,200,".
                    if (valuesChars[i] != combination) {
                        v += valuesChars[i] + ","
                    }
                }
                // Empty values are left as-is, since the split would give nothing to rebuild.
                values = v
            }

            // Remove the corresponding view from both parent layouts
            parentLayout!!.removeView(linearLayout)
            parentLayout1!!.removeView(linearLayout2)

            // Update the total counts and points
            totalCombinationsCount -= 1
            // Uses the amount captured when the row was built, so the totals stay consistent even
            // though rowPoints may have changed since.
            totalPoints -= pointsValue // Subtract the points of the removed item

            // Update the UI for the total count and points
            bidd!!.text = totalCombinationsCount.toString()
            point!!.text = totalPoints.toString()

            // Update the remaining wallet amount
            val wallet = sessionManager.getWallet().toString()
            try {
                // Same remaining-amount calculation as in createLayout, using the reduced
                // totalPoints.
                val walletAmount = wallet.toInt()
                val remainingWalletAmount = walletAmount - totalPoints

                // Set the remaining wallet amount in your UI component
                findViewById<TextView>(R.id.after).setText(remainingWalletAmount.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                // Handle the exception in case the wallet value is not a valid number
                Toast.makeText(this@DpCommonActivity, "Invalid wallet amount", Toast.LENGTH_SHORT)
                    .show()
            }

            // Update totalbidd and totalpointt
            totalbidd!!.text = totalCombinationsCount.toString()
            // Kept in step with bidd and point set above.
            totalpointt!!.text = totalPoints.toString()

            // Update totalbidd and totalpointt again
            totalbidd!!.text = totalCombinationsCount.toString()
            totalpointt!!.text = totalPoints.toString()
        }


        // Update the totalbidd and totalpointt TextViews at the end
        totalbidd!!.text = totalCombinationsCount.toString()
        // Set on every row, so after the loop these show the final totals.
        totalpointt!!.text = totalPoints.toString()
    }

    /**
     * Opens the confirmation panel only if some points are listed and the total does not exceed
     * the wallet.
     */
    fun runs(view: View?) {
        // point holds totalPoints as text, so "0" means no rows or all rows deleted.
        if ((point!!.text.toString() == "0") || TextUtils.isEmpty(point!!.text.toString())
        ) {
            Toast.makeText(
                this@DpCommonActivity,
                "No Input", Toast.LENGTH_SHORT
            ).show()
        } else if (point!!.text.toString().toInt() > sessionManager.getWallet()) {
            // Compares the summed points with the wallet, e.g. 180 points against a wallet of 150
            // is refused.
            Toast.makeText(
                applicationContext,
                "Wallet Balance is low", Toast.LENGTH_SHORT
            ).show()
        } else {
            // Shows the panel that the clear control hides.
            relativeLayout!!.visibility = View.VISIBLE
        }
    }

    @Throws(JSONException::class)
    fun button(view: View?) {
        // Checks the total, the per-row limits and the session time before building the request;
        // each failed check shows a toast and returns.
        if ((point!!.text.toString() == "0") || TextUtils.isEmpty(point!!.text.toString())) {
            Toast.makeText(
                this@DpCommonActivity,
                "No Input", Toast.LENGTH_SHORT
            ).show()
            return
        }

        val minBid = sessionManager.getMinbid()
        val maxBid = sessionManager.getMaxbid()
        // This local shadows the totalPoints field but holds the same number taken from the
        // display.
        val totalPoints = point!!.text.toString().toInt()

        // Validate the bid amount
        if (totalPoints < minBid) {
            Toast.makeText(
                this@DpCommonActivity,
                "Minimum Point Bid is " + minBid + " Rs",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Compares the average per row with maxBid, e.g. 180 over 18 entries gives 10; integer
        // division truncates.
        if (totalPoints / values.split(",").count { it.isNotEmpty() } > maxBid) {
            Toast.makeText(
                this@DpCommonActivity,
                "Maximum Point Bid is " + maxBid + " Rs",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Non-empty entries of values, in list order; each one receives the same amount.
        val narr =
            Arrays.stream<String?>(values.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray())
                .filter { x: String? -> x!!.length > 0 }
                .collect(Collectors.toList())

        // Calculate points per value
        val pointsPerValue = totalPoints / narr.size

        // Create a list of amounts
        val amountsList =
            narr.stream().map { x: String? -> pointsPerValue }.collect(Collectors.toList())
        // Builds one amount per entry joined by commas, e.g. total 30 over 3 entries gives
        // "10,10,10". Integer division drops any remainder.
        val amountss = amountsList.stream().map { obj: Int -> obj.toString() }
            .collect(Collectors.joining(","))

        // Determine open/close type based on user selection
        val openClose = if (sessionSpinner!!.getSelectedItem().toString() == "Open") "open" else "close"
        // Same value as openClose; it is only used for the open-time check.
        val playType = if (sessionSpinner!!.getSelectedItem().toString() == "Open") "open" else "close"

        val parser = SimpleDateFormat("HH:mm", Locale.getDefault())
        val opening: Date
        val closing: Date
        try {
            // Both times and the current time parse onto the same base day, so only hour and
            // minute are compared.
            opening = parser.parse(opentime)
            closing = parser.parse(closetime)
            val rightNow = Calendar.getInstance()
            val Hr = rightNow[Calendar.HOUR_OF_DAY]
            val Mm = rightNow[Calendar.MINUTE]
            val userDate2 = parser.parse("$Hr:$Mm")!!

            // An Open bid is refused once the current time reaches opentime.
            if (!userDate2.before(opening) && (playType == "open")) {
                // Reached when the current minute equals or passes opentime on an Open bid.
                Toast.makeText(this@DpCommonActivity, "Time Up!", Toast.LENGTH_SHORT).show()
                return
            }
            // Applies to both sessions: nothing is accepted once closetime is reached.
            if (!userDate2.before(closing)) {
                Toast.makeText(this@DpCommonActivity, "Time Up!", Toast.LENGTH_SHORT).show()
                return
            }
        } catch (e: ParseException) {
            // On a parse failure the time checks are skipped and the request is still sent.
            e.printStackTrace()
        }

        // Sending the request
        val token = sessionManager.getToken()
        // The progress view stays visible until one of the callbacks hides it.
        val username = sessionManager.getUsername()
        progress!!.visibility = View.VISIBLE
        // The request is built from session data, launch extras and the listed rows.
        val jsonObject = JSONObject()
        jsonObject.put("token", token)
        jsonObject.put("userid", sessionManager.getUserId())
        jsonObject.put("username", username)
        jsonObject.put("gid", intent.getStringExtra("code"))
        // Fixed bid type for every request sent from this screen.
        jsonObject.put("bid_type", "double_pana")
        jsonObject.put("total", point!!.text)
        // Comma-joined amounts, one per entry in values and in the same order.
        jsonObject.put("points", amountss)
        jsonObject.put("game", game)
        jsonObject.put("game_name", gamenames)
        jsonObject.put("open_close", openClose)
        // Sent with its trailing comma, e.g. "100,110,".
        jsonObject.put("values", values)
        jsonObject.put("startline", startliness)

        val jsonString = jsonObject.toString()

        // A starline launch posts to "/star-play/"; every other launch posts to "/play/".
        val path: String = if (startliness == "starline") "/star-play/" else "/play/"
        Log.d("PATH", path)
        Log.d("PATH DATA", jsonString)

        // Both callbacks switch to the UI thread before touching views or showing toasts.
        fetchHttp.post(path, jsonString, object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnUiThread {
                    progress!!.visibility = View.GONE
                    try {
                        Log.d("Play Response", response.toString())
                        // A null response is treated as an empty object, which falls through to
                        // the "error" status and the "Unknown response" message.
                        val jsonResponse = JSONObject(response ?: "{}")
                        val status = jsonResponse.optString("status", "error")
                        val message = jsonResponse.optString("message", "Unknown response")

                        // Only the status "notice" counts as success; anything else shows the
                        // server message.
                        if (status == "notice") {
                            Toast.makeText(this@DpCommonActivity, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                            sessionManager.sound

                            // Relaunches this screen with the same extras and
                            // FLAG_ACTIVITY_CLEAR_TOP, so the bet form starts over.
                            val intent = Intent(getIntent())
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this@DpCommonActivity, message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this@DpCommonActivity, "Invalid response format", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Hides progress and shows the error text, or "Network error" when it is null.
            override fun onError(error: String?) {
                runOnUiThread {
                    progress!!.visibility = View.GONE
                    Toast.makeText(this@DpCommonActivity, error ?: "Network error", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
