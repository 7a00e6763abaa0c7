/*
 * Builds a jodi bid list that is kept in three parallel places, and these must stay in step. The
 * first is the values and amountss strings. The second is the rows in parent_layout with their
 * mirrors in parent_layout1. The third is the point and count totals, shared through one-element
 * arrays. The add handler appends to all three, and handleClick removes one entry from all three
 * by the row's position. runs and button read the total back from the point view's text, so
 * showTotals must run after every change.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import java.util.Calendar

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Screen for jodi digit bids on a main market (GameStage) or a gali market (GGameStageActivity,
 * gali "yes"): the user types a jodi 00-99 and an amount, builds a list of rows, opens the
 * confirmation panel with runs(), then submits with button(). Bids close at the open time.
 */
class JodiDigitActivity : BaseActivity() {

    /**
     * Kept so that button can recheck the time at submit.
     */
    var opentime: String? = null
    var progress: RelativeLayout? = null

    /**
     * The text of point doubles as the running total, because runs and button parse it back
     * instead of keeping a number.
     */
    var bidd: TextView? = null
    var point: TextView? = null
    var totalbidd: TextView? = null
    var totalpointt: TextView? = null

    var text1: AutoCompleteTextView? = null
    var text2: EditText? = null
    var parentLayout: LinearLayout? = null
    var parentLayout1: LinearLayout? = null
    /**
     * The confirmation panel, which runs shows and the clear button hides.
     */
    var relativeLayout: RelativeLayout? = null

    /**
     * Parallel comma-terminated lists, one entry per row in the order rows were added, sent
     * unchanged: adding 45 for 50 and then 07 for 20 gives "45,07," and "50,20,".
     */
    var values = ""
    /**
     * Holds the same number of entries in the same order as values. handleClick splits both at one
     * position to keep them aligned.
     */
    var amountss = ""
    private val sessionManager = SessionManager(AppContext.context)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jodidigit)
        GetSession.loginGo(this, this)

        progress = findViewById(R.id.progress)
        opentime = intent.getStringExtra("opentime")

        // Counts down to the open time, after which no jodi is taken.
        val millisInFuture = Ref.LongRef()
        // Counted from the start of the current minute. At 14:05:40 with opentime 14:30, the timer
        // starts at 25 minutes.
        millisInFuture.element = BidRules.millisUntil(opentime)
        startCountDown(JodiDigitCountDownTimer(millisInFuture, findViewById(R.id.timer1)))

        val cal = Calendar.getInstance()
        findViewById<EditText>(R.id.date).setText("${cal[Calendar.DAY_OF_MONTH]}-${cal[Calendar.MONTH] + 1}-${cal[Calendar.YEAR]}")
        findViewById<TextView>(R.id.namee).text = intent.getStringExtra("gamename")
        findViewById<TextView>(R.id.gnaam).text = intent.getStringExtra("gamename")

        text1 = findViewById(R.id.edittext1)
        text2 = findViewById(R.id.edittext2)
        parentLayout = findViewById(R.id.parent_layout)
        parentLayout1 = findViewById(R.id.parent_layout1)
        relativeLayout = findViewById(R.id.visible1)
        bidd = findViewById(R.id.bid)
        point = findViewById(R.id.points)
        totalbidd = findViewById(R.id.totalbid)
        totalpointt = findViewById(R.id.totalpoint)

        text1!!.setAdapter(JodiDigitAdapter(this, BidRules.jodis))
        // Suggestions appear after one typed character.
        text1!!.threshold = 1

        // Hides the confirmation panel without removing any bids.
        findViewById<RelativeLayout>(R.id.clear).setOnClickListener {
            relativeLayout!!.visibility = View.GONE
        }

        // One-element counters shared by the add handler and every row's delete handler.
        val totalPoints = intArrayOf(0)
        // The number of rows on screen, kept beside the points so that a delete can adjust both.
        val totalCombinationsCount = intArrayOf(0)

        findViewById<View>(R.id.addbutton).setOnClickListener {
            val crd = text1!!.text.toString()
            val pnt = text2!!.text.toString()
            // Exact match against "00" to "99", so "07" is accepted while "7" and "007" are not.
            if (!BidRules.jodis.contains(crd)) {
                Toast.makeText(applicationContext, "Fill Jodi Properly", Toast.LENGTH_SHORT).show()
            } else if (BidRules.amountOk(this, sessionManager, pnt)) {
                // There is no duplicate check, so the same jodi added twice becomes two entries
                // and two rows.
                values += "$crd,"
                amountss += "$pnt,"

                // The row with its delete cell, and its mirror in the confirmation panel.
                val deleteCell = RelativeLayout(this)
                // Weight 1, like the two text cells, so the row splits into three equal columns.
                deleteCell.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                val deleteImageView = ImageView(this)
                // Raw pixels, because LayoutParams sizes are in px.
                val imageParams = RelativeLayout.LayoutParams(40, 40)
                imageParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                deleteImageView.layoutParams = imageParams
                deleteImageView.setBackgroundResource(R.drawable.delete)
                deleteCell.addView(deleteImageView)
                // Two separate views are built because a view can sit in only one parent.
                parentLayout!!.addView(row(crd, pnt, deleteCell))
                val linearLayout1 = row(crd, pnt, null)
                parentLayout1!!.addView(linearLayout1)

                // pnt has already been through toInt inside amountOk.
                totalPoints[0] += pnt.toInt()
                totalCombinationsCount[0] += 1
                // The listener is handed this row's points and the same arrays that this add just
                // updated.
                deleteCell.setOnClickListener(
                    JodiDigitClickListener(deleteCell, this, linearLayout1, totalPoints, pnt.toInt(), totalCombinationsCount)
                )
                showTotals(totalPoints[0], totalCombinationsCount[0])

                // Only the jodi is cleared; the amount stays for the next jodi.
                text1!!.setText("")
            }
        }
    }

    /** A row of bold centred cells: the jodi, its points and, on the list row, the delete cell. */
    private fun row(jodi: String, pnt: String, deleteCell: RelativeLayout?): LinearLayout {
        val linearLayout = LinearLayout(this)
        // The row is 80 px tall with pixel margins, so these sizes do not scale with screen
        // density.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 80)
        params.setMargins(25, 10, 25, 5)
        linearLayout.layoutParams = params
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.elevation = 5f
        linearLayout.background = resources.getDrawable(R.drawable.backgroundradious)
        linearLayout.setPadding(10, 10, 10, 10)
        // One cell per value, each with equal weight.
        for (text in arrayOf(jodi, pnt)) {
            val textView = TextView(this)
            textView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            textView.text = text
            textView.setTextColor(resources.getColor(R.color.black))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            textView.setTypeface(null, Typeface.BOLD)
            textView.gravity = Gravity.CENTER
            linearLayout.addView(textView)
        }
        // The panel copy gets no delete cell, so it has two columns.
        if (deleteCell != null) linearLayout.addView(deleteCell)
        return linearLayout
    }

    /** Shows the row count and points, and the wallet with what the rows would leave of it. */
    private fun showTotals(points: Int, count: Int) {
        bidd!!.text = count.toString()
        point!!.text = points.toString()
        totalbidd!!.text = count.toString()
        totalpointt!!.text = points.toString()
        findViewById<TextView>(R.id.wallet).text = sessionManager.getWallet().toString()
        // Only single amounts are checked against the wallet, so the sum can exceed it. Wallet 100
        // with two rows of 60 shows -20 here, and runs then refuses.
        findViewById<TextView>(R.id.after).text = (sessionManager.getWallet() - points).toString()
    }

    /**
     * Opens the confirmation panel only when at least one row exists and the total points fit the
     * wallet. The View parameter is unused.
     */
    fun runs(view: View?) {
        // Covers a list emptied by deletes, where showTotals writes "0".
        if (point!!.text.toString() == "0" || TextUtils.isEmpty(point!!.text.toString())) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        } else if (point!!.text.toString().toInt() > sessionManager.getWallet()) {
            Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT).show()
        } else {
            relativeLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Sends every row in one jodi_digit bid for the open session, before the open time, then
     * restarts the screen or shows the server's message. The View parameter is unused.
     */
    fun button(view: View?) {
        if (point!!.text.toString() == "0" || TextUtils.isEmpty(point!!.text.toString())) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        } else if (BidRules.millisUntil(opentime) <= 0) {
            Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
        } else {
            // The total sent is the text of point, the same value the panel shows.
            BidRules.post(this, sessionManager, progress!!, "jodi_digit", "open", values, amountss, point!!.text.toString(),
                object : fetchHttp.HttpCallback {
                    override fun onSuccess(response: String?) {
                        runOnUiThread {
                            // Hidden before anything else, so no reply leaves the progress view
                            // showing.
                            progress!!.visibility = View.GONE
                            try {
                                // Only the status "notice" counts as success; any other status
                                // shows the server's message.
                                val json = JSONObject(response ?: "{}")
                                // A null response becomes an empty object. status then falls back
                                // to "error", and the toast reads "Unknown response".
                                if (json.optString("status", "error") == "notice") {
                                    Toast.makeText(this@JodiDigitActivity, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                                    sessionManager.sound
                                    // A fresh screen with the same extras and no rows.
                                    startActivity(Intent(intent).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
                                } else {
                                    Toast.makeText(this@JodiDigitActivity, json.optString("message", "Unknown response"), Toast.LENGTH_SHORT).show()
                                }
                            } catch (e: Exception) {
                                // Reached when the reply is not a JSON object.
                                Toast.makeText(this@JodiDigitActivity, "Invalid response format", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onError(error: String?) {
                        runOnUiThread {
                            progress!!.visibility = View.GONE
                            // A null error shows the fixed text instead.
                            Toast.makeText(this@JodiDigitActivity, error ?: "Network error", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        }
    }

    companion object {
        /**
         * Deletes the row whose delete cell [layout] was tapped, its mirror [linearLayout] in the
         * confirmation panel and its entries in values and amountss, and takes its points [index]
         * off the total ints[0] and one row off the count otherInts[0]. The row's position is read
         * at the tap, as rows before it may have gone since.
         */
        fun handleClick(layout: RelativeLayout, activity: JodiDigitActivity, linearLayout: LinearLayout,
                        ints: IntArray, index: Int, otherInts: IntArray, v: View) {
            // The parent of the delete cell is the list row built by row().
            val row = layout.parent as LinearLayout
            // This position equals the entry index only while parent_layout holds nothing but
            // these rows, in the order they were added.
            val position = activity.parentLayout!!.indexOfChild(row)
            // "45,07,12," splits into 45, 07, 12 and a trailing empty string, which dropLastWhile
            // removes.
            val values = activity.values.split(",").dropLastWhile { it.isEmpty() }
            val amounts = activity.amountss.split(",").dropLastWhile { it.isEmpty() }
            // Both lists drop the same index, so deleting the second row turns "45,07,12," into
            // "45,12,". Its amount goes with it, even when the same jodi appears twice.
            activity.values = values.filterIndexed { i, _ -> i != position }.joinToString("") { "$it," }
            activity.amountss = amounts.filterIndexed { i, _ -> i != position }.joinToString("") { "$it," }
            activity.parentLayout!!.removeView(row)
            activity.parentLayout1!!.removeView(linearLayout)
            // Subtracts through the shared arrays, so the add handler's next total starts from the
            // reduced values.
            ints[0] -= index
            otherInts[0] -= 1
            activity.showTotals(ints[0], otherInts[0])
        }
    }
}
