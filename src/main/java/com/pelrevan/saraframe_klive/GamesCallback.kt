/*
 * Turns a JSON array of games from an HTTP reply into cards in the main activity's container,
 * replacing the cards already shown. Each card shows the game's name, result, times and a status
 * label. The play icon opens GameStage only before the game's closing hour, and the chart area
 * opens ChartActivity. Both success and error run on the UI thread and first stop the refresh
 * spinner and progress bar, so the activity's pullToRefresh and progressBar must be set before any
 * reply arrives.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar

class GamesCallback(private val activity: MainActivity) : fetchHttp.HttpCallback {
    @SuppressLint("UseKtx")
    override fun onSuccess(response: String?) {
        activity.runOnUiThread {
            try {
                activity.runOnUiThread {
                    try {
                        // The indicators are stopped before parsing, so they stop even when the
                        // reply is null or malformed.
                        activity.pullToRefresh!!.isRefreshing = false
                        activity.progressBar!!.visibility = View.GONE
                        Log.d("Games", response!!)
                        // A null reply, or one that is not a JSON array, throws here and is only
                        // logged under PARSE_ERROR. Clearing comes later, so the previous cards
                        // stay on screen.
                        val games = JSONArray(response)
                        val inflater = LayoutInflater.from(activity)
                        val container = activity.findViewById<LinearLayout>(R.id.mainContainer)



                        // Clearing before adding keeps a refresh from stacking duplicate cards; an
                        // empty array leaves the container empty.
                        container.removeAllViews()
                        for (i in 0 until games.length()) {
                            val game = games.getJSONObject(i)
                            val card = inflater.inflate(R.layout.main_card, container, false)
                            val gamename = card.findViewById<TextView>(R.id.gamename1)
                            val result = card.findViewById<TextView>(R.id.result)
                            val time1 = card.findViewById<TextView>(R.id.time1)
                            val time2 = card.findViewById<TextView>(R.id.time2)
                            val ava = card.findViewById<TextView>(R.id.availble)
                            val playb = card.findViewById<ImageView>(R.id.playyicon)
                            val chartb = card.findViewById<RelativeLayout>(R.id.chart)


                            // Absent fields fall back to placeholders, so even an empty game
                            // object yields a card showing N/A and dashes.
                            val name = game.optString("name", "N/A")
                            val code = game.optString("code", "0")
                            val res = game.optString("result", "***-**-***")
                            val open = game.optString("open", "--")
                            val close = game.optString("close", "--")
                            // openhr and closehr are only forwarded and checked on play; open and
                            // close are only displayed.
                            val openhour = game.optString("openhr", "--")
                            val closehour = game.optString("closehr", "--")

                            gamename.text = name
                            result.text = res
                            time1.text = open
                            time2.text = close


                            // Each flag reads as false when absent, so a game lacking isactive
                            // shows CLOSED and cannot be played.
                            val isOpen = game.optBoolean("isopen", false)
                            val isClose = game.optBoolean("isclose", false)
                            val status = game.optBoolean("isactive", false)




                            // An active game reads RUNNING whenever isclose is true, whatever
                            // isopen says, and CLOSED otherwise.
                            if (!status) {
                                ava.text = "CLOSED"
                            } else {

                                if (isOpen && isClose) {
                                    ava.text = "RUNNING"
                                } else if (!isOpen && isClose) {
                                    ava.text = "RUNNING"
                                } else {
                                    ava.text = "CLOSED"
                                }


                            }

                            playb.setOnClickListener {

                                // Both times go through the same HH:mm pattern, so only the time
                                // of day is compared. With a closing hour of 14:30, a current time
                                // of 14:29 allows play, while 14:30 or later shows Time Up.
                                val sdf = SimpleDateFormat("HH:mm")

                                // runCatching turns a parse failure, such as the -- default, into
                                // null instead of an exception.
                                val closetime = runCatching { sdf.parse(closehour) }.getOrNull()
                                val calendar = Calendar.getInstance()
                                val currentHour = calendar[Calendar.HOUR_OF_DAY].toString()
                                val currentMinute = calendar[Calendar.MINUTE].toString()
                                val currentTimeString = "$currentHour:$currentMinute"
                                val currentTime = sdf.parse(currentTimeString)

                                // Playing is over once the current time reaches the closing hour,
                                // when the closing hour is unknown, or when the game is inactive
                                val disable =
                                    !status || closetime == null || !currentTime.before(closetime)

                                if (disable) {
                                    Toast.makeText(
                                        activity,
                                        "Time Up !", Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // GameStage receives the raw time strings, not parsed dates;
                                    // disable is passed as false because only the playable branch
                                    // gets here.
                                    var intent=Intent(activity,GameStage::class.java)
                                    intent.putExtra("gamename",name)
                                    intent.putExtra("gamecode",code )
                                    intent.putExtra("opentime", openhour)
                                    intent.putExtra("closetime", closehour)
                                    intent.putExtra("disable",false )
                                    intent.putExtra("starlines","no" )
                                    activity.startActivity(intent)


                                }

                            }

                            // The chart opens whatever the status or time, tagged with gtype main.
                            chartb.setOnClickListener {
                                val intent=Intent(activity,ChartActivity::class.java)
                                intent.putExtra("gamename",name)
                                intent.putExtra("gamecode",code )
                                intent.putExtra("gtype","main")
                                activity.startActivity(intent)

                            }


                            container.addView(card)
                        }
                    } catch (e: Exception) {
                        Log.e("PARSE_ERROR", "Error parsing response", e)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Failed requests only stop the indicators and log the error; existing cards stay on screen.
     */
    override fun onError(error: String?) {
        activity.runOnUiThread {
            activity.progressBar!!.visibility = View.GONE
            activity.pullToRefresh!!.isRefreshing = false
            Log.e("Dashboard", "Error: $error")
        }
    }
}
