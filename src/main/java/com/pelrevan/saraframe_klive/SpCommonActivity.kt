/*
 * Lets the user pick a digit, list that digit's three-digit combinations with one stake each,
 * review them, and post them together as a "single_pana" bid. onCreate reads the game, session and
 * timing extras from the intent, fills the session spinner, starts countdowns to the open and
 * close times, and wires the digit cards and checkboxes. listPannas checks the stake and rebuilds
 * two row lists through createLayout, which keeps totalPoints, totalCombinationsCount and the
 * comma list in values in step with the rows; each row's delete control undoes its own share. runs
 * compares the total with the wallet and shows the confirmation panel, and button checks the
 * limits and cut-off times again before posting values and the per-combination amounts through
 * fetchHttp.
 */
package com.pelrevan.saraframe_klive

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

import org.json.JSONObject

import android.content.Intent

/**
 * One activity owns all state here; the counters, the values list and the views are shared fields
 * that listPannas, createLayout, the row delete listeners and button all read and write.
 */
class SpCommonActivity : BaseActivity() {
    var button: AppCompatButton? = null
    /**
     * Both times come from the intent extras "opentime" and "closetime" and are read as "HH:mm"
     * text, both for the countdowns and for the cut-off checks in button.
     */
    var opentime: String? = null
    var closetime: String? = null
    var progress: RelativeLayout? = null
    var text1: EditText? = null
    var textToSpeech: TextToSpeech? = null

    var text2: EditText? = null
    var relativeLayout: RelativeLayout? = null
    var parentLayout: LinearLayout? = null
    var parentLayout1: LinearLayout? = null
    var bidd: TextView? = null
    var point: TextView? = null
    /**
     * Rows now in parentLayout: createLayout adds one per row, a row's delete control takes one
     * away, and listPannas resets it to 0.
     */
    var totalCombinationsCount = 0
    var totalbidd: TextView? = null
    var totalpointt: TextView? = null
    var sessionSpinner: Spinner? = null

    var layoutt: LinearLayout? = null

    var game: String? = null

    var runsButton: AppCompatButton? = null
    /**
     * Holds "starline" only when the "starlines" extra is "yes", otherwise "". It is sent as
     * "startline" and also picks the request path.
     */
    var startliness: String = ""

    /**
     * Sum of the stakes of the rows now shown, kept alongside totalCombinationsCount; runs and
     * button read it back through the point text view.
     */
    var totalPoints = 0

    var checkBox1: CheckBox? = null
    var checkBox2: CheckBox? = null
    var checkBox3: CheckBox? = null


    /**
     * Stake text from the last listPannas call, shown in the summary rows.
     */
    var rowPoints: String? = null
    var gamenames: String? = null
    private val sessionManager: SessionManager = SessionManager(AppContext.context)
    /**
     * Ten rows of 36 three-digit strings, each with three distinct digits; every entry in row i
     * contains the digit i, so listPannas(i) lists row i for the tapped digit card. Unchecking
     * checkBox1 removes every entry of every row from the list.
     */
    var combinationTable1: Array<Array<String?>> = arrayOf(
        arrayOf(
            "120", "130", "140", "150", "160", "170", "180", "190",
            "230", "240", "250", "260", "270", "280", "290",
            "340", "350", "360", "370", "380", "390",
            "450", "460", "470", "480", "490",
            "560", "570", "580", "590",
            "670", "680", "690",
            "780", "790",
            "890"
        ),
        arrayOf(
            "120", "123", "124", "125", "126", "127", "128", "129",
            "130", "134", "135", "136", "137", "138", "139",
            "140", "145", "146", "147", "148", "149",
            "150", "156", "157", "158", "159",
            "160", "167", "168", "169",
            "170", "178", "179",
            "180", "189",
            "190"
        ),
        arrayOf(
            "120", "123", "124", "125", "126", "127", "128", "129",
            "230", "234", "235", "236", "237", "238", "239",
            "240", "245", "246", "247", "248", "249",
            "250", "256", "257", "258", "259",
            "260", "267", "268", "269",
            "270", "278", "279",
            "280", "289",
            "290"
        ),
        arrayOf(
            "123", "130", "134", "135", "136", "137", "138", "139",
            "230", "234", "235", "236", "237", "238", "239",
            "340", "345", "346", "347", "348", "349",
            "350", "356", "357", "358", "359",
            "360", "367", "368", "369",
            "370", "378", "379",
            "380", "389",
            "390"
        ),
        arrayOf(
            "124", "134", "140", "145", "146", "147", "148", "149",
            "234", "240", "245", "246", "247", "248", "249",
            "340", "345", "346", "347", "348", "349",
            "450", "456", "457", "458", "459",
            "460", "467", "468", "469",
            "470", "478", "479",
            "480", "489",
            "490"
        ),
        arrayOf(
            "125", "135", "145", "150", "156", "157", "158", "159",
            "235", "245", "250", "256", "257", "258", "259",
            "345", "350", "356", "357", "358", "359",
            "450", "456", "457", "458", "459",
            "560", "567", "568", "569",
            "570", "578", "579",
            "580", "589",
            "590"
        ),
        arrayOf(
            "126", "136", "146", "156", "160", "167", "168", "169",
            "236", "246", "256", "260", "267", "268", "269",
            "346", "356", "360", "367", "368", "369",
            "456", "460", "467", "468", "469",
            "560", "567", "568", "569",
            "670", "678", "679",
            "680", "689",
            "690"
        ),
        arrayOf(
            "127", "137", "147", "157", "167", "170", "178", "179",
            "237", "247", "257", "267", "270", "278", "279",
            "347", "357", "367", "370", "378", "379",
            "457", "467", "470", "478", "479",
            "567", "570", "578", "579",
            "670", "678", "679",
            "780", "789",
            "790"
        ),
        arrayOf(
            "128", "138", "148", "158", "168", "178", "180", "189",
            "238", "248", "258", "268", "278", "280", "289",
            "348", "358", "368", "378", "380", "389",
            "458", "468", "478", "480", "489",
            "568", "578", "580", "589",
            "678", "680", "689",
            "780", "789",
            "890"
        ),
        arrayOf(
            "129", "139", "149", "159", "169", "179", "189", "190",
            "239", "249", "259", "269", "279", "289", "290",
            "349", "359", "369", "379", "389", "390",
            "459", "469", "479", "489", "490",
            "569", "579", "589", "590",
            "679", "689", "690",
            "789", "790",
            "890"
        )
    )
    /**
     * Ten rows of nine strings, each with one digit repeated. Only removeLayoutsForTable reads
     * this table, when checkBox2 is unchecked, and it removes only rows whose text equals an
     * entry.
     */
    var combinationTable2: Array<Array<String?>> = arrayOf(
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
     * Ten strings made of one digit three times, read only when checkBox3 is unchecked to remove
     * matching rows.
     */
    var combinationTable3: Array<String?> = arrayOf(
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spcommon)
        GetSession.loginGo(this, this)
        progress = findViewById<RelativeLayout?>(R.id.progress)

        // The engine's language is set to UK English only when its init status is not ERROR.
        textToSpeech =TextToSpeech(
            getApplicationContext()
        ) { i ->
            if (i != TextToSpeech.ERROR) {
                textToSpeech!!.setLanguage(Locale.UK)
            }
        }

        checkBox1 = findViewById<CheckBox?>(R.id.check1)
        checkBox2 = findViewById<CheckBox?>(R.id.check2)
        parentLayout1 = findViewById<LinearLayout?>(R.id.parent_layout1)
        checkBox3 = findViewById<CheckBox?>(R.id.check3)
        totalbidd = findViewById<TextView?>(R.id.totalbid)
        totalpointt = findViewById<TextView?>(R.id.totalpoint)
        game = getIntent().getStringExtra("game")
        var  disable =intent.getStringExtra("disable")
        // Spinner choices: both sessions by default; the "disable" extra leaves only Close; a
        // "starlines" value of "yes" is checked afterwards and leaves only Open, so it wins over
        // "disable".
        var oo= arrayOf("Open","Close");
        if(disable=="disable"){
            oo= arrayOf("Close");
        }
        gamenames = getIntent().getStringExtra("gamename")
        if (!TextUtils.isEmpty(intent.getStringExtra("starlines"))) {
            if (intent.getStringExtra("starlines") == "yes") {
                startliness = "starline"
                oo=arrayOf("Open")
            }

        }
        opentime = getIntent().getStringExtra("opentime")
        closetime = getIntent().getStringExtra("closetime")

        sessionSpinner = findViewById<Spinner?>(R.id.spinner1)
        relativeLayout=findViewById<RelativeLayout?>(R.id.visible1)

        // Adapter to update Spinner UI
        val ud1: ArrayAdapter<String?> = object : ArrayAdapter<String?>(
            this@SpCommonActivity,
            android.R.layout.simple_spinner_item,
            oo
        ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view: View = super.getView(position, convertView, parent)
                val tv = view as TextView
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                return view
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view: View = super.getDropDownView(position, convertView, parent)
                val tv = view as TextView
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                return view
            }
        }
        ud1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sessionSpinner!!.setAdapter(ud1)
        val countdownTextView12 = findViewById<TextView>(R.id.timer1)
        val countdownTextView22 =findViewById<TextView>(R.id.timer2)
        val rightNow = Calendar.getInstance()
        // Stays 0 if either time fails to parse; a CountDownTimer of 0 or less ends at once, so
        // that timer shows its finished state.
        var timeleft = 0L
        val Hr = rightNow.get(Calendar.HOUR_OF_DAY).toString()
        val Mm = rightNow.get(Calendar.MINUTE).toString()

        val parser = SimpleDateFormat("HH:mm")

        try {
            // Both values are parsed with "HH:mm" on the same base day, so the difference is the
            // milliseconds from now to the open time; e.g. now 14:30 and open 15:45 gives
            // 4,500,000. An open time already past gives a negative value.
            val currentTime = parser.parse(Hr + ":" + Mm)
            val sdf = SimpleDateFormat("HH:mm")

            val opento = sdf.parse(opentime)
            val millis = opento.getTime()


            timeleft = millis - currentTime.getTime()
        } catch (e: ParseException) {
        }
        // Ticks every 1000 ms and shows the time left as hours, minutes and seconds.
        val countDownTimer1: CountDownTimer = object : CountDownTimer(timeleft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The minutes and seconds wrap at 60 while the hours do not; e.g. 3,725,000 ms
                // gives 62 minutes and 3725 seconds, shown as 01:02:05.
                val countdownText = java.lang.String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                countdownTextView12.setText("लास्ट टाइम : " + countdownText)
            }

            // On reaching zero the open timer shows zeros and is then hidden.
            override fun onFinish() {
                countdownTextView12.setText("00:00:00 ! ")
                countdownTextView12.setVisibility(View.GONE)
            }
        }
        startCountDown(countDownTimer1)

        // Same calculation as for the open time, measured to closetime instead.
        var timeleft2 = 0L
        try {
            val currentTime2 = parser.parse(Hr + ":" + Mm)
            val sdf2 = SimpleDateFormat("HH:mm")
            val opento2 = sdf2.parse(closetime)
            val millis2 = opento2.getTime()
            timeleft2 = millis2 - currentTime2.getTime()
        } catch (e: ParseException) {
        }
        val countDownTimer21: CountDownTimer = object : CountDownTimer(timeleft2, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val countdownText = java.lang.String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                countdownTextView22.setText("लास्ट टाइम : " + countdownText)
            }

            override fun onFinish() {
                countdownTextView22.setText("00:00:00 ! ")
                countdownTextView22.setVisibility(View.GONE)
            }
        }
        startCountDown(countDownTimer21)

        // With one choice the selection never changes, so the timer shown is set once from that
        // item; with two, the listener swaps the timers each time the user picks.
        if (oo.size == 1) {
            if (sessionSpinner!!.getSelectedItem() == "Open") {
                countdownTextView22.setVisibility(View.GONE)
                countdownTextView12.setVisibility(View.VISIBLE)
            }
            if (sessionSpinner!!.getSelectedItem() == "Close") {
                countdownTextView12.setVisibility(View.GONE)
                countdownTextView22.setVisibility(View.VISIBLE)
            }
        } else {
            sessionSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    if (sessionSpinner!!.getSelectedItem() == "Open") {
                        countdownTextView22.setVisibility(View.GONE)
                        countdownTextView12.setVisibility(View.VISIBLE)
                    }
                    if (sessionSpinner!!.getSelectedItem() == "Close") {
                        countdownTextView12.setVisibility(View.GONE)
                        countdownTextView22.setVisibility(View.VISIBLE)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
        }

        // Runs after the spinner setup, so for starline games the close timer is shown even though
        // the only spinner item is Open.
        if (!TextUtils.isEmpty(intent.getStringExtra("starlines"))) {
            if (intent.getStringExtra("starlines") == "yes") {
                countdownTextView12.setVisibility(View.GONE)
                countdownTextView22.setVisibility(View.VISIBLE)
            }
        }


        val text: EditText = findViewById<EditText>(R.id.date)
        val cal = Calendar.getInstance()
        val day = cal.get(Calendar.DATE)
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        // Day, month and year without zero padding; Calendar months start at 0, hence the +1, so
        // Calendar month 2 on day 5 gives "5-3-" followed by the year.
        val formattedDate = day.toString() + "-" + (month + 1) + "-" + year


        text.setText(formattedDate)
        // Removes any click listener on the date field, so it only displays today's date.
        text.setOnClickListener(null)

        text1 = findViewById<EditText>(R.id.edittext1)
        text2 = findViewById<EditText>(R.id.edittext2)

        parentLayout = findViewById<LinearLayout>(R.id.parent_layout)
        button = findViewById<AppCompatButton>(R.id.addbutton)
        bidd = findViewById<TextView>(R.id.bid)
        layoutt = findViewById<LinearLayout>(R.id.kunal)
        point = findViewById<TextView>(R.id.points)




        checkBox1!!.setButtonTintList(ColorStateList.valueOf(Color.BLACK))

// For checkbox2
        checkBox2!!.setButtonTintList(ColorStateList.valueOf(Color.BLACK))

// For checkbox3
        checkBox3!!.setButtonTintList(ColorStateList.valueOf(Color.BLACK))

        text1!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Keeps only the first copy of each digit and drops every other character; e.g. "1a21"
            // becomes "12".
            override fun afterTextChanged(s: Editable) {
                val enteredText = s.toString()
                val uniqueChars: MutableSet<Char?> = HashSet<Char?>()
                val filteredText = StringBuilder()

                // Iterate through each character in the entered text
                for (c in enteredText.toCharArray()) {
                    // Check if the character is a digit and hasn't been added before
                    if (!uniqueChars.contains(c) && Character.isDigit(c)) {
                        uniqueChars.add(c)
                        filteredText.append(c)
                    }
                }

                // If the filtered text is different from the original, set it back to EditText
                if (filteredText.toString() != enteredText) {
                    // setText runs this watcher again, but the filtered text then passes
                    // unchanged, so the second pass stops without a further setText.
                    text1!!.setText(filteredText.toString())
                    // Move cursor to the end of the text
                    text1!!.setSelection(filteredText.length)
                }
            }
        })


        val namee: TextView = findViewById<TextView>(R.id.gnaam)
        // This local game shadows the field of the same name; the field keeps the "game" extra
        // that button sends, while both labels here show "gamename".
        val game: String? = getIntent().getStringExtra("gamename")
        namee.setText(game)

        val namm: TextView = findViewById<TextView>(R.id.namee)
        val gamee: String? = getIntent().getStringExtra("gamename")
        namm.setText(gamee)


        val imageView: RelativeLayout = findViewById<RelativeLayout>(R.id.clear)

        // Hide the confirmation panel
        imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Hides the confirmation panel that runs makes visible; no rows or totals change.
                relativeLayout!!.setVisibility(View.GONE)
            }
        })


        val btn1: CardView = findViewById<CardView>(R.id.btn1)
          // Each digit card calls listPannas with its own digit, which selects that row of
          // combinationTable1.
          btn1.setOnClickListener { view: View? -> listPannas(1) }

        val btn2: CardView = findViewById<CardView>(R.id.btn2)
        btn2.setOnClickListener { view: View? -> listPannas(2) }


        val btn3: CardView = findViewById<CardView>(R.id.btn3)
        val btn4: CardView = findViewById<CardView>(R.id.btn4)
        val btn5: CardView = findViewById<CardView>(R.id.btn5)
        val btn6: CardView = findViewById<CardView>(R.id.btn6)
        val btn7: CardView = findViewById<CardView>(R.id.btn7)
        val btn8: CardView = findViewById<CardView>(R.id.btn8)
        val btn9: CardView = findViewById<CardView>(R.id.btn9)
        val btn0: CardView = findViewById<CardView>(R.id.btn0)

        btn3.setOnClickListener { view: View? -> listPannas(3) }
        btn4.setOnClickListener { view: View? -> listPannas(4) }
        btn5.setOnClickListener { view: View? -> listPannas(5) }
        btn6.setOnClickListener { view: View? -> listPannas(6) }
        btn7.setOnClickListener { view: View? -> listPannas(7) }
        btn8.setOnClickListener { view: View? -> listPannas(8) }
        btn9.setOnClickListener { view: View? -> listPannas(9) }
        btn0.setOnClickListener { view: View? -> listPannas(0) }

        // Unchecking removes the combinations of table 1
        checkBox1!!.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (!isChecked) {
                // Only the unchecked state acts; checking the box again adds nothing back.
                removeLayoutsForTable(combinationTable1)

            }
        }

// Unchecking removes the combinations of table 2
        checkBox2!!.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (!isChecked) {
                removeLayoutsForTable(combinationTable2)

            }
        }

// Unchecking removes the combinations of table 3
        checkBox3!!.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (!isChecked) {
                removeLayoutsForTable(combinationTable3)
            }
        }
    }
    /**
     * Combinations from the last listPannas call, each of which createLayout turned into a row.
     */
    var sortedList: MutableList<String?> = ArrayList<String?>()
    /**
     * Validates the stake in text2, then replaces both row lists with one row per combination of
     * combinationTable1[i], each staked at that amount, and leaves the bid and point counters
     * showing the new totals.
     */
    fun listPannas(i: Int) {
        val points = text2!!.getText().toString()


        // Empty text or exactly "0" stops here; other text goes on to the numeric and range
        // checks.
        if (points.length == 0 || points == "0") {
            Toast.makeText(
                getApplicationContext(),
                "Fill Amount",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        var s = sessionManager.getMinbid()
        var ss = sessionManager.getMaxbid()

        // Text that does not parse as an Int, such as letters or a number past the Int range, is
        // refused with the maximum-bid message.
        if (points.toIntOrNull() == null) {
            Toast.makeText(this, "Maximum Point Bid is "+ss+" Rs", Toast.LENGTH_SHORT).show();
            return;
        }
        // The stake must lie within the session's minimum and maximum, both ends included.
        if(Integer.parseInt( (text2)!!.getText().toString() )<s){
            Toast.makeText(this, "Minimum Point Bid is "+s+" Rs"
                , Toast.LENGTH_SHORT).show();
            return;
        }
        if(Integer.parseInt( (text2)!!.getText().toString() )>ss){
            Toast.makeText(this, "Maximum Point Bid is "+ss+" Rs"
                , Toast.LENGTH_SHORT).show();
            return;
        }

        // Make the layout visible
        layoutt!!.setVisibility(View.VISIBLE)
        // Clear previous layouts
        parentLayout1!!.removeAllViews()
        // Clearing both containers and both totals makes each tap replace the current list rather
        // than add to it.
        parentLayout!!.removeAllViews()

        // Reset totals before updating
        totalPoints = 0
        totalCombinationsCount = 0

        // Generate combinations for the clicked button
        val combinedList: MutableList<String?> = ArrayList<String?>()
        // Keeps the index inside the ten rows of combinationTable1; any other value leaves the
        // list empty.
        if (i >= 0 && i <= 9) {
            val ss: Array<String?> = combinationTable1[i]
            val list: MutableList<String?> = Arrays.asList<String?>(*ss)
            combinedList.addAll(list)
        }
        // Remove duplicates and sort
        sortedList = combinedList.stream().distinct().sorted().collect(Collectors.toList())
        rowPoints = points
        // Add sorted combinations to views
        values = ""
        for (combination in sortedList) {
            createLayout(combination, points)
        }

        // After a full row, e.g. 36 combinations at a stake of 10, this shows 36 bids and 360
        // points.
        bidd!!.setText(totalCombinationsCount.toString())
        point!!.setText(totalPoints.toString())
    }

    /**
     * Flattens a two-level table and removes each entry's row; used for combinationTable1 and
     * combinationTable2.
     */
    private fun removeLayoutsForTable(table: Array<Array<String?>>?) {
        for (combinations in table!!) {
            for (combination in combinations) {
                removeLayout(combination)
            }
        }
    }

    /**
     * Same removal for the flat single-level combinationTable3.
     */
    private fun removeLayoutsForTable(table: Array<String?>) {
        for (combination in table) {
            removeLayout(combination)
        }
    }


    /**
     * Removes, from parentLayout, each row whose first text view shows this combination, the same
     * way its delete control does.
     */
    private fun removeLayout(combination: String?) {
        var i = 0
        while (i < parentLayout!!.getChildCount()) {
            val childView = parentLayout!!.getChildAt(i)
            if (childView is LinearLayout) {
                val relativeLayoutChild = childView
                val combinationTextView =
                    relativeLayoutChild.getChildAt(0) as? TextView
                if (combinationTextView != null && combination == combinationTextView.getText()
                        .toString()
                ) {
                    // Child 3 is the delete holder that createLayout adds last, so clicking it
                    // runs that row's delete listener, which removes the row and takes back its
                    // count and stake.
                    relativeLayoutChild.getChildAt(3).performClick()
                    // Step the index back after the removal, because the next child slides into
                    // slot i and the i++ below would otherwise skip it.
                    i--
                }
            }
            i++
        }
    }

    /**
     * Comma-terminated list of the combinations now shown, e.g. "120,130,"; button counts its
     * non-empty parts and sends it as "values".
     */
    var values: String = ""

    /**
     * Adds one main row (combination, stake, session, delete control) to parentLayout and one
     * summary row to parentLayout1, then updates the counters and the wallet-after text; the
     * delete listener removes both rows and undoes the same updates.
     */
    private fun createLayout(combination: String?, points: String) {
        val linearLayout = LinearLayout(this)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            100
        )
        params.setMargins(10, 10, 20, 5)
        linearLayout.setLayoutParams(params)
        linearLayout.setWeightSum(4f)
        linearLayout.setOrientation(LinearLayout.HORIZONTAL)
        linearLayout.setVisibility(View.VISIBLE)
        linearLayout.setElevation(5f)
        linearLayout.setBackground(resources.getDrawable(R.drawable.backgroundradious))

        linearLayout.setPadding(10, 10, 10, 10)

        // TextView for the combination
        val panaTextView = TextView(this)
        val panaParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        // The combination joins values before its row is built; the row's delete listener later
        // takes it out again.
        values += combination + ","

        panaTextView.setLayoutParams(panaParams)
        panaTextView.setText(combination)
        panaTextView.setTextColor(resources.getColor(R.color.black))
        panaTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        panaTextView.setTypeface(null, Typeface.BOLD)
        panaTextView.setGravity(Gravity.CENTER)

        // TextView for points
        val pointTextView = TextView(this)
        val pointParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        pointTextView.setLayoutParams(pointParams)
        pointTextView.setText(points)
        pointTextView.setTextColor(resources.getColor(R.color.black))
        pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        pointTextView.setTypeface(null, Typeface.BOLD)
        pointTextView.setGravity(Gravity.CENTER)

        // listPannas has already checked that this text parses as an Int. The value is also kept
        // for the delete listener, which subtracts it.
        val pointsValue = points.toInt()
        // Update the running totals
        totalPoints += pointsValue
        // Read again for every row, so the "after" text always shows the wallet minus the running
        // total; e.g. wallet 1000 and 36 rows at 10 ends at 640.
        val wallet = sessionManager.getWallet().toString()
        val wallets: TextView = findViewById<TextView>(R.id.wallett)
        wallets.setText(wallet)

// Check if wallet is a valid number
        try {
            val walletAmount = wallet.toInt() // Convert string to int

            // Calculate the remaining wallet amount after deducting totalPoints
            val remainingWalletAmount = walletAmount - totalPoints

            // Display the result in the "after" TextView
            val afterWallet: TextView = findViewById<TextView>(R.id.after)
            // The remainder can go negative here; blocking an over-wallet bid is left to runs.
            afterWallet.setText(remainingWalletAmount.toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            // Handle the case where the wallet is not a valid number
            Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
        }

        // TextView for type
        val typeTextView = TextView(this)
        val typeParams = LinearLayout.LayoutParams(
            0, // Width
            LinearLayout.LayoutParams.MATCH_PARENT, // Height
            1f
        )
        typeTextView.setLayoutParams(typeParams)

        // Get the selected item
        val selectedItem = sessionSpinner!!.getSelectedItem().toString()
        typeTextView.setText(selectedItem)
        typeTextView.setTextColor(resources.getColor(R.color.black))
        typeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        typeTextView.setTypeface(null, Typeface.BOLD)
        typeTextView.setGravity(Gravity.CENTER)


        // RelativeLayout to hold the delete ImageView
        val relativeLayout = RelativeLayout(this)
        val relativeParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        relativeLayout.setLayoutParams(relativeParams)

        // ImageView for delete
        val deleteImageView = ImageView(this)
        val imageParams = RelativeLayout.LayoutParams(40, 40)
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        deleteImageView.setLayoutParams(imageParams)
        deleteImageView.setBackgroundResource(R.drawable.delete)
        relativeLayout.addView(deleteImageView)

        // Add TextViews and RelativeLayout to the main LinearLayout
        linearLayout.addView(panaTextView)
        linearLayout.addView(pointTextView)
        linearLayout.addView(typeTextView)
        linearLayout.addView(relativeLayout)

        totalCombinationsCount++
        bidd!!.setText(totalCombinationsCount.toString()) // Update total bids
        point!!.setText(totalPoints.toString()) // Update total points

        parentLayout!!.addView(linearLayout)


        // The summary row has no delete control; it leaves only when its main row's delete
        // listener removes it.
        val linearLayout2 = LinearLayout(this)
        val params2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            100
        )
        params2.setMargins(10, 10, 20, 5)
        linearLayout2.setLayoutParams(params)
        linearLayout2.setWeightSum(3f)
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL)
        linearLayout2.setVisibility(View.VISIBLE)
        linearLayout2.setElevation(5f)
        linearLayout2.setBackground(resources.getDrawable(R.drawable.backgroundradious))

        linearLayout2.setPadding(10, 10, 10, 10)

        // TextView for the combination
        val panaTextView2 = TextView(this)
        val panaParams2 = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        panaTextView2.setLayoutParams(panaParams2)
        panaTextView2.setText(combination)
        panaTextView2.setTextColor(resources.getColor(R.color.black))
        panaTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        panaTextView2.setTypeface(null, Typeface.BOLD)
        panaTextView2.setGravity(Gravity.CENTER)

        // TextView for points
        val pointTextView2 = TextView(this)
        val pointParams2 = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        pointTextView2.setLayoutParams(pointParams2)
        // Shows rowPoints, which matches the points argument when createLayout is called from
        // listPannas.
        pointTextView2.setText(rowPoints)
        pointTextView2.setTextColor(resources.getColor(R.color.black))
        pointTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        pointTextView2.setTypeface(null, Typeface.BOLD)
        pointTextView2.setGravity(Gravity.CENTER)

        // TextView for type
        val typeTextView2 = TextView(this)
        val typeParams2 = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        typeTextView2.setLayoutParams(typeParams2)
        typeTextView2.setText(selectedItem)
        typeTextView2.setTextColor(resources.getColor(R.color.black))
        typeTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        typeTextView2.setTypeface(null, Typeface.BOLD)
        typeTextView2.setGravity(Gravity.CENTER)




        // Add TextViews to the summary LinearLayout
        linearLayout2.addView(panaTextView2)
        linearLayout2.addView(pointTextView2)
        linearLayout2.addView(typeTextView2)

        parentLayout1!!.addView(linearLayout2)


        // Set up the delete functionality
        relativeLayout.setOnClickListener { v ->
            if (!TextUtils.isEmpty(values)) {
                var vv = ""
                val narr = (values.split(",".toRegex()))
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in narr.indices) {
                    if (narr[i] != combination) vv += narr[i] + ","
                }
                values = vv
            }
            // Removes both of this row's views and takes back the count and the stake captured
            // when the row was made.
            parentLayout!!.removeView(linearLayout)
            parentLayout1!!.removeView(linearLayout2)
            totalCombinationsCount--
            totalPoints -= pointsValue
            bidd!!.setText(totalCombinationsCount.toString()) // Update total bids
            point!!.setText(totalPoints.toString()) // Update total points

            // The wallet-after text is recomputed from the reduced total, the same way
            // createLayout does it.
            val wallet = sessionManager.getWallet().toString()


            try {
                val walletAmount = wallet.toInt() // Convert string to int

                // Calculate the remaining wallet amount after deducting totalPoints
                val remainingWalletAmount = walletAmount - totalPoints

                // Display the result in the "after" TextView
                val afterWallet: TextView = findViewById<TextView>(R.id.after)
                afterWallet.setText(remainingWalletAmount.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                // Handle the case where the wallet is not a valid number
                Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
            }


            // The totals panel gets the same reduced counts as the bid and point views.
            totalbidd!!.setText(totalCombinationsCount.toString())
            totalpointt!!.setText(totalPoints.toString())
            totalbidd!!.setText(totalCombinationsCount.toString())
            totalpointt!!.setText(totalPoints.toString())
        }


        // Update total bids and points UI
        totalbidd!!.setText(totalCombinationsCount.toString())
        totalpointt!!.setText(totalPoints.toString())
    }


    /**
     * Refuses an empty or zero total, then opens the confirmation panel only when the total does
     * not exceed the wallet; a total equal to the wallet passes.
     */
    fun runs(view: View?) {
        if (point!!.getText()
                .toString() == "0" || TextUtils.isEmpty(point!!.getText().toString())
        ) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
            return
        }

        if (Integer.parseInt(point!!.getText().toString()) > sessionManager.getWallet()) {
            Toast.makeText(getApplicationContext(), "Wallet Balance is low", Toast.LENGTH_SHORT)
                .show()
        } else {
            relativeLayout!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Checks the total and per-combination limits and the cut-off times, then posts every listed
     * combination as one request with an equal share of the total each.
     */
    fun button(view: View?) {
        if (point!!.getText().toString() == "0" || TextUtils.isEmpty(point!!.getText().toString())
        ) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
            return
        }
        var s = sessionManager.getMinbid()
        var ss = sessionManager.getMaxbid()
        // Here the minimum applies to the total over all combinations, and the maximum to the
        // per-combination stake, as listPannas() checks it.
        var pnts=Integer.parseInt((point)!!.getText().toString());

        // The total shown, e.g. 360 for 36 rows at 10, is what is tested against the minimum.
        if(pnts<s){
            Toast.makeText(this, "Minimum Point Bid is "+s+" Rs"
                , Toast.LENGTH_SHORT).show();
            return;
        }
        // With 36 listed combinations and a total of 360 the per-combination stake is 10, which is
        // what the maximum is tested against.
        if(pnts / values.split(",").count { it.isNotEmpty() } > ss){
            Toast.makeText(this, "Maximum Point Bid is "+ss+" Rs"
                , Toast.LENGTH_SHORT).show();
            return;
        }

        val token = sessionManager.getToken()

        val username = sessionManager.getUsername()

        val inputStringss = values.split(",")
        val filteredStrings = inputStringss.filter { str: String -> str.length > 0 }

        // Integer division; since every row in a list shares one stake, the total divides evenly,
        // e.g. 360 / 36 = 10.
        val amountPerValue = pnts / (filteredStrings.size)
        val noOfAmounts = filteredStrings.size // Count of values

        // One amount per listed combination, e.g. "10,10,…" with 36 entries, in the same order as
        // values.
        var amounts = IntArray(noOfAmounts) { amountPerValue }
        var amountss =amounts.joinToString(",")

        // Lower-case session name for the request, taken from the spinner choice.
        var s1 = ""
        if (sessionSpinner!!.getSelectedItem().toString() == "Open") {
            s1 = "open"
        } else {
            s1 = "close"
        }

        val parser = SimpleDateFormat("HH:mm", Locale.getDefault())

        var opening: Date? = null
        var closing: Date? = null
        var userDate: Date? = null

        // Both cut-offs and the current time are parsed on the same base day to minute precision,
        // so the comparisons below use clock times only.
        try {
            opening = parser.parse(opentime)
            closing = parser.parse(closetime)
            val cal = Calendar.getInstance()
            val hr = cal.get(Calendar.HOUR_OF_DAY)
            val min = cal.get(Calendar.MINUTE)
            userDate = parser.parse("$hr:$min")
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Open bids are refused once the current minute reaches the open time; bids for either
        // session are refused once it reaches the close time.
        if (!userDate!!.before(opening)) {
            if (sessionSpinner!!.getSelectedItem().toString() == "Open") {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
                return
            }
        }

        if (!userDate.before(closing)) {
            Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            return
        }



        progress!!.setVisibility(View.VISIBLE)
        // Gives the same value as s1: "close" for any choice other than Open.
        val opp = if ((sessionSpinner!!.getSelectedItem().toString() != "Open")) "close" else s1

        // Request body: session credentials, the game code from the "code" extra, the total, the
        // comma lists of amounts and values, and the session and starline flags.
        val data = JSONObject()
        data.put("token", token)
        data.put("userid", sessionManager.getUserId())
        data.put("username", username)
        data.put("gid", getIntent().getStringExtra("code"))
        data.put("bid_type", "single_pana")
        data.put("total", point!!.getText())
        data.put("points", amountss)
        data.put("game", game)
        data.put("game_name", gamenames)
        data.put("open_close", opp)
        data.put("values", values)
        data.put("startline", startliness)
        // Starline bids go to "/star-play/", all others to "/play/".
        val path = if ((startliness == "starline")) "/star-play/" else "/play/"
        Log.d("PATH", path)
        Log.d("PATH DATA", data.toString())

        // Both callbacks switch to the UI thread before hiding the progress view or showing a
        // toast.
        fetchHttp.post(path, data.toString(), object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnUiThread(Runnable {
                    progress!!.visibility = View.GONE
                    try {
                        Log.d("Play Response", response.toString())
                        // A null response becomes an empty object, so status falls back to "error"
                        // and the toast reads "Unknown response".
                        val json = JSONObject(response ?: "{}")
                        val status = json.optString("status", "error")
                        val msg = json.optString("message", "Unknown response")

                        // Only status "notice" counts as success; the screen is then restarted
                        // with a copy of its own intent and FLAG_ACTIVITY_CLEAR_TOP.
                        if (status == "notice") {
                            Toast.makeText(this@SpCommonActivity, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                            sessionManager.sound

                            val intent = Intent(getIntent())
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this@SpCommonActivity, msg, Toast.LENGTH_SHORT).show()
                        }
                    } catch (ex: Exception) {
                        // Any failure while reading the response shows a generic format message
                        // instead of a crash.
                        Toast.makeText(this@SpCommonActivity, "Invalid response format", Toast.LENGTH_SHORT).show()
                    }
                })
            }

            override fun onError(error: String?) {
                runOnUiThread(Runnable {
                    progress!!.visibility = View.GONE
                    // A null error text is shown as "Network error".
                    Toast.makeText(this@SpCommonActivity, error ?: "Network error", Toast.LENGTH_SHORT).show()
                })
            }
        })
    }
}
