/*
 * Offers a family-jodi bid screen: the user enters one two-digit jodi and an amount. addFamilyJodi
 * finds the chart group holding that jodi and calls addBidRow once per member. Each call adds a
 * deletable row and a read-only copy, and raises totalBids, totalPoints and the comma-terminated
 * jodiValues. updateTotals mirrors those counters into the summary views and the wallet-after
 * preview. The runs button reveals a confirmation panel after a wallet check, and button then
 * rechecks totals and session times, splits the total evenly and posts the bid to /play/. Each add
 * clears all earlier rows, so at most one family's rows are pending at a time.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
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

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

class SpDpTp3Activity : BaseActivity() {
    private lateinit var addButton: AppCompatButton
    private lateinit var runsButton: AppCompatButton
    private lateinit var totalBid: TextView
    private lateinit var totalPoint: TextView
    private lateinit var bid: TextView
    private lateinit var point: TextView
    private lateinit var progress: RelativeLayout
    private lateinit var parentLayout: LinearLayout
    private lateinit var visibleLayout: RelativeLayout
    private lateinit var parentLayout1: LinearLayout
    private lateinit var editJodi: EditText
    private lateinit var editAmount: EditText
    private lateinit var spinner: Spinner
    private lateinit var wallet: TextView
    private lateinit var after: TextView
    private lateinit var check1: CheckBox
    private lateinit var check2: CheckBox
    private lateinit var check3: CheckBox


    /**
     * Running bid count and point sum for the rows on screen; addBidRow raises them, a row's
     * delete lowers them, and addFamilyJodi resets both to 0.
     */
    private var totalBids = 0
    private var totalPoints = 0

    private var game = ""
    private var gameName = ""
    private var openTime = ""
    private var closeTime = ""
    private var startLine = ""
    /**
     * Set from the spinner in lowercase when a family is added; button blocks the "open" session
     * once the open time has passed and sends this value as open_close.
     */
    private var selectedSession = "open" // default
    /**
     * Comma-terminated list of the pending numbers, such as "12,17,"; the trailing comma is why
     * the delete loop stops one part short and why button strips it before splitting.
     */
    private var jodiValues = ""

    private val sessionManager = SessionManager(AppContext.context)

    /**
     * Twelve groups of two-digit strings, ten with eight entries and two with ten; addFamilyJodi
     * scans them in order and uses the first group that contains the entered jodi.
     */
    private val pannaFamilyChart = arrayOf(
        arrayOf("12", "17", "21", "26", "62", "67", "71", "76"),
        arrayOf("13", "18", "31", "36", "63", "68", "81", "86"),
        arrayOf("14", "19", "41", "46", "64", "69", "91", "96"),
        arrayOf("01", "06", "10", "15", "51", "56", "60", "65"),
        arrayOf("23", "28", "32", "37", "73", "78", "82", "87"),
        arrayOf("24", "29", "42", "47", "74", "79", "92", "97"),
        arrayOf("02", "07", "20", "25", "52", "57", "70", "75"),
        arrayOf("34", "39", "43", "48", "84", "89", "93", "98"),
        arrayOf("03", "08", "30", "35", "53", "58", "80", "85"),
        arrayOf("04", "09", "40", "45", "54", "59", "90", "95"),
        arrayOf("05", "16", "27", "38", "49", "50", "61", "72", "83", "94"),
        arrayOf("00", "11", "22", "33", "44", "55", "66", "77", "88", "99")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_familyjodi)
        GetSession.loginGo(this, this)

        // Init UI references
        check1 = findViewById(R.id.check1)
        check2 = findViewById(R.id.check2)
        check3 = findViewById(R.id.check3)
        addButton = findViewById(R.id.addbutton)
        runsButton = findViewById(R.id.runsbutton)
        totalBid = findViewById(R.id.totalbid)
        totalPoint = findViewById(R.id.totalpoint)
        bid = findViewById(R.id.bid)
        point = findViewById(R.id.points)
        progress = findViewById(R.id.progress)
        parentLayout = findViewById(R.id.parent_layout)
        visibleLayout = findViewById(R.id.visible1)
        parentLayout1 = findViewById(R.id.parent_layout1)
        editJodi = findViewById(R.id.edittext1)
        editAmount = findViewById(R.id.edittext2)
        spinner = findViewById(R.id.spinner1)
        wallet = findViewById(R.id.wallet)
        after = findViewById(R.id.after)

        // Get intent data
        game = intent.getStringExtra("game") ?: ""
        gameName = intent.getStringExtra("gamename") ?: ""
        openTime = intent.getStringExtra("opentime") ?: ""
        closeTime = intent.getStringExtra("closetime") ?: ""

        // An extra of exactly "disable" leaves Close as the only option, so the open session
        // cannot be picked.
        val isDisabled = intent.getStringExtra("disable") ?: ""
        val options = if (isDisabled == "disable") arrayOf("Close") else arrayOf("Open", "Close")


        // Both the closed view and the dropdown rows get 16dp text; the casts hold because
        // simple_spinner_dropdown_item inflates a single TextView.
        spinner.adapter = object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, options) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent) as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                return view
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                return view
            }
        }
        findViewById<TextView>(R.id.gnaam).text = gameName
        findViewById<TextView>(R.id.namee).text = gameName

        val dateField = findViewById<EditText>(R.id.date)
        val cal = Calendar.getInstance()
        // Unpadded day-month-year; Calendar months start at 0, hence the +1.
        dateField.setText("${cal.get(Calendar.DAY_OF_MONTH)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.YEAR)}")


        // Starline games record the mode in startLine and hide the extra layout.
        if (intent.getStringExtra("starlines") == "yes") {
            startLine = "starline"
            findViewById<LinearLayout>(R.id.extra).visibility = View.GONE
        }

        val black = ColorStateList.valueOf(Color.BLACK)
        check1.buttonTintList = black
        check2.buttonTintList = black
        check3.buttonTintList = black

        findViewById<RelativeLayout>(R.id.clear).setOnClickListener {
            visibleLayout.visibility = View.GONE
        }

        addButton.setOnClickListener {
            addFamilyJodi()
        }
        runsButton.setOnClickListener {
            // Needs a nonzero points total that the wallet covers before showing the confirmation
            // panel; point is only written by updateTotals, always as an integer string.
            if(point.text.toString() != "0" && !TextUtils.isEmpty(point.text.toString())){
                if(point.text.toString().toInt()>sessionManager.getWallet()){
                    Toast.makeText(applicationContext,"Wallet Balance is low",Toast.LENGTH_SHORT).show()
                }else{
                    visibleLayout.visibility = View.VISIBLE
                }
            }else{
                Toast.makeText(this,"No Input",Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun addFamilyJodi() {
        val digit = editJodi.text.toString().trim()
        val amountStr = editAmount.text.toString().trim()

        // Checks run in order: exactly two characters, a non-empty non-zero amount, at least
        // minBid, at most maxBid; any failure toasts and returns before existing rows are touched.
        if (digit.length != 2) {
            Toast.makeText(this, "Enter a valid 2-digit jodi", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(amountStr) || amountStr == "0") {
            Toast.makeText(this, "Enter amount", Toast.LENGTH_SHORT).show()
            return
        }

        val minBid = sessionManager.getMinbid()
        if (amountStr.toInt() < minBid) {
            Toast.makeText(this, "Minimum bid is ₹$minBid", Toast.LENGTH_SHORT).show()
            return
        }

        // If getMaxbid throws, maxBid stays 0 and every positive amount fails the next check.
        var maxBid = 0
        try {
            maxBid = sessionManager.getMaxbid()
        } catch (e: Exception) {
            // fallback
        }

        if (amountStr.toInt() > maxBid) {
            Toast.makeText(this, "Maximum Point Bid is $maxBid Rs", Toast.LENGTH_SHORT).show()
            return
        }

        // Each add replaces the whole pending list, so both row containers and all counters start
        // from empty.
        parentLayout.removeAllViews()
        parentLayout1.removeAllViews()
        totalBids = 0
        totalPoints = 0
        jodiValues = ""
        // Lowercased so it matches the "open" comparison in button() and the open_close it sends.
        selectedSession = spinner.selectedItem.toString().lowercase()

        // Example: digit "21" matches the first group, so eight rows are added; with amount 10
        // totalPoints becomes 80, and a wallet of 500 shows 420 after. An entry found in no group,
        // such as letters, adds nothing and leaves the cleared screen.
        for (family in pannaFamilyChart) {
            if (family.contains(digit)) {
                for (number in family) {
                    addBidRow(number, amountStr)
                }

                // Wallet deduction preview
                val balance = Integer.parseInt(sessionManager.getWallet().toString()) - totalPoints
                after.text = balance.toString()
                break
            }
        }
    }

    /**
     * Builds two views per number: a four-cell row with a delete icon in parentLayout and a
     * three-cell copy in parentLayout1. Sizes and margins are raw pixels, not dp.
     */
    private fun addBidRow(number: String, amount: String) {
        val outerRow = LinearLayout(this)
        outerRow.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 100
        ).apply {
            setMargins(10, 10, 20, 5)
        }
        outerRow.orientation = LinearLayout.HORIZONTAL
        outerRow.weightSum = 4f
        outerRow.background = getDrawable(R.drawable.backgroundradious)
        outerRow.setPadding(10, 10, 10, 10)
        outerRow.elevation = 5f

        val value = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            text = number
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(resources.getColor(R.color.black))
        }

        val plot = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            text = amount
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(resources.getColor(R.color.black))
        }

        val session = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            // Shows the spinner text as displayed, while selectedSession holds its lowercase form.
            text = spinner.selectedItem.toString()
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(resources.getColor(R.color.black))
        }

        val deleteIcon = RelativeLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        }

        val deleteBtn = ImageView(this).apply {
            val params = RelativeLayout.LayoutParams(40, 40)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams = params
            setBackgroundResource(R.drawable.delete)
        }

        deleteIcon.addView(deleteBtn)
        outerRow.addView(value)
        outerRow.addView(plot)
        outerRow.addView(session)
        outerRow.addView(deleteIcon)

        parentLayout.addView(outerRow)

        // Matching row in parent_layout1 (without delete button)
        val innerRow = LinearLayout(this)
        innerRow.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 100
        ).apply {
            setMargins(10, 10, 20, 5)
        }
        innerRow.orientation = LinearLayout.HORIZONTAL
        innerRow.weightSum = 3f
        innerRow.background = getDrawable(R.drawable.backgroundradious)
        innerRow.setPadding(10, 10, 10, 10)
        innerRow.elevation = 5f

        val i1 = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            text = number
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(resources.getColor(R.color.black))
        }

        val i2 = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            text = amount
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(resources.getColor(R.color.black))
        }

        val i3 = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            text = spinner.selectedItem.toString()
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(resources.getColor(R.color.black))
        }

        innerRow.addView(i1)
        innerRow.addView(i2)
        innerRow.addView(i3)

        parentLayout1.addView(innerRow)

        // Delete button logic
        deleteBtn.setOnClickListener {
            if (!TextUtils.isEmpty(jodiValues)) {
                var vv = ""
                val narr = jodiValues.split(",").toTypedArray()
                for (i in 0 until narr.size - 1) {
                    if (narr[i] == number) continue
                    vv += narr[i] + ","
                }
                jodiValues = vv
            }

            parentLayout.removeView(outerRow)
            parentLayout1.removeView(innerRow)
            totalBids--
            totalPoints -= amount.toInt()
            updateTotals()
        }

        // Add to counters
        totalBids++
        totalPoints += amount.toInt()
        jodiValues += "$number,"

        // The wallet text is refreshed from the session on every added row.
        wallet.text = sessionManager.getWallet().toString()

        updateTotals()
    }

    /**
     * Writes both count and point pairs plus the preview, which is wallet minus totalPoints and
     * can go negative; the runs button and button both refuse totals above the wallet.
     */
    private fun updateTotals() {
        bid.text = totalBids.toString()
        point.text = totalPoints.toString()
        totalBid.text = totalBids.toString()
        totalPoint.text = totalPoints.toString()

        val balance = Integer.parseInt(sessionManager.getWallet().toString()) - totalPoints
        after.text = balance.toString()
    }

    /**
     * Final submit, with the View parameter that Android's XML onClick handlers use. Checks run in
     * order: nonzero total, wallet, min and max against the whole total, then session time.
     */
    fun button(view: android.view.View) {
        if (totalPoints == 0) {
            Toast.makeText(this, "No input", Toast.LENGTH_SHORT).show()
            return
        }

        if (totalPoints > sessionManager.getWallet()) {
            Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT).show()
            return
        }

        val min = sessionManager.getMinbid()
        val max = sessionManager.getMaxbid()

        if (totalPoints < min) {
            Toast.makeText(this, "Minimum bid is ₹$min", Toast.LENGTH_SHORT).show()
            return
        }

        if (totalPoints > max) {
            Toast.makeText(this, "Maximum bid is ₹$max", Toast.LENGTH_SHORT).show()
            return
        }

        // Time Comparison Logic
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        try {
            val open = sdf.parse(openTime)
            val close = sdf.parse(closeTime)
            val now = sdf.parse("${Calendar.getInstance().get(Calendar.HOUR_OF_DAY)}:${Calendar.getInstance().get(Calendar.MINUTE)}")

            // Open bids stop at openTime; bids for either session stop at closeTime.
            if (selectedSession == "open" && now.after(open)) {
                Toast.makeText(this, "Time Up!", Toast.LENGTH_SHORT).show()
                return
            }

            if (now.after(close)) {
                Toast.makeText(this, "Time Up!", Toast.LENGTH_SHORT).show()
                return
            }
        } catch (e: ParseException) {
            // Ignore unparsable times
        }

        // Prepare request
        val amountss: String
        // Splits the total by integer division: 80 over eight values gives "10" eight times. A
        // remainder is dropped from points but stays in total.
        val enteredBid = point.text.toString().toInt()
        val finalValues = if (jodiValues.endsWith(",")) jodiValues.dropLast(1) else jodiValues
        val narr = finalValues.split(",").filter { it.isNotBlank() }.toTypedArray()
        val amountPerValue = enteredBid / narr.size
        amountss = List(narr.size) { amountPerValue.toString() }.joinToString(",")

        val token = sessionManager.getToken()
        val username = sessionManager.getUsername()

        val json = JSONObject()
        json.put("token", token)
        json.put("userid", sessionManager.getUserId())
        json.put("username", username)
        json.put("gid", intent.getStringExtra("code"))
        json.put("bid_type", "jodi_digit")
        json.put("total", point.text)
        json.put("points", amountss)
        json.put("game", game)
        json.put("game_name", gameName)
        json.put("open_close", selectedSession)
        // values is sent with its trailing comma, unlike finalValues, which is used only for the
        // split.
        json.put("values", jodiValues)

        progress.visibility = View.VISIBLE
        // Log the request without the session token
        val logJson = JSONObject(json.toString())
        logJson.remove("token")
        Log.d("JSON", logJson.toString())

        fetchHttp.post("/play/", json.toString(), object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                // Wrapped in runOnUiThread so view and Toast work happens on the main thread,
                // whichever thread fetchHttp calls back on.
                runOnUiThread {
                    progress.visibility = View.GONE
                    try {
                        Log.d("Play Response", response.toString())
                        val obj = JSONObject(response ?: "{}")
                        val status = obj.optString("status", "error")
                        val message = obj.optString("message", "Unknown response")

                        // Only status "notice" counts as success; a missing status defaults to
                        // "error" and shows the server message, or "Unknown response" if it is
                        // missing.
                        if (status == "notice") {
                            Toast.makeText(this@SpDpTp3Activity, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                            sessionManager.sound
                            // Relaunches this activity with a copy of its own intent and
                            // FLAG_ACTIVITY_CLEAR_TOP, giving a fresh screen with the same game
                            // extras.
                            val intent = Intent(this@SpDpTp3Activity.intent)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            this@SpDpTp3Activity.startActivity(intent)
                        } else {
                            Toast.makeText(this@SpDpTp3Activity, message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this@SpDpTp3Activity, "Invalid response format", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Hides the progress view and shows the error text, or "Network error" when it is
            // null.
            override fun onError(error: String?) {
                runOnUiThread {
                    progress.visibility = View.GONE
                    Toast.makeText(this@SpDpTp3Activity, error ?: "Network error", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
