/*
 * Runs a betting screen where the user enters one amount, taps digit tiles 0 to 9 to add it to
 * each digit's running total, and then submits all the digit totals in one request. onCreate reads
 * the game, name, open and close times, and the session mode from the launching intent. It also
 * builds the Open/Close spinner, starts a countdown to the close time, and wires each tile to
 * handleDigitClick. handleDigitClick and runs share state only through the views: the per-digit
 * totals shown in the add TextViews, and the overall total shown in points. runs validates the
 * wallet and the time window, posts the JSON bid to the play or star-play path, and on success
 * relaunches the screen so that every total starts again from zero.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Screen that collects single-digit bids, keeps their totals only in its views, and posts them all
 * in one request.
 */
class SingleDigitBulkActivity : BaseActivity() {

    /**
     * Digit tiles. runs reads each tile's first child as a TextView and sends its text as the
     * digit label.
     */
    private lateinit var but0: RelativeLayout
    private lateinit var but1: RelativeLayout
    private lateinit var but2: RelativeLayout
    private lateinit var but3: RelativeLayout
    private lateinit var but4: RelativeLayout
    private lateinit var but5: RelativeLayout
    private lateinit var but6: RelativeLayout
    private lateinit var but7: RelativeLayout
    private lateinit var but8: RelativeLayout
    private lateinit var but9: RelativeLayout

    var isOpenEnded = false
    /**
     * Set to true only when the close countdown finishes.
     */
    var isCloseEnded = false
    private lateinit var sessionSpinner: Spinner

    private var game = ""
    private var gamenames = ""
    private var opentime = ""
    private var closetime = ""
    /**
     * Becomes "starline" when the starlines extra is "yes". It is sent as the startline field and
     * makes runs post to the star-play path.
     */
    private var startliness = ""

    private lateinit var progress: RelativeLayout
    private lateinit var amountEditText: EditText
    private lateinit var bid: TextView
    private lateinit var runsButton: AppCompatButton
    private lateinit var points: TextView
    private lateinit var add0TextView: TextView
    private lateinit var add1TextView: TextView
    private lateinit var add2TextView: TextView
    private lateinit var add3TextView: TextView
    private lateinit var add4TextView: TextView
    private lateinit var add5TextView: TextView
    private lateinit var add6TextView: TextView
    private lateinit var add7TextView: TextView
    private lateinit var add8TextView: TextView
    private lateinit var add9TextView: TextView
    /**
     * bidd marks digits already counted in the bid counter, and bids is the next count to show.
     * Tapping digit 3 shows 1 and makes bids 2; tapping 3 again leaves the counter alone; tapping
     * 5 then shows 2. Neither value is ever reset, so the count persists until the screen is
     * recreated.
     */
    private val bidd = BooleanArray(10)
    private var bids = 1

    /**
     * Supplies the min and max bid, wallet balance, token, username and user id read later in this
     * screen.
     */
    val sessionManager = SessionManager(AppContext.context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_singledigitbulk)

        val context = this
        GetSession.loginGo(context, this)

        game = intent.getStringExtra("game") ?: ""
        gamenames = intent.getStringExtra("gamename") ?: ""
        opentime = intent.getStringExtra("opentime") ?: ""
        closetime = intent.getStringExtra("closetime") ?: ""
        val disable = intent.getStringExtra("disable") ?: ""

        val strings = intent.getStringExtra("starlines") ?: ""
        if (strings == "yes") startliness = "starline"

        // A disable extra equal to "disable" leaves only the Close session.
        val c = if (disable == "disable") arrayOf("Close") else arrayOf("Open", "Close")
        // cc holds the spinner's entries. With a single entry the timers are set once, and no
        // listener is attached.
        val cc = if (TextUtils.isEmpty(intent.getStringExtra("starlines")) ||
            intent.getStringExtra("starlines") != "yes"
        ) {
            c
        } else {
            // Starline mode overrides the disable extra and offers only Open.
            startliness = "starline"
            arrayOf("Open")
        }

        sessionSpinner = findViewById(R.id.spinner1)

        // Both overrides only resize the row text to 16dip, once for the closed spinner and once
        // for its dropdown rows.
        val adapterc = object :
            ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, cc) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getView(position, convertView, parent) as TextView
                v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                return v
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                return view
            }
        }
        adapterc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sessionSpinner.adapter = adapterc

        val textView1: TextView = findViewById(R.id.timer1)
        val textView2: TextView = findViewById(R.id.timer2)

        // Both times are parsed as HH:mm onto the same base day, so their difference is the time
        // left until close on today's clock, with seconds dropped. For example, now 14:05 and
        // closetime "15:30" give 85 minutes, or 5,100,000 ms. A closetime not in HH:mm form makes
        // parse throw here, inside onCreate.
        val rightNow = Calendar.getInstance()
        val Hr24 = rightNow.get(Calendar.HOUR_OF_DAY).toString()
        val min = rightNow.get(Calendar.MINUTE).toString()

        val fmt1 = SimpleDateFormat("HH:mm")
        val date1Comps = fmt1.parse("$Hr24:$min")
        val sdf1 = SimpleDateFormat("HH:mm")
        val date2Comps = sdf1.parse(closetime)

        val startTime2 = date2Comps.time

        // If the close time has already passed, the duration is zero or negative, and
        // CountDownTimer then calls onFinish right away.
        val countDownTimer2 = object : CountDownTimer(startTime2 - date1Comps.time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Converts the remaining time to hours, minutes and seconds. For example,
                // 5,100,000 ms formats as 01:25:00.
                val s = String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
                textView2.text = "लास्ट टाइम : $s"
            }

            override fun onFinish() {
                textView2.text = "00:00:00 ! "
                textView2.visibility = View.GONE
                isCloseEnded = true
            }
        }
        startCountDown(countDownTimer2)

        // With a single entry, the timer shown is fixed from the selected item. With both entries,
        // the listener switches between the open and close timers on each selection.
        if (cc.size == 1) {
            if (sessionSpinner.selectedItem == "Open") {
                textView2.visibility = View.GONE
                textView1.visibility = View.VISIBLE
            }
            if (sessionSpinner.selectedItem == "Close") {
                textView1.visibility = View.GONE
                textView2.visibility = View.VISIBLE
            }
        } else {
            sessionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    if (sessionSpinner.selectedItem == "Open") {
                        textView2.visibility = View.GONE
                        textView1.visibility = View.VISIBLE
                    }
                    if (sessionSpinner.selectedItem == "Close") {
                        textView1.visibility = View.GONE
                        textView2.visibility = View.VISIBLE
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }

        // In starline mode the spinner holds only "Open", so the branch above showed timer1. This
        // block runs after it and shows timer2 instead.
        if (!TextUtils.isEmpty(intent.getStringExtra("starlines")) &&
            intent.getStringExtra("starlines") == "yes"
        ) {
            textView1.visibility = View.GONE
            textView2.visibility = View.VISIBLE
        }

        progress = findViewById(R.id.progress)
        amountEditText = findViewById(R.id.amounttype)
        bid = findViewById(R.id.bid)
        points = findViewById(R.id.points)
        runsButton = findViewById(R.id.runsbutton)

        val namee = findViewById<TextView>(R.id.namee)
        namee.text = gamenames

        // TextViews for showing added amounts
        add0TextView = findViewById(R.id.add0)
        add1TextView = findViewById(R.id.add1)
        add2TextView = findViewById(R.id.add2)
        add3TextView = findViewById(R.id.add3)
        add4TextView = findViewById(R.id.add4)
        add5TextView = findViewById(R.id.add5)
        add6TextView = findViewById(R.id.add6)
        add7TextView = findViewById(R.id.add7)
        add8TextView = findViewById(R.id.add8)
        add9TextView = findViewById(R.id.add9)

        // Buttons
        but0 = findViewById(R.id.button0)
        but1 = findViewById(R.id.button1)
        but2 = findViewById(R.id.button2)
        but3 = findViewById(R.id.button3)
        but4 = findViewById(R.id.button4)
        but5 = findViewById(R.id.button5)
        but6 = findViewById(R.id.button6)
        but7 = findViewById(R.id.button7)
        but8 = findViewById(R.id.button8)
        but9 = findViewById(R.id.button9)

        // The order is 1 to 9 and then 0, so index 9 is digit 0. These arrays and variableAmounts
        // must use the same order as the arrays in runs.
        val clickableButs = arrayOf(but1, but2, but3, but4, but5, but6, but7, but8, but9, but0)
        val addTextViews =
            arrayOf(
                    add1TextView, add2TextView, add3TextView, add4TextView, add5TextView,
                    add6TextView, add7TextView, add8TextView, add9TextView, add0TextView)

        // Per-digit totals live only in this array, which the click lambdas capture. runs never
        // sees it and reads the add TextViews instead.
        val variableAmounts = IntArray(10)

        for (i in clickableButs.indices) {
            // Each lambda captures its own i, which ties a tile to its slot in the totals and in
            // the TextViews.
            clickableButs[i].setOnClickListener { handleDigitClick(variableAmounts, i, addTextViews) }
        }
    }

    /**
     * Checks run in order: an empty amount, then text that is not an Int (such as "abc" or a value
     * past Int range), then below min, then above max. Only if all pass is the amount added to
     * this digit's total. For example, with min 10 and max 5000, entering 50 and tapping digit 7
     * twice puts 100 in slot 6, shows 100 beside 7, and adds 100 to points.
     */
    private fun handleDigitClick(
            variableAmounts: IntArray,
            index: Int,
            addTextViews: Array<TextView>
    ) {
        val enteredAmountStr = amountEditText.text.toString()

        if (enteredAmountStr.isEmpty()) {
            Toast.makeText(this, "Fill Amount", Toast.LENGTH_SHORT).show()
            return
        }

        val minBid = sessionManager.getMinbid()
        val maxBid = sessionManager.getMaxbid()

        if (enteredAmountStr.toIntOrNull() == null) {
            Toast.makeText(this, "Maximum Point Bid is $maxBid Rs", Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (enteredAmountStr.toInt() < minBid) {
            Toast.makeText(this, "Minimum Point Bid is $minBid Rs", Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (enteredAmountStr.toInt() > maxBid) {
            Toast.makeText(this, "Maximum Point Bid is $maxBid Rs", Toast.LENGTH_SHORT)
                .show()
            return
        }

        val enteredAmount = enteredAmountStr.toInt()
        variableAmounts[index] += enteredAmount

        addTextViews[index].visibility = View.VISIBLE
        addTextViews[index].text = variableAmounts[index].toString()

        if (!bidd[index]) {
            bid.text = bids.toString()
            bids++
            bidd[index] = true
        }
        // The total is recomputed from all ten slots on every tap, not added to the previous
        // total.
        val totalPointsValue = variableAmounts.sum()
        points.text = totalPointsValue.toString()
    }

    /**
     * If points does not hold an integer, toInt throws, and the outer catch shows the exception
     * message as a toast.
     */
    fun runs(view: View) {
        try {
            // Check wallet balance
            if (points.text.toString().toInt() > sessionManager.getWallet()) {
                Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT)
                        .show()
                return
            }

            // Gather data
            val buttons = arrayOf(but1, but2, but3, but4, but5, but6, but7, but8, but9, but0)
            val tvAmounts =
                    arrayOf(
                            add1TextView, add2TextView, add3TextView, add4TextView, add5TextView,
                            add6TextView, add7TextView, add8TextView, add9TextView, add0TextView)

            val gameNumbers = StringBuilder()
            val gameTypes = StringBuilder()

            val type = sessionSpinner.selectedItem.toString()

            // Collects the digit label and the shown total for each add view with non-empty text,
            // keeping the two lists in the same order. For example, 100 on digit 1 and 50 on digit
            // 0 give values "1,0" and points "100,50".
            for (i in buttons.indices) {
                val button = buttons[i]
                val number = (button.getChildAt(0) as? TextView)?.text?.toString() ?: ""
                val amountText = tvAmounts[i].text.toString()
                if (!amountText.isNullOrEmpty()) {
                    gameNumbers.append(number).append(",")
                    gameTypes.append(amountText).append(",")
                }
            }

            // Validate data
            val finalGameNumbers = gameNumbers.toString().trimEnd(',')
            val finalGameTypes = gameTypes.toString().trimEnd(',')

            if (finalGameNumbers.isNullOrEmpty() || finalGameTypes.isNullOrEmpty()) {
                Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
                return
            }

            // Compares the current HH:mm with opentime for Open bids and with closetime for Close
            // bids, all on one base day. Because after is strict, a bid in the same minute as the
            // cutoff still passes: with opentime "11:00", 11:00 is allowed and 11:01 shows Time
            // Up. Unparseable times throw and reach the outer catch.
            val x = if (sessionSpinner.selectedItem.toString() == "Open") "open" else "close"

            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            val c = Calendar.getInstance()
            val Hr24 = c[Calendar.HOUR_OF_DAY]
            val min = c[Calendar.MINUTE]
            val Day = c[Calendar.AM_PM]

            val current = sdf.parse("$Hr24:$min")

            Log.d("Open Date", opentime)

            val openTime = sdf.parse(opentime)
            val closeTime = sdf.parse(closetime)

            Log.d("Times", "$current $openTime $closeTime")

            if (current != null && openTime != null && closeTime != null) {
                if ("open" == x) {
                    if (current.after(openTime)) {
                        Toast.makeText(this, "Time Up!", Toast.LENGTH_SHORT).show()
                        return
                    }
                } else if ("close" == x) {
                    if (current.after(closeTime)) {
                        Toast.makeText(this, "Time Up!", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            }

            val userToken = sessionManager.getToken()
            val userName = sessionManager.getUsername()
            val userId = sessionManager.getUserId()

            // total carries the overall sum from the points view, points carries the comma-joined
            // per-digit totals, and values carries the matching digit labels.
            val response: JSONObject
            response = JSONObject()
            response.put("token", userToken)
            response.put("userid", userId)
            response.put("username", userName)
            response.put("gid", intent.getStringExtra("code"))
            response.put("bid_type", "single_digit")
            response.put("total", points.getText())
            response.put("points", finalGameTypes)
            response.put("game", game)
            response.put("game_name", gamenames)
            response.put("open_close", if (type == "Open") "open" else "close")
            response.put("values", finalGameNumbers)
            response.put("startline", startliness)

            progress.visibility = View.VISIBLE

            // Logged copy without the session token
            val loggable = JSONObject(response.toString())
            loggable.remove("token")

            Log.d("Single Digit Play Game", loggable.toString())

            // Starline bids go to the star-play path and all others go to the play path.
            var path = "/play/"
            if (startliness == "starline") path = "/star-play/"

            Log.d("PATH", path)
            Log.d("PATH DATA", loggable.toString())

            // Both callbacks switch to the UI thread before hiding the progress view or showing
            // toasts.
            fetchHttp.post(path, response.toString(), object : fetchHttp.HttpCallback {
                override fun onSuccess(responseData: String?) {
                    runOnUiThread {
                        progress.visibility = View.GONE
                        try {
                            Log.d("Play Response", responseData.toString())
                            // A null body is parsed as an empty object, so status defaults to
                            // "error" and the user sees "Unknown response".
                            val jsonResponse = JSONObject(responseData ?: "{}")
                            val status = jsonResponse.optString("status", "error")
                            val message = jsonResponse.optString("message", "Unknown response")

                            // Only status "notice" counts as success. Any other status shows the
                            // server's message and keeps the entered totals.
                            if ("notice" == status) {
                                Toast.makeText(
                                                this@SingleDigitBulkActivity,
                                                "Successfully Bid !",
                                                Toast.LENGTH_SHORT
                                        )
                                        .show()

                                sessionManager.sound
                                // Relaunches this screen with a copy of its own intent, so the
                                // same extras are read again. With CLEAR_TOP and the standard
                                // launch mode, the current instance is finished and recreated,
                                // which clears every total and the bid counter.
                                val intent = Intent(getIntent())
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            } else {
                                Toast.makeText(this@SingleDigitBulkActivity, message, Toast.LENGTH_SHORT)
                                        .show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                            this@SingleDigitBulkActivity,
                                            "Invalid response format",
                                            Toast.LENGTH_SHORT
                                    )
                                    .show()
                        }
                    }
                }

                // Shows the error text, or "Network error" when it is null, and keeps the entered
                // totals.
                override fun onError(error: String?) {
                    runOnUiThread {
                        progress.visibility = View.GONE
                        Toast.makeText(
                                        this@SingleDigitBulkActivity,
                                        error ?: "Network error",
                                        Toast.LENGTH_SHORT
                                )
                                .show()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
