/*
 * Holds the number lists that the jodi and sangam screens check typed input against, the countdown
 * arithmetic, a per-bid amount check and the bid request. A screen checks the typed number by
 * exact membership in digits, jodis or pannas, then calls amountOk, then compares millisUntil with
 * zero just before post. post reads the market from the calling activity's intent extras and the
 * user from SessionManager. It makes progress visible, and the caller's callback has to hide it.
 */
package com.pelrevan.saraframe_klive

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

/**
 * What the jodi digit and sangam screens share: the numbers they accept, the amount and time
 * checks of the bid screens, and the bid request built from the extras GameStage and
 * GGameStageActivity pass (game, code, gamename, starlines, gali).
 */
object BidRules {

    /** "0" to "9". */
    val digits: Array<String> = Array(10) { it.toString() }

    /** "00" to "99". */
    val jodis: Array<String> = Array(100) { String.format(Locale.ROOT, "%02d", it) }

    /** The 220 pannas ("128", "190", "100", "550", "000"; not "821" or "012"). */
    val pannas: Array<String> = TriplePannaActivity.allPannas.toTypedArray()

    /**
     * Milliseconds from the minute now to [time] ("HH:mm") on the same day, as the bid screens
     * count them; zero or negative once that minute has come.
     */
    fun millisUntil(time: String?): Long {
        // Both strings parse onto the same epoch day, so the difference is only the time of day.
        // With opentime "14:30" at 14:05:40 the result is 25 minutes, 1,500,000 ms, because it
        // counts from the start of the minute, not the second.
        val parser = SimpleDateFormat("HH:mm")
        val rightNow = Calendar.getInstance()
        // The current time is built without padding, such as "9:5", and HH:mm parsing still reads
        // it as 09:05.
        return parser.parse(time)!!.time - parser.parse("${rightNow[Calendar.HOUR_OF_DAY]}:${rightNow[Calendar.MINUTE]}")!!.time
    }

    /**
     * Checks one bid's points as the bid screens do (none, over the wallet, under the minimum,
     * over the maximum, both limits inclusive) and toasts the first fault; true when none.
     */
    fun amountOk(context: Context, sessionManager: SessionManager, pnt: String): Boolean {
        // The order matters because the wallet is checked before the limits. With wallet 500 and
        // maximum 1000, an entry of 700 reports the wallet, and with minimum 10 an entry of 5
        // reports the minimum.
        val message = when {
            pnt.isEmpty() || pnt == "0" -> "Fill Amount"
            pnt.toInt() > sessionManager.getWallet() -> "Wallet Balance is low"
            pnt.toInt() < sessionManager.getMinbid() -> "Minimum Point Bid is " + sessionManager.getMinbid() + " Rs"
            pnt.toInt() > sessionManager.getMaxbid() -> "Maximum Point Bid is " + sessionManager.getMaxbid() + " Rs"
            else -> return true
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Posts a bid of [bidType] for the market in [activity]'s extras, with the comma-terminated
     * [values] and [points] lists and their [total], to "/gali-play/" when the "gali" extra is
     * "yes", else "/star-play/" when "starlines" is "yes", else "/play/"; [progress] shows until
     * [callback] hides it.
     */
    fun post(activity: Activity, sessionManager: SessionManager, progress: View, bidType: String, openClose: String,
             values: String, points: String, total: String, callback: fetchHttp.HttpCallback) {
        // Any value other than exactly "yes", including a missing extra, counts as no.
        val gali = if (activity.intent.getStringExtra("gali") == "yes") "yes" else "no"
        val startliness = if (activity.intent.getStringExtra("starlines") == "yes") "starline" else ""
        val json = JSONObject().apply {
            put("token", sessionManager.getToken())
            put("userid", sessionManager.getUserId())
            put("username", sessionManager.getUsername())
            put("gid", activity.intent.getStringExtra("code"))
            put("bid_type", bidType)
            put("total", total)
            put("points", points)
            put("game", activity.intent.getStringExtra("game"))
            put("game_name", activity.intent.getStringExtra("gamename"))
            put("open_close", openClose)
            put("values", values)
            put("gali", gali)
            put("startline", startliness)
        }
        // Gali takes precedence when both extras say yes.
        val path = if (gali == "yes") "/gali-play/" else if (startliness == "starline") "/star-play/" else "/play/"
        Log.d("PATH", path)
        // Logs a reparsed copy, so removing the token leaves the posted json untouched.
        Log.d("PATH DATA", JSONObject(json.toString()).apply { remove("token") }.toString())
        progress.visibility = View.VISIBLE
        fetchHttp.post(path, json.toString(), callback)
    }
}
