/*
 * Keeps the shown tab in filter and its bids in three insertion-ordered maps, which are always
 * rebuilt from scratch. readGrid rebuilds them from the grid and add rebuilds them from the digits
 * and points fields, and each ends in showBids to redraw the list and total. The tab handlers
 * reset filter, maps, list, total and fields together, so a tab never starts with another tab's
 * bids. play re-reads the current tab and checks every amount and the sum. It then builds one body
 * per non-empty map and passes them to send, which chains each request on the previous reply.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.pelrevan.saraframe_klive.databinding.ActivityGamenewfinalBinding
import com.pelrevan.saraframe_klive.databinding.ChildLayout1Binding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Bid screen of a running market, opened from GReferal's rows. Three tabs: Jodi, the grid in
 * layout_stub (points on any of the jodis 01-99 and 00, and on the Andar and Bahar digits 1-9 and
 * 0); Crossing, every jodi made of two of the digits typed in first (the joda pairs 11, 22… only
 * with pay1), each at the points in amounts; Haruf, each digit typed in first on Andar and on
 * Bahar at those points. Play checks min/max, wallet and close time and posts one bid per kind to
 * /gali-play/: jodi_digit, single_digit with single_digit_left (Andar) and single_digit_right
 * (Bahar).
 */
class NewGameFinal : BaseActivity() {
    lateinit var binding: ActivityGamenewfinalBinding
    /**
     * The grid inflated from layout_stub; readGrid finds its cells by name.
     */
    lateinit var grid: ChildLayout1Binding
    lateinit var countdownTextView: TextView
    lateinit var limittext: TextView
    /** While the limit timer runs, the highest points on one number; "" otherwise. */
    var maxx = ""
    /** The tab shown: 1 Jodi (grid), 2 Crossing, 3 Haruf. */
    var filter = 0
    var game: String? = null
    var gamenames: String? = null
    var closetime: String? = null
    // The bids of the tab, number -> points.
    val jodis = LinkedHashMap<String, Int>()
    /**
     * Andar and Bahar keys are the single digits "0" to "9".
     */
    val andar = LinkedHashMap<String, Int>()
    val bahar = LinkedHashMap<String, Int>()
    private val sessionManager = SessionManager(AppContext.context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGamenewfinalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GetSession.loginGo(this, this)

        // A ViewStub inflates only once, so the binding is made here and kept.
        grid = ChildLayout1Binding.bind(binding.layoutStub.inflate())
        countdownTextView = binding.timer
        limittext = binding.limittext
        game = intent.getStringExtra("game")
        gamenames = intent.getStringExtra("gamename")
        closetime = intent.getStringExtra("closetime")
        binding.activityname.text = gamenames

        // A close time that does not parse starts a zero-length countdown.
        NewGameFinalCountdownTimer(millisUntil(closetime) ?: 0, this).start()
        val limit = millisUntil(intent.getStringExtra("maxtime")) ?: 0
        // With no future maxtime, maxx stays "" and play uses the session maximum.
        if (limit > 0) NewGameFinalLimitTimer(limit, this).start() else limittext.visibility = View.GONE

        binding.filter1.setOnClickListener(NewGameFinalFirstClickListener(this, grid.layout1, binding.layout2,
            binding.filter1, binding.filter2, binding.filter3, binding.extra, binding.amount, binding.first, binding.amounts))
        binding.filter2.setOnClickListener(NewGameFinalSecondClickListener(this, binding.layout2, grid.layout1,
            binding.filter2, binding.extra, binding.filter1, binding.filter3, binding.amount, binding.first, binding.amounts, binding.first))
        // Uses the same listener class as filter1, with layout2 and the grid passed in the
        // opposite order.
        binding.filter3.setOnClickListener(NewGameFinalFirstClickListener(this, binding.layout2, grid.layout1,
            binding.filter3, binding.filter1, binding.filter2, binding.extra, binding.amount, binding.first, binding.amounts))

        // One watcher serves both fields.
        val watcher = NewGameFinalTextWatcher(binding.first, this, binding.amounts)
        binding.first.addTextChangedListener(watcher)
        binding.amounts.addTextChangedListener(watcher)
        // pay1 is the default, so Crossing includes the joda pairs.
        binding.extra.check(R.id.pay1)
        // Only Crossing relists when the choice changes; the other tabs ignore it.
        binding.extra.setOnCheckedChangeListener { _, _ -> if (filter == 2) add(binding.root) }

        binding.play.setOnClickListener { play() }
        // Starts on the Jodi tab with everything cleared.
        binding.filter1.performClick()
    }

    /** Milliseconds from this minute to [time] ("HH:mm") today; null when it does not parse. */
    private fun millisUntil(time: String?): Long? {
        // Unlike BidRules.millisUntil, a missing or malformed time gives null rather than an
        // exception. Otherwise it takes the same minute-based difference.
        val parser = SimpleDateFormat("HH:mm")
        return try {
            val rightNow = Calendar.getInstance()
            parser.parse(time).time - parser.parse("${rightNow[Calendar.HOUR_OF_DAY]}:${rightNow[Calendar.MINUTE]}").time
        } catch (e: Exception) {
            null
        }
    }

    private fun format(millisUntilFinished: Long): String {
        // Hours are not wrapped at 24. For example, 3,725,000 ms gives "01:02:05".
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        return "%02d:%02d:%02d".format(Locale.getDefault(), hours, minutes, seconds)
    }

    fun updateCountdownText(millisUntilFinished: Long) {
        countdownTextView.text = "लास्ट टाइम : ${format(millisUntilFinished)}"
        countdownTextView.visibility = View.VISIBLE
    }

    fun updateCountdownTexts(millisUntilFinished: Long) {
        limittext.text = "Limit Time : ${format(millisUntilFinished)}"
        limittext.visibility = View.VISIBLE
    }

    /** Lists the Crossing (filter 2) or Haruf (filter 3) bids from first and amounts, under [view]. */
    fun add(view: View) {
        // Non-digits are dropped and repeats merged, so "1a21 3" gives 1, 2, 3.
        val digits = view.findViewById<EditText>(R.id.first).text.filter { it.isDigit() }.toList().distinct()
        // Empty or non-numeric points count as 0, which play then tests against the minimum.
        val points = view.findViewById<EditText>(R.id.amounts).text.toString().toIntOrNull() ?: 0
        // Joda pairs are included unless pay2 is checked, which includes the case where nothing is
        // checked.
        val withJoda = view.findViewById<RadioGroup>(R.id.extra).checkedRadioButtonId != R.id.pay2
        clearBids()
        if (filter == 2) {
            // Digits 1, 2, 3 give nine jodis with joda (11, 12, 13, 21 …) and six without, all at
            // the same points.
            for (a in digits) for (b in digits) if (a != b || withJoda) jodis["$a$b"] = points
        } else {
            // "47" at 10 puts 4 and 7 on both Andar and Bahar, which makes four bids with a total
            // of 40.
            for (d in digits) { andar["$d"] = points; bahar["$d"] = points }
        }
        showBids()
    }

    /** Lists the grid's bids: idN is jodi N (id100 is 00), idaN / idbN Andar / Bahar digit N (10 is 0). */
    private fun readGrid() {
        clearBids()
        // Cells are found by resource name, so the grid ids must follow this naming.
        fun cell(name: String) = grid.root.findViewById<EditText>(resources.getIdentifier(name, "id", packageName))
            .text.toString().trim()
        // i % 100 turns 100 into "00". Blank cells are skipped, and non-numeric ones count as 0.
        for (i in 1..100) cell("id$i").takeIf { it.isNotEmpty() }?.let { jodis["%02d".format(i % 100)] = it.toIntOrNull() ?: 0 }
        // i % 10 turns 10 into "0".
        for (i in 1..10) cell("ida$i").takeIf { it.isNotEmpty() }?.let { andar["${i % 10}"] = it.toIntOrNull() ?: 0 }
        for (i in 1..10) cell("idb$i").takeIf { it.isNotEmpty() }?.let { bahar["${i % 10}"] = it.toIntOrNull() ?: 0 }
        showBids()
    }

    private fun clearBids() {
        jodis.clear(); andar.clear(); bahar.clear()
    }

    private fun showBids() {
        binding.tabledata.removeAllViews()
        // Lists Jodi, then Andar, then Bahar, each in insertion order.
        for ((label, bids) in listOf("Jodi" to jodis, "Andar" to andar, "Bahar" to bahar)) {
            for ((number, points) in bids) {
                val row = TextView(this)
                row.text = "$label $number : $points"
                row.setTextColor(resources.getColor(R.color.black))
                row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                binding.tabledata.addView(row)
            }
        }
        // The total shown covers all three maps.
        binding.amount.text = (jodis.values.sum() + andar.values.sum() + bahar.values.sum()).toString()
    }

    private fun play() {
        // Re-reads the current tab, so what is sent matches what is on screen now.
        if (filter == 1) readGrid() else add(binding.root)
        // Collects every amount across the three maps for the checks below.
        val all = jodis.values + andar.values + bahar.values
        if (all.isEmpty()) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
            return
        }
        val min = sessionManager.getMinbid()
        // A numeric maxx overrides the session maximum; "" falls back to it.
        val max = maxx.toIntOrNull() ?: sessionManager.getMaxbid()
        // The minimum and maximum apply to each number, while the wallet is compared with the sum
        // of all of them.
        if (all.any { it < min }) {
            Toast.makeText(this, "Minimum Point Bid is $min Rs", Toast.LENGTH_SHORT).show()
            return
        }
        if (all.any { it > max }) {
            Toast.makeText(this, "Maximum Point Bid is $max Rs", Toast.LENGTH_SHORT).show()
            return
        }
        if (all.sum() > sessionManager.getWallet()) {
            Toast.makeText(this, "Wallet Balance is low", Toast.LENGTH_SHORT).show()
            return
        }
        // Bids are taken until the close minute; a close time that does not parse is not checked.
        val left = millisUntil(closetime)
        if (left != null && left <= 0) {
            Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            return
        }

        // Only non-empty maps become bodies. Haruf gives two (Andar and Bahar), and a Jodi grid
        // with no digit cells gives one.
        val bodies = listOf(Triple("jodi_digit", "", jodis), Triple("single_digit", "single_digit_left", andar),
            Triple("single_digit", "single_digit_right", bahar)).filter { it.third.isNotEmpty() }.map { (type, ext, bids) ->
            JSONObject().apply {
                put("token", sessionManager.getToken())
                put("userid", sessionManager.getUserId())
                put("username", sessionManager.getUsername())
                // The market code is read from the intent here, while game and name were read in
                // onCreate.
                put("gid", intent.getStringExtra("code"))
                put("bid_type", type)
                put("bid_type_ext", ext)
                put("total", bids.values.sum().toString())
                // points and values iterate the same map, so the nth point belongs to the nth
                // number. {"12"=10, "34"=20} sends "12,34," and "10,20,".
                put("points", bids.values.joinToString("") { "$it," })
                put("game", game)
                put("game_name", gamenames)
                put("open_close", "open")
                put("values", bids.keys.joinToString("") { "$it," })
                put("gali", "yes")
                put("startline", "")
            }.toString()
        }
        // Stays visible across the whole chain until the last reply or a failure.
        binding.progressBar.visibility = View.VISIBLE
        send(bodies, 0)
    }

    /** Posts [bodies] one after another; the screen restarts once the last one is placed. */
    private fun send(bodies: List<String>, index: Int) {
        // Logs a copy without the token.
        Log.d("PATH DATA", JSONObject(bodies[index]).apply { remove("token") }.toString())
        fetchHttp.post("/gali-play/", bodies[index], object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnUiThread {
                    try {
                        Log.d("Play Response", response.toString())
                        val jsonObject = JSONObject(response ?: "{}")
                        val status = jsonObject.optString("status", "error")
                        val message = jsonObject.optString("message", "Unknown response")
                        // The next body goes out only after this one answered notice. Any other
                        // status ends the chain, and the remaining bodies are not sent.
                        if (status == "notice" && index + 1 < bodies.size) {
                            send(bodies, index + 1)
                            return@runOnUiThread
                        }
                        binding.progressBar.visibility = View.GONE
                        if (status == "notice") {
                            Toast.makeText(this@NewGameFinal, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                            sessionManager.sound
                            // Restarts with the same extras, which leaves every tab empty.
                            val intent = Intent(this@NewGameFinal.intent)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                        } else {
                            Toast.makeText(this@NewGameFinal, message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        // Reached when the reply is not a JSON object.
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(this@NewGameFinal, "Invalid response format", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onError(error: String?) {
                runOnUiThread {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this@NewGameFinal, error ?: "Network error", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    companion object {
        /** Marks [selected] as the tab shown and the other two as not. */
        private fun select(activity: NewGameFinal, selected: TextView, vararg others: TextView) {
            selected.setBackgroundColor(activity.resources.getColor(R.color.card))
            selected.setTextColor(activity.resources.getColor(R.color.white))
            for (other in others) {
                other.setBackgroundColor(activity.resources.getColor(R.color.white))
                other.setTextColor(activity.resources.getColor(R.color.black))
            }
        }

        /**
         * Jodi (filter1) and Haruf (filter3): shows [layout] (the grid / the digits form) instead
         * of [secondLayout], hides the joda choice [group], and clears the total [fourthView], the
         * form [text] / [text1] and the list.
         */
        fun handleFirstClick(activity: NewGameFinal, layout: LinearLayout, secondLayout: LinearLayout,
                             firstView: TextView, secondView: TextView, thirdView: TextView, group: RadioGroup,
                             fourthView: TextView, text: EditText, text1: EditText, v: View) {
            // filter1 and filter3 share this handler, and the tapped view's id tells them apart.
            activity.filter = if (v.id == R.id.filter3) 3 else 1
            layout.visibility = View.VISIBLE
            secondLayout.visibility = View.GONE
            group.visibility = View.GONE
            select(activity, firstView, secondView, thirdView)
            text.setText("")
            text1.setText("")
            // The maps, list and total are cleared together, so no bids from the previous tab stay
            // listed.
            activity.clearBids()
            activity.binding.tabledata.removeAllViews()
            fourthView.text = "0"
        }

        /**
         * Crossing (filter2): shows the digits form [layout] instead of the grid [secondLayout]
         * with the joda choice [group], clears the total [fourthView], the form [text] / [text1]
         * and the list, and puts the cursor in [text2].
         */
        fun handleSecondClick(activity: NewGameFinal, layout: LinearLayout, secondLayout: LinearLayout,
                              firstView: TextView, group: RadioGroup, secondView: TextView, thirdView: TextView,
                              fourthView: TextView, text: EditText, text1: EditText, text2: EditText, v: View) {
            activity.filter = 2
            layout.visibility = View.VISIBLE
            secondLayout.visibility = View.GONE
            group.visibility = View.VISIBLE
            select(activity, firstView, secondView, thirdView)
            text.setText("")
            text1.setText("")
            activity.clearBids()
            activity.binding.tabledata.removeAllViews()
            fourthView.text = "0"
            // Focus goes to the digits field so typing can start at once.
            text2.requestFocus()
        }
    }
}
