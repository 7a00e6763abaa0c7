/*
 * Builds a list of two-character entries on screen, each paired with the amount currently typed in
 * the first field, and submits the whole list as one request. Each time the second field reaches
 * two characters, the amount is checked against the session minimum. Then a row is added to two
 * lists: an editable one with a delete cell and a summary one. The entry and amount are appended
 * to the comma-joined strings values and amountss, and the running count and total are updated.
 * Deleting a row rebuilds both strings without that position. runs checks the total against the
 * wallet before showing the confirmation panel, and button sends the payload, choosing the
 * endpoint by the starline flag.
 */
package com.pelrevan.saraframe_klive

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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.content.Intent
import android.graphics.Typeface

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.textfield.TextInputEditText

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

class JodiBulkActivity : BaseActivity() {
    var textToSpeech: TextToSpeech? = null
    var runsButton: AppCompatButton? = null
    var bidd: TextView? = null
    var point: TextView? = null
    var gamenames: String? = null
    /**
     * Number of rows currently in the list; incremented per accepted entry and decremented per
     * deleted row, and shown in both bid and totalbid.
     */
    var totalCombinationsCount: Int = 0
    var totalpointt: TextView? = null
    var totalbidd: TextView? = null
    var progress: RelativeLayout? = null
    var sessionSpinner: Spinner? = null
    var relativeLayout: RelativeLayout? = null
    var parentLayout: LinearLayout? = null
    var text1: TextInputEditText? = null
    var text2: TextInputEditText? = null
    var s: Editable? = null
    var parentLayout1: LinearLayout? = null
    /**
     * Running sum of the amounts of all rows still listed; button later reads it back through the
     * point view, not from this field.
     */
    var totalPoints: Int = 0
    var opentime: String? = null
    var pana: TextView? = null
    var panaText: String? = null
    var pointsText: String? = null
    var pointt: TextView? = null
    var closetime: String? = null
    var game: String? = null
    /**
     * Set to "starline" only when the starlines extra is exactly "yes"; button uses it to pick the
     * request path and sends it as the startline field.
     */
    var startliness: String = ""
    /**
     * Amounts joined with a trailing comma, kept position-aligned with values, for example
     * "10,20," after two rows.
     */
    var amountss: String = ""
    /**
     * Entries joined with a trailing comma, for example "12,45,"; a row's index in parentLayout is
     * its position in this string.
     */
    var values: String = ""
    private val sessionManager = SessionManager(AppContext.context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jodibulk)

        GetSession.loginGo(this, this)
        opentime = intent.getStringExtra("opentime")

        var countdownTextView1 = findViewById<TextView>(R.id.timer1)

        val rightNow = Calendar.getInstance()
        val Hr = rightNow[Calendar.HOUR_OF_DAY].toString()
        val Mm = rightNow[Calendar.MINUTE].toString()

        // Both times parse onto the same base date, so their difference is only the time-of-day
        // gap. For example, now 14:05 and opentime "15:30" give 85 minutes, which is 5,100,000 ms.
        // The current seconds are dropped, so the count starts from the top of the current minute.
        val parser = SimpleDateFormat("HH:mm")

        try {
            // Parse the user's time
            val userTimeString = "$Hr:$Mm"
            val userDate = parser.parse(userTimeString)

            // Parse the close time from the intent
            val closeTimeString = intent.getStringExtra("opentime")
            val sdf = SimpleDateFormat("HH:mm")
            val closeTimeDate = sdf.parse(closeTimeString)
            val closeTime = closeTimeDate.time

            // Calculate the difference in milliseconds
            val currentTime = userDate.time
            val diff = closeTime - currentTime

            // Start the countdown timer with the calculated duration
            val countDownTimer = object : CountDownTimer(diff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Hours are not reduced modulo 24. 5,100,000 ms becomes 1 h, 85 % 60 = 25 min
                    // and 0 s, shown as "01:25:00".
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    val countdownText = "%02d:%02d:%02d".format(Locale.getDefault(), hours, minutes, seconds)
                    countdownTextView1.text = "लास्ट टाइम : $countdownText"
                    countdownTextView1.visibility= View.VISIBLE
                }

                override fun onFinish() {
                    countdownTextView1.text = "00:00:00 ! "
                    countdownTextView1.visibility= View.GONE
                }
            }

            startCountDown(countDownTimer)

        } catch (e: ParseException) {
            // A malformed opentime extra ends onCreate here with a RuntimeException rather than
            // skipping the timer.
            throw RuntimeException(e)
        }

        // The language is set only when the engine reports a status other than ERROR. The callback
        // reads the field, which has been assigned by the time initialisation reports back.
        textToSpeech = TextToSpeech(
            getApplicationContext()
        ) { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeech!!.setLanguage(Locale.UK)
            }
        }

        game = intent.getStringExtra("game")
        gamenames = intent.getStringExtra("gamename")
        // Any value other than "yes", or a missing extra, leaves startliness unchanged, so button
        // posts to "/play/".
        if (!TextUtils.isEmpty(intent.getStringExtra("starlines"))) {
            if (intent.getStringExtra("starlines") == "yes") {
                startliness = "starline"
            }
        }

        progress = findViewById(R.id.progress)
        opentime = intent.getStringExtra("opentime")

        closetime = intent.getStringExtra("closetime")

        text1 = findViewById(R.id.edittext1)
        text2 = findViewById(R.id.edittext2)

        parentLayout = findViewById<LinearLayout?>(R.id.parent_layout)
        parentLayout1 = findViewById<LinearLayout?>(R.id.parent_layout1)
        relativeLayout = findViewById<RelativeLayout?>(R.id.visible1)
        totalbidd = findViewById(R.id.totalbid)
        totalpointt = findViewById(R.id.totalpoint)
        runsButton = findViewById(R.id.submitted)
        bidd = findViewById(R.id.bid)
        point = findViewById(R.id.points)
        // Tapping the clear view hides the confirmation panel that runs made visible; the listed
        // rows are kept.
        var image = findViewById<RelativeLayout>(R.id.clear)
        image.setOnClickListener(View.OnClickListener {
            relativeLayout!!.visibility = View.GONE
        })
        var name = findViewById<TextView>(R.id.gnaam)
        name.text = intent.getStringExtra("gamename")
        var nam = findViewById<TextView>(R.id.namee)
        nam.text = intent.getStringExtra("gamename")

        text2!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Only an exact length of 2 triggers an entry. text2 is cleared after every
                // accepted or rejected entry, and the resulting empty-text callback does nothing,
                // so each pair of typed characters yields at most one row.
                if (editable.length == 2) {
                    // Retrieve the input text from each EditText
                    panaText = editable.toString()

                    val pointsText = text1!!.text.toString()

                    // An empty amount or the literal "0" is rejected before any parsing, and text2
                    // is cleared so the same characters can be retyped.
                    if (TextUtils.isEmpty(pointsText) || pointsText == "0") {
                        Toast.makeText(applicationContext, "Fill Amount", Toast.LENGTH_SHORT).show()
                        text2!!.setText("")
                        return
                    }

                    // Validate inputs before creating and adding elements
                    try {
                        // Non-numeric amount text throws here and is reported by the outer catch
                        // as "Invalid amount".
                        val points = pointsText.toInt()
                        try {
                            val minBids = sessionManager.getMinbid()

                            // Only the single amount is checked against the minimum here; the
                            // maximum is enforced on the total in button.
                            if (points < minBids) {
                                Toast.makeText(this@JodiBulkActivity, "Minimum Point Bid is $minBids Rs", Toast.LENGTH_SHORT).show()
                                text2!!.setText("")
                                return
                            }

                            val pointss = text1!!.text.toString()
                            val valueinnumbers = pointss.toInt()

                            // Row in the editable list: 80 px high, with weightSum 3 split equally
                            // among the entry, the amount and the delete cell.
                            val linerlayout = LinearLayout(this@JodiBulkActivity)
                            val par = ViewGroup.LayoutParams.MATCH_PARENT
                            val heightInPixels = 80

                            val par1 = LinearLayout.LayoutParams(par, heightInPixels)
                            par1.setMargins(25, 10, 25, 5)

                            linerlayout.layoutParams = par1
                            linerlayout.weightSum = 3f
                            linerlayout.orientation = LinearLayout.HORIZONTAL
                            linerlayout.visibility = View.VISIBLE
                            linerlayout.elevation = 5f
                            linerlayout.background = resources.getDrawable(R.drawable.backgroundradious)
                            linerlayout.setPadding(10, 10, 10, 10)

                            val resultel = TextView(this@JodiBulkActivity)
                            val per = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
                            // The entry is appended at the same moment the row is added, which
                            // keeps string positions and child indexes in step.
                            values += "$panaText,"

                            resultel.layoutParams = per
                            resultel.text = panaText
                            resultel.setTextColor(resources.getColor(R.color.black))
                            resultel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                            resultel.setTypeface(null, Typeface.BOLD)
                            resultel.gravity = Gravity.CENTER

                            val str = pointss
                            // Appended together with values so both strings always hold the same
                            // number of items.
                            amountss += "$str,"

                            val resulttt = TextView(this@JodiBulkActivity)
                            val per1 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)

                            resulttt.layoutParams = per1
                            resulttt.text = str
                            resulttt.setTextColor(resources.getColor(R.color.black))
                            resulttt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                            resulttt.setTypeface(null, Typeface.BOLD)
                            resulttt.gravity = Gravity.CENTER

                            val relativeLayout = RelativeLayout(this@JodiBulkActivity)
                            val relativeLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                            relativeLayout.layoutParams = relativeLayoutParams

                            val closeImageView = ImageView(this@JodiBulkActivity)
                            val imageLayoutParams = RelativeLayout.LayoutParams(40, 40)
                            imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            closeImageView.layoutParams = imageLayoutParams
                            closeImageView.setBackgroundResource(R.drawable.delete)

                            relativeLayout.addView(closeImageView)

                            // The delete cell must be a direct child of the row, because its click
                            // handler takes relativeLayout.parent as the row to remove.
                            linerlayout.addView(resultel)
                            linerlayout.addView(resulttt)
                            linerlayout.addView(relativeLayout)

                            parentLayout!!.addView(linerlayout)

                            // Example: rows of 10 and 20 give a count of 2 and a total of 30.
                            totalCombinationsCount++
                            totalPoints += valueinnumbers
                            bidd!!.text = totalCombinationsCount.toString()
                            point!!.text = totalPoints.toString()


                            // After Wallet

                            val linerlayout1 = LinearLayout(this@JodiBulkActivity)
                            val par11 = ViewGroup.LayoutParams.MATCH_PARENT
                            val heightInPixels1 = 80

                            val par12 = LinearLayout.LayoutParams(par11, heightInPixels1)
                            par12.setMargins(25, 10, 25, 5)

                            linerlayout1.layoutParams = par1
                            linerlayout1.weightSum = 2f
                            linerlayout1.orientation = LinearLayout.HORIZONTAL
                            linerlayout1.visibility = View.VISIBLE
                            linerlayout1.elevation = 5f
                            linerlayout1.background = resources.getDrawable(R.drawable.backgroundradious)
                            linerlayout1.setPadding(10, 10, 10, 10)

                            val resultel1 = TextView(this@JodiBulkActivity)
                            val per11 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)

                            resultel1.layoutParams = per11
                            resultel1.text = panaText
                            resultel1.setTextColor(resources.getColor(R.color.black))
                            resultel1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                            resultel1.setTypeface(null, Typeface.BOLD)
                            resultel1.gravity = Gravity.CENTER


                            val resulttt1 = TextView(this@JodiBulkActivity)
                            val per21 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)

                            resulttt1.layoutParams = per1
                            resulttt1.text = str
                            resulttt1.setTextColor(resources.getColor(R.color.black))
                            resulttt1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                            resulttt1.setTypeface(null, Typeface.BOLD)
                            resulttt1.gravity = Gravity.CENTER


                            // Add a click listener to remove this specific layout and update totals
                            val currentLinerLayout = linerlayout
                            val currentpoints = valueinnumbers

                            val wallet = sessionManager.getWallet().toString()
                            var after = findViewById<TextView>(R.id.wallett)
                            after.text = wallet

                            try {
                                val wallets = wallet.toInt()  // Convert wallet string to integer
                                // Balance after the listed bids, for example a wallet of 500 with
                                // a total of 30 shows 470. A wallet that does not parse as an
                                // integer only shows a toast, and the after view keeps its
                                // previous text.
                                val afters = wallets - totalPoints  // Calculate after value
                                var afterr = findViewById<TextView>(R.id.after)
                                afterr.text = afters.toString()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                                Toast.makeText(this@JodiBulkActivity, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
                            }
                            linerlayout1.addView(resultel1)
                            linerlayout1.addView(resulttt1)
                            parentLayout1!!.addView(linerlayout1)
                            // Delete handler for this row: removes it from both lists, drops its
                            // position from values and amountss, then recomputes the count, the
                            // total and the after-balance.
                            relativeLayout.setOnClickListener {
                                val parentLayout = relativeLayout.parent as LinearLayout
                                val parent = parentLayout.parent as LinearLayout

                                // Get the index of the current layout in the parent layout
                                val index = parent.indexOfChild(parentLayout)

                                if (!TextUtils.isEmpty(values)) {
                                    var vv = ""
                                    var vvv = ""
                                    // The dropLastWhile call strips the empty item left by the
                                    // trailing comma, so "12,45," splits to ["12","45"]. Deleting
                                    // index 0 then leaves values "45," and amountss "20,".
                                    val stocks = values.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                                    val amount = amountss.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                        .toTypedArray()

                                    for (i in stocks.indices) {
                                        if (i != index) {
                                            vv += stocks[i] + ","
                                            vvv += amount[i] + ","
                                        }
                                    }
                                    values = vv
                                    amountss = vvv
                                }

                                // Remove the current layout from the parent
                                this@JodiBulkActivity.parentLayout!!.removeView(currentLinerLayout)
                                // Summary row removed by reference, since the two lists are not
                                // matched by index.
                                parentLayout1!!.removeView(linerlayout1)

                                // Subtracts the captured amount. Example: deleting the 10 from a
                                // total of 30 leaves 20 and a count of 1.
                                totalCombinationsCount--
                                totalPoints -= currentpoints
                                bidd!!.text = totalCombinationsCount.toString()
                                point!!.text = totalPoints.toString()

                                val wallet = sessionManager.getWallet().toString()
                                try {
                                    val wallets = wallet.toInt()
                                    val afters = wallets - totalPoints  // Adjust after value when a layout is removed
                                    val afterr = findViewById<TextView>(R.id.after)
                                    afterr.text = afters.toString()
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                    Toast.makeText(this@JodiBulkActivity, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
                                }

                                // Update total display values
                                totalbidd!!.text = totalCombinationsCount.toString()
                                totalpointt!!.text = totalPoints.toString()

                                if (totalCombinationsCount == 0) {
                                }
                            }

                            // Update total displays
                            totalbidd!!.text = totalCombinationsCount.toString()
                            totalpointt!!.text = totalPoints.toString()
                            // Clears the two-character field so the next pair can be typed; the
                            // amount in text1 is kept for further entries.
                            text2!!.setText("")  // Reset input text
                        } catch (e: NumberFormatException) {
                            Toast.makeText(applicationContext, "Invalid minimum bid points", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: NumberFormatException) {
                        Toast.makeText(applicationContext, "Invalid amount", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

    }
    /**
     * Gate before the confirmation panel: an empty or zero total is refused, and a total above the
     * wallet balance is refused; otherwise the panel is shown.
     */
    fun runs(view: View?) {
        if (point!!.text.toString() == "0" || TextUtils.isEmpty(point!!.text.toString())) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        } else {
            if (point!!.text.toString().toInt() > sessionManager.getWallet()) {
                Toast.makeText(getApplicationContext(), "Wallet Balance is low", Toast.LENGTH_SHORT).show()
            } else {
                relativeLayout!!.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Sends all listed rows as one request after checking the total against the session minimum
     * and maximum and against the open time.
     */
    @Throws(JSONException::class)
    fun button(view: View?) {
        if (point!!.text.toString() == "0" || TextUtils.isEmpty(point!!.text.toString())) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        } else {
            val s = sessionManager.getMinbid()
            val ss = sessionManager.getMaxbid()

            // The total is read back from the point view's text, which holds totalPoints as a
            // decimal string.
            val enteredPoints = point!!.text.toString().toInt()

            if (enteredPoints < s) {
                Toast.makeText(this, "Minimum Point Bid is $s Rs", Toast.LENGTH_SHORT).show()
            } else if (enteredPoints > ss) {
                Toast.makeText(this, "Maximum Point Bid is $ss Rs", Toast.LENGTH_SHORT).show()
            } else {
                // Get token and username from session
                val token = sessionManager.getToken()
                val username = sessionManager.getUsername()

                Log.d("JodiBulkActivity", "Sending Bid Amount: $amountss")

                // Prepare the JSON payload
                val payload = JSONObject().apply {
                    put("token", token)
                    put("userid", sessionManager.getUserId())
                    put("username", username)
                    put("gid", intent.getStringExtra("code"))
                    put("bid_type", "jodi_digit")
                    put("total", point!!.text)
                    put("points", amountss)
                    put("game", game)
                    put("game_name", gamenames)
                    put("open_close", "open")
                    put("values", values)
                    put("startline", startliness)
                }
                val json = payload.toString()

                // Check the current time against the open time
                val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                try {
                    val openTime = dateFormat.parse(opentime)
                    dateFormat.parse(closetime)
                    val calendar = Calendar.getInstance()
                    val Hr = calendar[Calendar.HOUR_OF_DAY]
                    val Mm = calendar[Calendar.MINUTE]
                    val userDate = dateFormat.parse("$Hr:$Mm")
                    if (!userDate.before(openTime)) {
                        Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
                        return
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // Show progress and determine API path based on whether it's a starline
                progress!!.visibility = View.VISIBLE
                // The starline flag set in onCreate selects the endpoint.
                val path = if (startliness == "starline") "/star-play/" else "/play/"
                Log.d("PATH", path)
                // Logs a copy rebuilt from the JSON string, so removing token there leaves the
                // sent json untouched.
                Log.d("PATH DATA", JSONObject(json).apply { remove("token") }.toString())
                // Both callbacks wrap their UI work in runOnUiThread, so the progress view and
                // toasts are updated on the main thread whatever thread calls back.
                fetchHttp.post(path, json, object : fetchHttp.HttpCallback {
                    override fun onSuccess(response: String?) {
                        runOnUiThread {
                            progress!!.visibility = View.GONE
                            try {
                                Log.d("Play Response", response.toString())
                                // A null response becomes "{}", which gives status "error" and the
                                // toast "Unknown response".
                                val jsonObject = JSONObject(response ?: "{}")  // Provide default if response is null
                                val status = jsonObject.optString("status", "error")  // Default to "error" if missing
                                val message = jsonObject.optString("message", "Unknown response")

                                // Only the status "notice" counts as success. The activity is then
                                // started again from a copy of its own intent with
                                // FLAG_ACTIVITY_CLEAR_TOP, so the same extras carry over. Any
                                // other status shows the server message.
                                if (status == "notice") {
                                    Toast.makeText(this@JodiBulkActivity, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                                    sessionManager.sound
                                    val intent = Intent(this@JodiBulkActivity.intent)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    startActivity(intent)
                                } else {
                                    Toast.makeText(this@JodiBulkActivity, message, Toast.LENGTH_SHORT).show()
                                }
                            } catch (e: Exception) {
                                Toast.makeText(this@JodiBulkActivity, "Invalid response format", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    // Hides the progress view and shows the error text, falling back to "Network
                    // error" when it is null.
                    override fun onError(error: String?) {
                        runOnUiThread {
                            progress!!.visibility = View.GONE
                            Toast.makeText(this@JodiBulkActivity, error ?: "Network error", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }
}
