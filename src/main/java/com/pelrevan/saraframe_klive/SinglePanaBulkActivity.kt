/*
 * Lets a user choose a session and a points amount, press a digit card to list every entry of one
 * table row as a bid row, and then submit all listed entries as one request. onCreate wires the
 * views, the session spinner, two countdowns to opentime and closetime, and the listeners.
 * listPannas validates the amount and rebuilds the rows through createLayout, which appends to the
 * shared values string and the running totals. Each row's delete control keeps values,
 * totalCombinationsCount and totalPoints in step with the rows on screen, and removeLayout reuses
 * that control. runs checks the total against the wallet and opens the confirm panel; button
 * validates again, checks the clock, posts JSON and reloads the screen when the status is
 * "notice".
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

import org.json.JSONObject

class SinglePanaBulkActivity : BaseActivity() {

    var runsButton: AppCompatButton? = null
    var layoutt: LinearLayout? = null
    var text1: EditText? = null
    var text2: EditText? = null
    var point: TextView? = null
    var parentLayout: LinearLayout? = null
    var parentLayout1: LinearLayout? = null
    var button: AppCompatButton? = null
    /**
     * Number of rows now listed. createLayout adds one per row, each delete click takes one away,
     * and listPannas resets it to 0.
     */
    var totalCombinationsCount: Int = 0

    /**
     * Sum of the points of the listed rows. Each row adds its parsed points and subtracts the same
     * captured value on delete, so 12 rows at 10 give 120.
     */
    var totalPoints: Int = 0

    var bidd: TextView? = null
    var game: String? = null
    var gamenames: String? = null
    /**
     * Set to "starline" when the starlines extra is "yes", otherwise left empty. It picks the
     * request path and is sent as the startline field.
     */
    var startliness: String = ""
    var opentime: String? = null
    var closetime: String? = null
    var sessionSpinner: Spinner? = null
    var relativeLayout: RelativeLayout? = null


    /**
     * Distinct entries of the last listing in string order, so "127" comes before "136".
     */
    var sortedList: List<String> = mutableListOf()
    /**
     * Comma-terminated entries in the same order as the rows of parentLayout, e.g. "127,136,".
     * Delete removes an entry by row index, so this order must match the rows.
     */
    var values : String = ""
    var progress: RelativeLayout? = null
    var checkBox1: CheckBox? = null

    var checkBox2: CheckBox? = null
    var checkBox3: CheckBox? = null
    /**
     * Points text of the last listing, shown in each summary row of parentLayout1.
     */
    var rowPoints: String? = null
    var totalbidd: TextView? = null
    var totalpointt: TextView? = null

    /**
     * Source of the min and max bid, wallet, token, username and user id read below.
     */
    private val sessionManager = SessionManager(AppContext.context)

    var textToSpeech: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_singlepannabulk)
        GetSession.loginGo(this,this)
        progress = findViewById<RelativeLayout>(R.id.progress)
        textToSpeech =TextToSpeech(applicationContext) { i ->
            // if No error is found then only it will run
            if (i != TextToSpeech.ERROR) {
                // To Choose language of speech
                textToSpeech!!.language = Locale.UK
            }
        }

        checkBox1 = findViewById<CheckBox>(R.id.check1)

        checkBox2 = findViewById<CheckBox>(R.id.check2)
        parentLayout1 = findViewById<LinearLayout>(R.id.parent_layout1)

        checkBox3 = findViewById<CheckBox>(R.id.check3)

        totalbidd = findViewById<TextView>(R.id.totalbid)
        totalpointt = findViewById<TextView>(R.id.totalpoint)
        game = intent.getStringExtra("game")

        val disable = intent.getStringExtra("disable")

        var ooo : Array<String>
        // A "disable" extra equal to "disable" leaves only Close. Otherwise Open is listed first,
        // so it is the default selection.
        if (disable == "disable"){
            ooo = arrayOf("Close")
        }else{
            ooo = arrayOf("Open", "Close")
        }


        gamenames = intent.getStringExtra("gamename")

        val startline = intent.getStringExtra("starlines") ?: ""
        // A starline screen replaces whatever list was chosen above with an Open-only list.
        if (startline.isNotEmpty() && startline == "yes") {
            startliness = "starline"
            ooo = arrayOf("Open")
        }


        opentime = intent.getStringExtra("opentime")
        closetime = intent.getStringExtra("closetime")

        // Using the findViewById method
        sessionSpinner = findViewById<Spinner>(R.id.spinner1)
        // The confirm panel: runs makes it visible and the clear control hides it.
        relativeLayout = findViewById<RelativeLayout>(R.id.visible1)
        // Now we need an adapter to fill the
        // data from the output list to the spinner
        val ud1: ArrayAdapter<String> = object : ArrayAdapter<String>(
            this@SinglePanaBulkActivity,
            android.R.layout.simple_spinner_item,
            ooo

        ) {
            // Override getView to customize the main display
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Both overrides keep the stock views and only set the text to 16dip, so the
                // closed spinner and its dropdown share one size.
                val view = super.getView(position, convertView, parent) as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f) // Set text size here

                return view
            }

            // Override getDropDownView to customize the dropdown item display
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f) // Set text size here (same as above)

                return view
            }
        }

        ud1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sessionSpinner!!.adapter = ud1

        val countdownTextView1: TextView = findViewById(R.id.timer1)
        val countdownTextView2: TextView = findViewById(R.id.timer2)

        var millisUntilFinished1: Long = 0

        val c = Calendar.getInstance()
        // Hour and minute are not zero-padded, e.g. "9:5". SimpleDateFormat still reads that as
        // 09:05 because the fields are separated by a colon.
        val Hr = c[Calendar.HOUR_OF_DAY].toString()
        val Mm = c[Calendar.MINUTE].toString()
        val parser = SimpleDateFormat("HH:mm")

        // A ParseException leaves the duration at 0.
        try {
            // Both times parse onto the same epoch day, so only the time of day counts. Now 14:05
            // with opentime "15:30" gives 85 minutes, 5,100,000 ms; an opentime already passed
            // gives a negative value.
            val userDate = parser.parse("$Hr:$Mm")
            val sdf = SimpleDateFormat("HH:mm")
            val closeTimes = sdf.parse(opentime)

            val closeTimeMillis = closeTimes!!.time // Using Date object from the Date class

            millisUntilFinished1 = closeTimeMillis - (userDate!!.time) // Using Date object from the Date class
        } catch (e: ParseException) {

        }



        val countDownTimer = object : CountDownTimer(millisUntilFinished1, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Convert milliseconds into hours, minutes, and seconds
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                // Only minutes and seconds wrap at 60; hours are shown whole, so 5,100,000 ms
                // shows "01:25:00".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                // Format the time remaining
                val timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)

                // Update the UI
                countdownTextView1.text = "लास्ट टाइम : $timeLeftFormatted"
            }

            override fun onFinish() {
                // When the timer finishes, update the UI or perform any desired action
                countdownTextView1.text = "00:00:00 ! "
                countdownTextView1.visibility = View.GONE
            }
        }

        // Start the countdown
        startCountDown(countDownTimer)

        // The same calculation against closetime drives the second timer; a ParseException yields
        // 0.
        val millisUntilFinished2 = try {
            val userDate2 = parser.parse("$Hr:$Mm")
            val sdf2 = SimpleDateFormat("HH:mm")
            val closeTimes2 = sdf2.parse(closetime)
            closeTimes2!!.time - userDate2!!.time
        } catch (e: ParseException) {
            0L
        }

        val countDownTimer2 = object : CountDownTimer(millisUntilFinished2, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Convert milliseconds into hours, minutes, and seconds
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                // Format the time remaining
                val timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)

                // Update the UI
                countdownTextView2.text = "लास्ट टाइम : $timeLeftFormatted"
            }

            override fun onFinish() {
                // When the timer finishes, update the UI or perform any desired action
                countdownTextView2.text = "00:00:00 ! "
                countdownTextView2.visibility = View.GONE
            }
        }

        startCountDown(countDownTimer2)

        // With a single session no listener is set, and the visible timer is chosen once from the
        // only item: Open shows the opentime timer, Close the closetime timer.
        if (ooo.size==1) {
            if(sessionSpinner!!.selectedItem == "Open"){
                countdownTextView2.visibility = View.GONE
                countdownTextView1.visibility = View.VISIBLE
            }
            if(sessionSpinner!!.selectedItem == "Close"){
                countdownTextView1.visibility = View.GONE
                countdownTextView2.visibility = View.VISIBLE
            }
        }else{
            // With two sessions, each selection switches between the opentime countdown (Open) and
            // the closetime countdown (Close).
            sessionSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    if (sessionSpinner!!.selectedItem == "Open") {
                        countdownTextView2.visibility = View.GONE
                        countdownTextView1.visibility = View.VISIBLE
                    }
                    if (sessionSpinner!!.selectedItem == "Close") {

                        countdownTextView1.visibility = View.GONE
                        countdownTextView2.visibility = View.VISIBLE
                    }
                }
                override fun onNothingSelected(arg0: AdapterView<*>?) {}
            }
        }

        // Starline screens show the closetime timer even though their only session is Open,
        // overriding the choice made above.
        if(!TextUtils.isEmpty(intent.getStringExtra("starlines")) && intent.getStringExtra("starlines") == "yes"){
            countdownTextView1.visibility = View.GONE
            countdownTextView2.visibility = View.VISIBLE
        }

        // Shows today as day-month-year without zero padding. Calendar.MONTH counts from 0, hence
        // month+1.
        val text = findViewById<EditText>(R.id.date)
        val cal = Calendar.getInstance()
        val dayOfMonth = cal[Calendar.DAY_OF_MONTH]
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val finalDate = "$dayOfMonth-${month+1}-$year"
        text.setText(finalDate)
        text.setOnClickListener(null)
        text1 = findViewById<EditText>(R.id.edittext1)
        text2 = findViewById<EditText>(R.id.edittext2)
        parentLayout = findViewById<LinearLayout>(R.id.parent_layout)
        button = findViewById<AppCompatButton>(R.id.addbutton)
        bidd = findViewById<TextView>(R.id.bid)
        layoutt = findViewById<LinearLayout>(R.id.kunal)
        point = findViewById<TextView>(R.id.points)
        checkBox1!!.buttonTintList = ColorStateList.valueOf(Color.BLACK)
        checkBox2!!.buttonTintList = ColorStateList.valueOf(Color.BLACK)
        checkBox3!!.buttonTintList = ColorStateList.valueOf(Color.BLACK)
        text1!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Keeps only the first occurrence of each digit and drops every other character, so
            // "1a221" becomes "12". setText re-enters this watcher, but that pass finds the text
            // already filtered and changes nothing, so it does not loop.
            override fun afterTextChanged(s: Editable) {

                val enteredText = s.toString()

                // Create a StringBuilder to store unique characters
                val uniqueCharacters = StringBuilder()

                // Set to keep track of unique characters
                val uniqueSet = hashSetOf<Char>()

                // Loop through each character in the entered text
                for (char in enteredText) {
                    // Check if the character is a new digit
                    if (!uniqueSet.contains(char) && char.isDigit()) {
                        // Append the character to the StringBuilder
                        uniqueCharacters.append(char)

                        // Add the character to the set of unique characters
                        uniqueSet.add(char)
                    }
                }

                // Check if the entered text is different from the unique characters
                if (uniqueCharacters.toString() != enteredText) {
                    // Delete the invalid input
                    text1!!.setText(uniqueCharacters.toString())
                    text1!!.setSelection(uniqueCharacters.length)
                }
            }
        })


        // This local game shadows the field. Here it holds the gamename extra for the two title
        // views, while the field keeps the game extra that goes into the request.
        val namee = findViewById<TextView>(R.id.gnaam)
        val game = intent.getStringExtra("gamename")
        namee.text = game

        val namm = findViewById<TextView>(R.id.namee)
        val gamee = intent.getStringExtra("gamename")
        namm.text = gamee

        val imageView = findViewById<RelativeLayout>(R.id.clear)


        imageView.setOnClickListener {
            relativeLayout!!.visibility = View.GONE
        }

        // Each digit card lists the table row whose index is that digit, 0 to 9.
        val btn1 = findViewById<CardView>(R.id.btn1)

        btn1.setOnClickListener {

            listPannas(1)
        }
        val btn2 = findViewById<CardView>(R.id.btn2)

        btn2.setOnClickListener {

            listPannas(2)
        }
        val btn3 = findViewById<CardView>(R.id.btn3)

        btn3.setOnClickListener {

            listPannas(3)
        }
        val btn4 = findViewById<CardView>(R.id.btn4)

        btn4.setOnClickListener {

            listPannas(4)
        }
        val btn5 = findViewById<CardView>(R.id.btn5)

        btn5.setOnClickListener {

            listPannas(5)
        }
        val btn6 = findViewById<CardView>(R.id.btn6)

        btn6.setOnClickListener {

            listPannas(6)
        }
        val btn7 = findViewById<CardView>(R.id.btn7)

        btn7.setOnClickListener {

            listPannas(7)
        }
        val btn8 = findViewById<CardView>(R.id.btn8)

        btn8.setOnClickListener {

            listPannas(8)
        }
        val btn9 = findViewById<CardView>(R.id.btn9)

        btn9.setOnClickListener {

            listPannas(9)
        }
        val btn0 = findViewById<CardView>(R.id.btn0)

        btn0.setOnClickListener {

            listPannas(0)
        }

        // Unchecking a box removes the rows listed from its table. Checking a box adds nothing
        // until a digit card is pressed again.
        checkBox1!!.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                removeLayoutsForTable(combinationTable1)

            }
        }

        checkBox2!!.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                removeLayoutsForTable(combinationTable2)
            }
        }

        checkBox3!!.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                removeLayoutsForTable(combinationTable3)
            }
        }



    }

    /**
     * Validates text2 first: it must be non-empty, not "0", an Int, and between the min and max
     * bid. It then replaces the listing with the row for number from combinationTable1, but only
     * when checkBox1 is checked. Example: number 3 with amount 10 lists 12 rows, count 12 and
     * points 120.
     */
    fun listPannas(number: Int) {
        if (!(text2!!.text.toString() == "0" || text2!!.text.toString().isEmpty())) {

            val minBid = sessionManager.getMinbid()
            val maxBid = sessionManager.getMaxbid()
            // toIntOrNull returns null for non-numeric text and for values beyond the Int range;
            // both get the maximum message.
            if(text2!!.text.toString().toIntOrNull() == null){
                Toast.makeText(this,"Maximum Point Bid is $maxBid Rs", Toast.LENGTH_SHORT).show()
            }else if(text2!!.text.toString().toInt()<minBid){
                Toast.makeText(this,"Minimum Point Bid is $minBid Rs", Toast.LENGTH_SHORT).show()
            }else if(text2!!.text.toString().toInt()>maxBid){
                Toast.makeText(this,"Maximum Point Bid is $maxBid Rs", Toast.LENGTH_SHORT).show()
            }else {



                // Containers, totals and values are all reset, so a second digit press replaces
                // the first listing instead of adding to it.
                layoutt!!.visibility = View.VISIBLE
                parentLayout1!!.removeAllViews()
                parentLayout!!.removeAllViews()
                totalPoints = 0
                totalCombinationsCount = 0

                val combinedList = mutableListOf<String>()




                // When checkBox1 is unchecked or number is outside 0..9, combinedList stays empty
                // and no rows are created.
                if (checkBox1!!.isChecked && number in 0..9) combinedList.addAll(combinationTable1[number].toList())

                sortedList = combinedList.distinct().sorted()
                rowPoints = text2!!.text.toString()
                values = ""


                for (combination in sortedList) {
                    createLayout(combination, text2!!.text.toString())
                }



                // Setting these after the loop also shows 0 when no row was created.
                bidd!!.text = totalCombinationsCount.toString()
                point!!.text = totalPoints.toString()

            }





        } else if (text2!!.text.toString() == "0" || text2!!.text.toString().isEmpty()) {
            Toast.makeText(applicationContext, "Fill Amount", Toast.LENGTH_SHORT).show()

        }
    }




    /**
     * Calls removeLayout for every entry of every row of a two-level table; entries that are not
     * listed are passed over.
     */
    private fun removeLayoutsForTable(table: Array<Array<String>>) {
        for (row in table) {
            for (combination in row) {
                removeLayout(combination)
            }
        }
    }

    /**
     * Single-level overload, used for combinationTable3.
     */
    private fun removeLayoutsForTable(table: Array<String>) {
        for (combination in table) {
            removeLayout(combination)
        }
    }

    /**
     * Finds rows of parentLayout whose first cell text equals combination and clicks each row's
     * fourth child, the delete container built by createLayout. The same listener therefore
     * updates values, the totals and the summary row.
     */
    private fun removeLayout(combination: String) {
        // Remove matching rows from parentLayout
        var i = 0
        while (i < parentLayout!!.childCount) {
            val childView = parentLayout!!.getChildAt(i)
            if (childView is LinearLayout) {
                val combinationTextView = childView.getChildAt(0) as? TextView
                if (combinationTextView != null && combination == combinationTextView.text.toString()) {
                    // The click removes the child at i and shifts later rows down, so i is stepped
                    // back to check the same index again.
                    childView.getChildAt(3).performClick()
                    i--

                }
            }
            i++
        }
    }



    /**
     * Builds one row with entry, points, session and delete cells in parentLayout, plus a matching
     * three-cell summary row in parentLayout1. It also appends combination to values and adds the
     * points to the totals. points must parse as an Int.
     */
    private fun createLayout(combination: String, points: String) {
        val linearLayout = LinearLayout(this)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            100
        )
        layoutParams.setMargins(10, 10, 20, 5)
        linearLayout.layoutParams = layoutParams
        // Four cells of weight 1 share the row width equally.
        linearLayout.weightSum = 4f
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.visibility = View.VISIBLE
        linearLayout.elevation = 5f // Set elevation here
        linearLayout.background = resources.getDrawable(R.drawable.backgroundradious)
        linearLayout.setPadding(10, 10, 10, 10) // Adjust values as needed

        val panaTextView = TextView(this)
        val panaLayoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        // values grows in the same order that rows are added to parentLayout, which the delete
        // listener relies on.
        values += "${combination},"
        panaTextView.layoutParams = panaLayoutParams
        panaTextView.text = combination
        panaTextView.setTextColor(resources.getColor(R.color.black))
        panaTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
        panaTextView.setTypeface(null, Typeface.BOLD)
        panaTextView.gravity = Gravity.CENTER

        val pointTextView = TextView(this)
        val pointLayoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        pointTextView.layoutParams = pointLayoutParams
        pointTextView.text = points
        pointTextView.setTextColor(resources.getColor(R.color.black))
        pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
        pointTextView.setTypeface(null, Typeface.BOLD)
        pointTextView.gravity = Gravity.CENTER

        // points already passed toInt() in listPannas(), so this parse does not fail on that path.
        val pointsValue = Integer.parseInt(points)
        totalPoints += pointsValue
        // The wallet is read again for every row, and the after figure is the wallet minus the
        // running total: wallet 500 with total 120 shows 380. A wallet that is not an Int leaves
        // the figure unchanged and shows a toast.
        val wallet= sessionManager.getWallet().toString()
        val wallets = findViewById<TextView>(R.id.wallett)
        wallets.text = wallet
        val walletAmount: Int
        var remainingWalletAmount = 0

        try {
            walletAmount = Integer.parseInt(wallet) // Convert wallet amount to an integer
            remainingWalletAmount = walletAmount - totalPoints // Calculate remaining wallet amount
            val af =findViewById<TextView>(R.id.after)
            af.text= remainingWalletAmount.toString()

        } catch (e: NumberFormatException) {
            e.printStackTrace()
            // Handle the case where the wallet amount cannot be parsed as an integer
            Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show();
        }


        val typeTextView = TextView(this)
        val typeLayoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        typeTextView.layoutParams = typeLayoutParams
        // The session is captured when the row is built. The request sends the spinner's selection
        // at submit time instead.
        val type = sessionSpinner!!.selectedItem.toString()
        typeTextView.text = type
        typeTextView.setTextColor(resources.getColor(R.color.black))
        typeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
        typeTextView.setTypeface(null, Typeface.BOLD)
        typeTextView.gravity = Gravity.CENTER

        val relativeLayout = RelativeLayout(this)
        val relativeLayoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        relativeLayout.layoutParams = relativeLayoutParams

        val deleteImageView = ImageView(this)
        // A 40×40 px icon centred in the fourth cell. Clicks are taken by the enclosing
        // RelativeLayout.
        val imageLayoutParams = RelativeLayout.LayoutParams(40, 40)
        imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        deleteImageView.layoutParams = imageLayoutParams
        deleteImageView.setBackgroundResource(R.drawable.delete)
        relativeLayout.addView(deleteImageView)

        linearLayout.addView(panaTextView)
        linearLayout.addView(pointTextView)
        linearLayout.addView(typeTextView)
        linearLayout.addView(relativeLayout)

        totalCombinationsCount++

        bidd!!.text = totalCombinationsCount.toString()
        point!!.text = totalPoints.toString()

        parentLayout!!.addView(linearLayout)

        // Summary copy of the row without a delete cell. The delete listener removes it together
        // with its twin.
        val linearLayout2 = LinearLayout(this)
        val layoutParams2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            100
        )
        layoutParams2.setMargins(10, 10, 20, 5)
        linearLayout2.layoutParams = layoutParams
        linearLayout2.weightSum = 3f
        linearLayout2.orientation = LinearLayout.HORIZONTAL
        linearLayout2.visibility = View.VISIBLE
        linearLayout2.elevation = 5f // Set elevation here
        linearLayout2.background = resources.getDrawable(R.drawable.backgroundradious)
        linearLayout2.setPadding(10, 10, 10, 10) // Adjust values as needed

        val pannaTextView = TextView(this)
        val pannaLayoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        pannaTextView.layoutParams = pannaLayoutParams
        pannaTextView.text = combination
        pannaTextView.setTextColor(resources.getColor(R.color.black))
        pannaTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
        pannaTextView.setTypeface(null, Typeface.BOLD)
        pannaTextView.gravity = Gravity.CENTER

        val pointsTextView = TextView(this)
        val poinLayoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        pointsTextView.layoutParams = poinLayoutParams
        pointsTextView.text = rowPoints
        pointsTextView.setTextColor(resources.getColor(R.color.black))
        pointsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
        pointsTextView.setTypeface(null, Typeface.BOLD)
        pointsTextView.gravity = Gravity.CENTER

        val typesTextView = TextView(this)
        val typoLayoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        typesTextView.layoutParams = typoLayoutParams
        typesTextView.text = type
        typesTextView.setTextColor(resources.getColor(R.color.black))
        typesTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
        typesTextView.setTypeface(null, Typeface.BOLD)
        typesTextView.gravity = Gravity.CENTER


        linearLayout2.addView(pannaTextView)
        linearLayout2.addView(pointsTextView)
        linearLayout2.addView(typesTextView)

        parentLayout1!!.addView(linearLayout2)

        // The row's index in parentLayout is also its entry's index in values, because both grow
        // and shrink together.
        relativeLayout.setOnClickListener {
            val position = (relativeLayout.parent as LinearLayout).parent
            val indexToRemove = (position as LinearLayout).indexOfChild(relativeLayout.parent as LinearLayout)

            // Rebuild values without the entry of the removed row
            var valuesss = ""
            if (!TextUtils.isEmpty(values)) {
                var i = 0
                // dropLastWhile removes the empty piece left after the trailing comma.
                val length = values.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (value in length) {
                    if (i != indexToRemove) {
                        valuesss += "$value,"
                    }
                    i++
                }
                values = valuesss
            }

            // linearLayout and linearLayout2 are captured by this closure, so each delete removes
            // exactly its own pair.
            parentLayout!!.removeView(linearLayout)
            parentLayout1!!.removeView(linearLayout2)

            // pointsValue was captured when the row was built, so the total drops by that row's
            // own points.
            totalCombinationsCount--
            totalPoints -= pointsValue // Subtract the points of the removed layout from the total points
            bidd!!.text = totalCombinationsCount.toString()
            point!!.text = totalPoints.toString()
            val wallet= sessionManager.getWallet().toString()

            val walletAmount: Int
            var remainingWalletAmount = 0

            try {
                walletAmount = Integer.parseInt(wallet) // Convert wallet amount to an integer
                remainingWalletAmount = walletAmount - totalPoints // Calculate remaining wallet amount
                val af =findViewById<TextView>(R.id.after)
                af.text= remainingWalletAmount.toString()

            } catch (e: NumberFormatException) {
                e.printStackTrace()
                // Handle the case where the wallet amount cannot be parsed as an integer
                Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show();
            }

            // The second pair of total views is kept equal to bid and point after each delete.
            totalbidd!!.text= totalCombinationsCount.toString()
            totalpointt!!.text = totalPoints.toString()
            totalbidd!!.text= totalCombinationsCount.toString()
            totalpointt!!.text = totalPoints.toString()
        }

        // Keeps the second pair of total views up to date after each added row.
        totalbidd!!.text= totalCombinationsCount.toString()
        totalpointt!!.text = totalPoints.toString()

    }

   /**
    * Opens the confirm panel only when the listed total is non-zero and does not exceed the
    * wallet; otherwise it shows a toast. It reads point's text, which createLayout and listPannas
    * write from totalPoints.
    */
   fun runs(view: View) {
        if ((point!!.text.toString() == "0" || TextUtils.isEmpty(point!!.text.toString()))) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        } else {

            if (point!!.text.toString().toInt() > sessionManager.getWallet()) {
                Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT)
                    .show()
            }else{
                relativeLayout!!.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Submits every pana in values as one request. The displayed total must be non-empty, non-zero
     * and at least the min bid, and the points per pana at most the max bid.
     */
    fun button(view: View) {

        if ((point!!.text.toString() == "0" || TextUtils.isEmpty(point!!.text.toString()))) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        } else {
            val minBid = sessionManager.getMinbid()
            val maxBid = sessionManager.getMaxbid()
            if(point!!.text.toString().toInt()<minBid){
                Toast.makeText(this,"Minimum Point Bid is $minBid Rs", Toast.LENGTH_SHORT).show()
            }else  if(point!!.text.toString().toInt() / values.split(",").count { it.isNotEmpty() } > maxBid){
                Toast.makeText(this,"Maximum Point Bid is $maxBid Rs", Toast.LENGTH_SHORT).show()
            }else {


                val token: String? = sessionManager.getToken()
                val username: String? = sessionManager.getUsername()


                // Every entry gets the same share of the total: 120 over 12 entries gives
                // "10,10,…,10" with 12 items.
                val narr = values.split(",").filter { it.isNotEmpty() }
                val p = point!!.text.toString().toInt()
                val amount = p / narr.size
                val amouunts = List(narr.size) { amount }
                val amountsss = amouunts.joinToString(",")


                val opencloserun = if (sessionSpinner!!.selectedItem.toString() == "Open") "open" else "close"


                // Open, close and the current time are parsed at minute precision onto the same
                // epoch day, so only the time of day is compared.
                val parser = SimpleDateFormat("HH:mm", Locale.getDefault())

                var userDate: Date? = null
                var opentimes: Date? = null
                var closetimes: Date? = null

                try {
                    opentimes = parser.parse(opentime!!)
                    closetimes = parser.parse(closetime!!)

                    val c = Calendar.getInstance()
                    val Hr = c[Calendar.HOUR_OF_DAY]
                    val Mm = c[Calendar.MINUTE]

                    userDate = parser.parse("$Hr:$Mm")
                } catch (e: ParseException) {
                    e.printStackTrace()  // Log the exception or handle accordingly
                }

                // An open bid is refused once the current minute reaches opentime. Any bid is
                // refused once it reaches closetime.
                if (!userDate!!.before(opentimes) && (opencloserun == "open")) {
                    Toast.makeText(this,"Time Up !", Toast.LENGTH_SHORT).show()
                } else if (!userDate.before(closetimes)) {
                    Toast.makeText(this,"Time Up !", Toast.LENGTH_SHORT).show()
                } else {


                            // The progress overlay stays visible until either callback hides it.
                            progress!!.visibility = View.VISIBLE
                            val run_type = if (sessionSpinner!!.selectedItem.toString() == "Open") "open" else "close"

                            // total is the displayed sum, points the per-entry shares, and values
                            // the comma-terminated entry list. game comes from the game extra and
                            // gid from the code extra.
                            val jsonObject = JSONObject()
                            jsonObject.put("token", token)
                            jsonObject.put("userid", sessionManager.getUserId())
                            jsonObject.put("username", username)
                            jsonObject.put("gid", intent.getStringExtra("code"))
                            jsonObject.put("bid_type", "single_pana")
                            jsonObject.put("total", point!!.text)
                            jsonObject.put("points", amountsss)
                            jsonObject.put("game", game)
                            jsonObject.put("game_name", gamenames)
                            jsonObject.put("open_close", run_type)
                            jsonObject.put("values", values)
                            jsonObject.put("startline", startliness)

                            // Convert the JSONObject to a string
                            val jsonString = jsonObject.toString()

                            // Log the request without the session token
                            val logObject = JSONObject(jsonString)
                            logObject.remove("token")
                            Log.d("PATH", if (startliness == "starline") "/star-play/" else "/play/")
                            Log.d("PATH DATA", logObject.toString())

                            fetchHttp.post(if (startliness == "starline") {
                                "/star-play/"
                            }else{
                                "/play/"
                            }, jsonString, object : fetchHttp.HttpCallback {
                                override fun onSuccess(response: String?) {
                                    // All view and toast work in the callbacks is posted to the
                                    // main thread with runOnUiThread.
                                    runOnUiThread {
                                        progress!!.visibility = View.GONE
                                        try {
                                            Log.d("Play Response", response.toString())

                                            // A null response becomes "{}", and the optString
                                            // defaults then give status "error" and "Unknown
                                            // response".
                                            val jsonString = response ?: "{}"
                                            val jsonObject = JSONObject(jsonString)

                                            val status = jsonObject.optString("status", "error")
                                            val message = jsonObject.optString("message", "Unknown response")

                                            // Only a "notice" status counts as a placed bid; any
                                            // other status shows the server message.
                                            if (status == "notice") {
                                                Toast.makeText(this@SinglePanaBulkActivity, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                                                sessionManager.sound
                                                // Relaunches this screen with a copy of its intent
                                                // and FLAG_ACTIVITY_CLEAR_TOP. The listing, totals
                                                // and values start empty again, with the same
                                                // extras.
                                                val intent = Intent(this@SinglePanaBulkActivity.intent)
                                                intent.flags =
                                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                startActivity(intent)


                                            } else {
                                                Toast.makeText(this@SinglePanaBulkActivity, message, Toast.LENGTH_SHORT).show()
                                            }
                                        } catch (e: Exception) {
                                            // Any exception while reading the response, including
                                            // malformed JSON, ends here.
                                            Toast.makeText(this@SinglePanaBulkActivity, "Invalid response format", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }

                                override fun onError(error: String?) {
                                    runOnUiThread {
                                        progress!!.visibility = View.GONE
                                        Toast.makeText(this@SinglePanaBulkActivity, error ?: "Network error", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            })





                        }
                    }

            }
    }

    /**
     * Ten rows of twelve entries. listPannas picks a row by digit, so the row order must match the
     * digit cards 0 to 9.
     */
    var combinationTable1 = arrayOf(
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
     * Ten rows of nine entries. Its rows are only looked up by removeLayoutsForTable when
     * checkBox2 is unchecked.
     */
    var combinationTable2 = arrayOf(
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
     * Ten single entries. They are only looked up by removeLayoutsForTable when checkBox3 is
     * unchecked.
     */
    var combinationTable3 =
        arrayOf(
            "000",
            "777",
            "444",
            "111",
            "888",
            "555",
            "222",
            "999",
            "666",
            "333")
}
