/*
 * Builds a cycle jodi bid screen: it pairs each character of one input with each character of
 * another into two-character entries, stakes every entry with the same points, and posts them all
 * in one JSON request. onCreate binds the views, fills the session spinner from intent extras and
 * starts a countdown to the open time. cyclejodi rebuilds the entry list and the running totals,
 * runs checks the total against the wallet before showing the confirmation panel, and button
 * checks again and posts. The comma-terminated values string and the two counters are shared
 * state: cyclejodi rebuilds them, each row's delete handler edits them and button reads them, so
 * nothing can be sent until cyclejodi has filled them.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.graphics.Color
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
import org.json.JSONObject
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class CycleJodiActivity : BaseActivity() {

    private lateinit var parentLayout: LinearLayout
    private lateinit var parentLayout1: LinearLayout
    private lateinit var layout1: LinearLayout
    private lateinit var progress: RelativeLayout
    private lateinit var relativeLayout: RelativeLayout
    /**
     * Number of entries now listed; each cyclejodi call resets it to zero and each row delete
     * lowers it by one.
     */
    private var totalCombinationsCount = 0
    /**
     * Sum of points over the listed entries; after cyclejodi it is the per-entry points times the
     * entry count, e.g. 4 entries at 10 gives 40.
     */
    private var totalPoints = 0
    private lateinit var wallet: TextView
    /**
     * Time limit in "HH:mm" from the intent; it drives the countdown and is the cutoff in
     * isOpenTimeValid when Open is selected, while closetime is the cutoff for Close.
     */
    private var opentime: String? = null
    private var closetime: String? = null
    private var textToSpeech: TextToSpeech? = null
    /**
     * Becomes "starline" when the starlines extra is "yes"; it then picks the /star-play/ path and
     * is sent as the startline field.
     */
    private var startliness = ""
    private val sessionManager = SessionManager(AppContext.context)
    private lateinit var checkBox1: CheckBox
    private lateinit var checkBox2: CheckBox
    private lateinit var checkBox3: CheckBox
    private lateinit var button: AppCompatButton
    private lateinit var text1: EditText
    /**
     * Comma-terminated list of the listed entries, e.g. "13,14,23,24,"; row deletes edit it and
     * button strips the last comma before splitting it.
     */
    private var values=""
    private lateinit var text2: EditText
    private lateinit var text3: EditText
    private lateinit var sessionSpinner: Spinner
    private lateinit var runsButton: AppCompatButton
    private lateinit var totalpointt: TextView
    private lateinit var totalbidd: TextView
    private lateinit var bidd: TextView
    private lateinit var point: TextView
    private var game: String? = null
    private var gamenames: String? = null

    /**
     * Holds "00" to "99", zero padded to two digits, e.g. index 7 gives "07";
     * removeLayoutsForTable can take it to clear rows for every two-digit pair.
     */
    private val combinationTable = Array(100) { i -> String.format("%02d", i) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cycle2)
        GetSession.loginGo(this, this)

        // The engine starts asynchronously; the UK language is set only if start-up did not report
        // ERROR, and onDestroy shuts it down.
        textToSpeech = TextToSpeech(applicationContext) { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeech?.language = Locale.UK
            }
        }

        // Initialize UI components
        checkBox1 = findViewById(R.id.check1)
        checkBox2 = findViewById(R.id.check2)
        checkBox3 = findViewById(R.id.check3)
        runsButton = findViewById(R.id.runsbutton)
        totalbidd = findViewById(R.id.totalbid)
        totalpointt = findViewById(R.id.totalpoint)
        parentLayout = findViewById(R.id.parent_layout)
        parentLayout1 = findViewById(R.id.parent_layout1)
        layout1 = findViewById(R.id.layoutt)
        progress = findViewById(R.id.progress)
        relativeLayout = findViewById(R.id.visible1)
        sessionSpinner = findViewById(R.id.spinner1)
        button = findViewById(R.id.addbutton)
        bidd = findViewById(R.id.bid)
        point = findViewById(R.id.points)
        text1 = findViewById(R.id.edittext1)
        text2 = findViewById(R.id.edittext2)
        text3 = findViewById(R.id.edittext3)
        wallet = findViewById<TextView>(R.id.wallett)

        // Get data from intent
        game = intent.getStringExtra("game")
        gamenames = intent.getStringExtra("gamename")
        val disable = intent.getStringExtra("disable")

        // When the disable extra is "disable", only "Close" is offered, so an open-session bid
        // cannot be chosen.
        val spinnerOptions = if (disable == "disable") {
            arrayOf("Close")
        } else {
            arrayOf("Open", "Close")
        }
        // Both overrides set 16sp text, so the closed spinner and its dropdown rows share one
        // size.
        val adapter = object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerOptions) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                return view
            }
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                return view
            }
        }.also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            sessionSpinner.adapter = it
        }

        val extra = findViewById<LinearLayout>(R.id.extra)
        // Only the exact value "yes" turns on starline mode, which also hides the extra layout;
        // any other value keeps the regular mode.
        if (!TextUtils.isEmpty(intent.getStringExtra("starlines")) && intent.getStringExtra("starlines") == "yes") {
            startliness = "starline"
            extra.visibility = View.GONE
        }

        opentime = intent.getStringExtra("opentime")
        closetime = intent.getStringExtra("closetime")

        // Start countdown to opentime
        setupCountdown(opentime)

        val date = findViewById<EditText>(R.id.date)
        val senddate = Calendar.getInstance()
        val year = senddate.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, hence the +1; the date is not zero padded, e.g. day 5
        // of month 3 shows as 5-3- followed by the year.
        val month = senddate.get(Calendar.MONTH) + 1
        val day = senddate.get(Calendar.DAY_OF_MONTH)
        val selectedDate = "$day-$month-$year"
        date.setText(selectedDate)
        // With no click listener, the date field stays at today.
        date.setOnClickListener(null)

        checkBox1.buttonTintList = android.content.res.ColorStateList.valueOf(Color.BLACK)
        checkBox2.buttonTintList = android.content.res.ColorStateList.valueOf(Color.BLACK)
        checkBox3.buttonTintList = android.content.res.ColorStateList.valueOf(Color.BLACK)

        findViewById<TextView>(R.id.gnaam).text = gamenames ?: ""
        findViewById<TextView>(R.id.namee).text = gamenames ?: ""

        // The clear area only hides the confirmation panel; listed entries and totals stay as they
        // are.
        findViewById<RelativeLayout>(R.id.clear).setOnClickListener {
            relativeLayout.visibility = View.GONE
        }

        // Each press of the add button rebuilds the whole list from the current inputs rather than
        // adding to it.
        button.setOnClickListener {
            cyclejodi(it)
        }
    }

    /**
     * Shows on timer1 a countdown from now to opentime, and hides timer1 when opentime is blank,
     * cannot be parsed or has already passed.
     */
    private fun setupCountdown(opentime: String?) {
        val countdownTextView = findViewById<TextView>(R.id.timer1)
        if (opentime.isNullOrBlank()) {
            countdownTextView.visibility = View.GONE
            return
        }
        try {
            val sdf = java.text.SimpleDateFormat("HH:mm", Locale.getDefault())
            val calendar = java.util.Calendar.getInstance()
            // The current time is formatted as HH:mm and parsed again, so both values fall on the
            // same base day and diff covers the time of day only; current seconds are dropped.
            val currentTimeString = String.format("%02d:%02d", calendar.get(java.util.Calendar.HOUR_OF_DAY), calendar.get(java.util.Calendar.MINUTE))
            val userDate = sdf.parse(currentTimeString)
            val chosenDate = sdf.parse(opentime)

            if (userDate != null && chosenDate != null) {
                // Example: opentime "15:00" at 14:20 gives 2,400,000 ms, and the first tick shows
                // 00:40:00.
                val diff = chosenDate.time - userDate.time
                if (diff > 0) {
                    // The timer is passed to startCountDown and ticks once a second; each tick
                    // shows the label again in case an earlier state hid it.
                    startCountDown(object : CountDownTimer(diff, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            // Modulo keeps minutes and seconds within 0 to 59; hours are not
                            // wrapped.
                            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                            val countdownText = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                            countdownTextView.text = "लास्ट टाइम : $countdownText"
                            countdownTextView.visibility = View.VISIBLE
                        }
                        override fun onFinish() {
                            countdownTextView.text = "00:00:00 ! "
                            countdownTextView.visibility = View.GONE
                        }
                    })
                } else {
                    // A diff of zero or less, meaning opentime is now or earlier today, hides the
                    // timer with no countdown.
                    countdownTextView.visibility = View.GONE
                }
            }
        } catch (e: ParseException) {
            // A malformed opentime only logs and hides the timer, so screen setup goes on.
            Log.e("CycleJodi", "Countdown parse error", e)
            countdownTextView.visibility = View.GONE
        }
    }

    /**
     * Generate all cross combinations between two digit strings.
     * Example: str1="12", str2="34" -> [13, 14, 23, 24]
     */
    private fun getCrossJodi(str1: String?, str2: String?, points: String): MutableList<String> {
        // Result size is length of str1 times length of str2, in str1 order; repeats are kept,
        // e.g. "11" and "2" give [12, 12], and an empty string gives an empty list.
        val jodiList: MutableList<String> = ArrayList()
        // A null input gives an empty list, which cyclejodi reports as no combinations.
        if (str1 == null || str2 == null) return jodiList
        for (c in str1) {
            for (d in str2) {
                jodiList.add("" + c + d)
            }
        }
        return jodiList
    }

    /**
     * Opens the confirmation panel only when the point total is not empty, not "0" and not above
     * the session wallet balance.
     */
    fun runs(view: View) {
        if (point.text.toString() != "0" && !TextUtils.isEmpty(point.text.toString())) {
            // point is only written by this class with totalPoints as text, so it holds a plain
            // integer here.
            if (Integer.parseInt(point.text.toString()) > sessionManager.getWallet()) {
                Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT).show()
            } else {
                relativeLayout.visibility = View.VISIBLE
            }
        } else {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads the two digit fields and the per-entry points, checks the points against the session
     * min and max, then fills parentLayout with deletable cards and parentLayout1 with matching
     * summary rows, one pair per entry.
     */
    fun cyclejodi(view: View) {

        val no1 = text1.text.toString().trim()
        val y3 = text3.text.toString().trim()
        val points = text2.text.toString().trim()

        if (points.isNotEmpty() && points != "0") {
            val min = sessionManager.getMinbid()
            val max = sessionManager.getMaxbid()

            // Text that is not a number counts as 0, so it fails this check whenever min is above
            // zero.
            if ((points.toIntOrNull() ?: 0) < min) {
                Toast.makeText(this, "Minimum Point Bid is $min Rs", Toast.LENGTH_SHORT).show()
                return
            }
            if ((points.toIntOrNull() ?: 0) > max) {

                Toast.makeText(this, "Maximum Point Bid is $max Rs", Toast.LENGTH_SHORT).show()
                return
            }

            // Clearing both lists and every accumulator first makes each press replace the earlier
            // list instead of adding to it.
            parentLayout1.removeAllViews()
            parentLayout.removeAllViews()
            totalPoints = 0
            totalCombinationsCount = 0
            var val_options = ""
            values = ""
            val arrayList = getCrossJodi(no1, y3, points)

            // This happens when either digit field is empty.
            if (arrayList.isEmpty()) {
                Toast.makeText(this, "No combinations found", Toast.LENGTH_SHORT).show()
                return
            }

            val walletBalance = sessionManager.getWallet().toString()
            val walletAmount = walletBalance.toIntOrNull() ?: 0
            val pointsValue = points.toIntOrNull() ?: 0
            // The selected session text is written into every row; with no selection the rows show
            // an empty session.
            val selectedValue = sessionSpinner.selectedItem
            if (selectedValue != null) {
                val_options = selectedValue.toString()
            }
            // Example: digits "12" and "34" at 10 points give 13, 14, 23 and 24, so the totals end
            // at 4 entries and 40 points.
            for (item in arrayList) {
                totalPoints += pointsValue
                totalCombinationsCount++

                // Card row (points delete layout)
                val cardLayout = LinearLayout(this)
                val cardParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100)
                cardParams.setMargins(10, 10, 20, 5)
                cardLayout.layoutParams = cardParams
                cardLayout.weightSum = 4f
                cardLayout.orientation = LinearLayout.HORIZONTAL
                cardLayout.background = cardLayout.resources.getDrawable(R.drawable.backgroundradious, theme)
                cardLayout.setPadding(10, 10, 10, 10)
                cardLayout.elevation = 5f

                val numberView = TextView(this)
                numberView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                numberView.text = item
                numberView.setTextColor(numberView.resources.getColor(R.color.black))
                numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                numberView.setTypeface(null, Typeface.BOLD)
                numberView.gravity = Gravity.CENTER

                val pointsView = TextView(this)
                pointsView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                pointsView.text = points
                pointsView.setTextColor(pointsView.resources.getColor(R.color.black))
                pointsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                pointsView.setTypeface(null, Typeface.BOLD)
                pointsView.gravity = Gravity.CENTER

                val typeView = TextView(this)
                typeView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                typeView.text = val_options
                typeView.setTextColor(typeView.resources.getColor(R.color.black))
                typeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                typeView.setTypeface(null, Typeface.BOLD)
                typeView.gravity = Gravity.CENTER

                val imageLayout = RelativeLayout(this)
                imageLayout.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                val deleteImageView = ImageView(this)
                val ivParams = RelativeLayout.LayoutParams(40, 40)
                ivParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                deleteImageView.layoutParams = ivParams
                deleteImageView.setBackgroundResource(R.drawable.delete)
                imageLayout.addView(deleteImageView)

                cardLayout.addView(numberView)
                cardLayout.addView(pointsView)
                cardLayout.addView(typeView)
                cardLayout.addView(imageLayout)
                parentLayout.addView(cardLayout)

                // Points summary layout
                val pointLayout = LinearLayout(this)
                val pointParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100)
                pointParams.setMargins(10, 10, 20, 5)
                pointLayout.layoutParams = pointParams
                pointLayout.weightSum = 3f
                pointLayout.orientation = LinearLayout.HORIZONTAL
                pointLayout.background = pointLayout.resources.getDrawable(R.drawable.backgroundradious, theme)
                pointLayout.setPadding(10, 10, 10, 10)
                pointLayout.elevation = 5f

                val pointText1 = TextView(this)
                pointText1.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                pointText1.text = item
                pointText1.setTextColor(pointText1.resources.getColor(R.color.black))
                pointText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                pointText1.setTypeface(null, Typeface.BOLD)
                pointText1.gravity = Gravity.CENTER

                val pointText2 = TextView(this)
                pointText2.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                pointText2.text = points
                pointText2.setTextColor(pointText2.resources.getColor(R.color.black))
                pointText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                pointText2.setTypeface(null, Typeface.BOLD)
                pointText2.gravity = Gravity.CENTER

                val pointText3 = TextView(this)
                pointText3.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                pointText3.text = val_options
                pointText3.setTextColor(pointText3.resources.getColor(R.color.black))
                pointText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                pointText3.setTypeface(null, Typeface.BOLD)
                pointText3.gravity = Gravity.CENTER

                pointLayout.addView(pointText1)
                pointLayout.addView(pointText2)
                pointLayout.addView(pointText3)
                parentLayout1.addView(pointLayout)

                // Delete this entry from both lists and update the totals
                imageLayout.setOnClickListener {
                    if (!TextUtils.isEmpty(values)) {
                        var vv = ""
                        var narr = values.split(",").toTypedArray()
                        var dropped = false
                        // values always ends with a comma, so split leaves an empty last element;
                        // the loop stops before it. Only the first entry equal to item is dropped, e.g.
                        // "12,34,12," with item "12" becomes "34,12,".
                        for (r in 0..narr.size - 2) {
                            if (dropped || narr.get(r) != item) {
                                vv = vv + narr.get(r) + ","
                            } else {
                                dropped = true
                            }
                        }
                        values = vv
                    }

                    parentLayout.removeView(cardLayout)
                    parentLayout1.removeView(pointLayout)
                    // Counters and all four labels are refreshed before the remaining balance is
                    // worked out again.
                    totalCombinationsCount--
                    totalPoints -= pointsValue
                    bidd.text = totalCombinationsCount.toString()
                    point.text = totalPoints.toString()
                    totalbidd.text = totalCombinationsCount.toString()
                    totalpointt.text = totalPoints.toString()
                    updateWalletAfterChange()
                }
                // Labels are set on every pass, so they finish showing the final totals.
                bidd.text = totalCombinationsCount.toString()
                point.text = totalPoints.toString()
                totalbidd.text = totalCombinationsCount.toString()
                totalpointt.text = totalPoints.toString()
                // Appended after the handler is set; the handler reads values when clicked, so it
                // sees the complete list.
                values = values + item+","
            }


            // The wallet label shows the session balance and the after label shows that balance
            // minus totalPoints.
            wallet.text = sessionManager.getWallet().toString()
            updateWalletAfterChange()
        } else {
            Toast.makeText(applicationContext, "Fill Amount", Toast.LENGTH_SHORT).show()
        }
    }

    // Shows the wallet balance left after the current bids
    private fun updateWalletAfterChange() {
        // Example: balance 500 and totalPoints 40 show 460; the value is not clamped, so a total
        // above the balance shows a negative number.
        val walletBalance = sessionManager.getWallet().toString()
        val walletAmount = walletBalance.toIntOrNull() ?: 0
        val pointsValue = totalPoints
        val remaining = walletAmount - pointsValue
        val afterTv = findViewById<TextView>(R.id.after)
        afterTv.text = remaining.toString()
    }
    /**
     * Submits the listed entries; min and max are checked here against the total in point, while
     * cyclejodi checks them against the per-entry points.
     */
    fun button(view: View) {
        val otp = point.text.toString()
        if (otp != "0" && !TextUtils.isEmpty(otp)) {
            val min = sessionManager.getMinbid()
            val max = sessionManager.getMaxbid()

            if ((otp.toIntOrNull() ?: 0) < min) {
                Toast.makeText(this, "Minimum Point Bid is $min Rs", Toast.LENGTH_SHORT).show()
                return
            }

            if ((otp.toIntOrNull() ?: 0) > max) {
                Toast.makeText(this, "Maximum Point Bid is $max Rs", Toast.LENGTH_SHORT).show()
                return
            }

            val token = sessionManager.getToken()
            val username = sessionManager.getUsername()
            val numberValues = ArrayList<String>()
            val total = Integer.parseInt(point.text.toString())
            // The trailing comma is dropped and blank parts skipped, e.g. "13,14," gives [13, 14].
            val finalValues = if (values.endsWith(",")) values.dropLast(1) else values
            // Filter out empty values and create the array
            finalValues.split(",").forEach { if (it.isNotBlank()) numberValues.add(it) }

            val narr = numberValues.toTypedArray()
            // Integer division splits the total evenly, e.g. 40 over 4 entries sends
            // "10,10,10,10", and 50 over 4 sends 12 for each.
            val eachPoint = if (narr.isEmpty()) 0 else total / narr.size
            val amounts = Array(narr.size) { eachPoint }
            val amountss = amounts.joinToString(",")
            // ✅ Validation: Narr empty
            if (narr.isEmpty()) {
                Toast.makeText(this, "No combinations to submit", Toast.LENGTH_SHORT).show()
                return
            }

            // Per-number share of the total (not used further)
            val ppp = if (narr.size > 0) (otp.toIntOrNull() ?: 0) / narr.size else 0


            // OpenTime Validation
            if (!isOpenTimeValid()) {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
                return
            }

            // The progress view stays visible until a callback hides it.
            progress.visibility = View.VISIBLE
            val jsonObject = JSONObject()
            jsonObject.put("token", token)
            jsonObject.put("userid", sessionManager.getUserId())
            jsonObject.put("username", username)
            jsonObject.put("gid", intent.getStringExtra("code"))
            jsonObject.put("bid_type", "jodi_digit")
            jsonObject.put("total", point.text)
            jsonObject.put("points", amountss )
            jsonObject.put("game", game)
            jsonObject.put("game_name", gamenames)
            // Only the exact text "Close" sends close; any other selection sends open.
            jsonObject.put("open_close", if (sessionSpinner.selectedItem?.toString() == "Close") "close" else "open")
            // values is sent with its trailing comma, while the points list has none.
            jsonObject.put("values", values)
            jsonObject.put("startline", startliness)

            val jsonString = jsonObject.toString()
            val play = if (startliness == "starline") "/star-play/" else "/play/"

            Log.d("PATH", play)

            // Both callbacks move to the UI thread before touching views.
            fetchHttp.post(play, jsonString, object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        progress.visibility = View.GONE
                        try {
                            Log.d("Play Response", response.toString())
                            // A null body is read as an empty object, so status becomes "error"
                            // and the toast shows "Unknown response".
                            val res = JSONObject(response ?: "{}")
                            val status = res.optString("status", "error")
                            val message = res.optString("message", "Unknown response")

                            // Only status "notice" counts as success; restarting this activity's
                            // own intent with CLEAR_TOP reloads the screen with the same extras
                            // and an empty list.
                            if (status == "notice") {
                                Toast.makeText(this@CycleJodiActivity, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                                sessionManager.sound
                                val intent = Intent(this@CycleJodiActivity.intent)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            } else {
                                Toast.makeText(this@CycleJodiActivity, message, Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            // A body that is not JSON ends here with a general message.
                            Toast.makeText(this@CycleJodiActivity, "Invalid response format", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onError(error: String?) {
                    runOnUiThread {
                        progress.visibility = View.GONE
                        Toast.makeText(this@CycleJodiActivity, error ?: "Network error", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        } else {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A missing or unparsable session time never blocks a bid.
     */
    private fun isOpenTimeValid(): Boolean {
        // Close uses closetime and any other selection uses opentime.
        val limit = if (sessionSpinner.selectedItem?.toString() == "Close") closetime else opentime
        // If the selected session's time is null or empty, allow
        if (limit.isNullOrBlank()) return true

        return try {
            val sdf = java.text.SimpleDateFormat("HH:mm", Locale.getDefault())
            val opentimez = sdf.parse(limit)
            val calendar = java.util.Calendar.getInstance()
            // Hour and minute are joined without padding, e.g. "9:5"; the ':' between them lets
            // the HH:mm pattern read it as 09:05.
            val currentTime = sdf.parse(calendar.get(java.util.Calendar.HOUR_OF_DAY)
                .toString() + ":" + calendar.get(java.util.Calendar.MINUTE))
            // before is strict, so at the limit minute itself the bid is refused, e.g. limit 14:30
            // at 14:30 gives false and "Time Up !".
            if (opentimez != null && currentTime != null) currentTime.before(opentimez) else true
        } catch (e: Exception) {
            // If parsing fails, allow by default
            true
        }
    }

    /**
     * Releases the text-to-speech engine made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        textToSpeech?.shutdown()
    }

    /**
     * Calls removeLayout for each string in table, e.g. combinationTable to cover every pair from
     * 00 to 99.
     */
    private fun removeLayoutsForTable(table: Array<String>) {
        for (combination in table) {
            removeLayout(combination)
        }
    }

    /**
     * Scans parentLayout and removes every card whose first child's text equals combination,
     * taking one from totalPoints and from totalCombinationsCount per match; rows in parentLayout1
     * are not touched.
     */
    private fun removeLayout(combination: String) {
        var i = 0
        while (i < parentLayout.childCount) {
            val card = parentLayout.getChildAt(i)
            if (card is LinearLayout) {
                val textView = card.getChildAt(0) as? TextView
                if (textView != null && combination == textView.text.toString()) {
                    parentLayout.removeViewAt(i)
                    totalPoints--
                    totalCombinationsCount--
                    bidd.text  = totalCombinationsCount.toString()
                    point.text = totalPoints.toString()
                    // Stay on the same index, the next child has shifted into it
                    i--
                }
            }
            i++
        }
    }
}
