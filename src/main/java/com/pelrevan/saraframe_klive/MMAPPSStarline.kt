/*
 * Shows a list of Starline games that it loads from the server, with labels translated from
 * LanguageData. onCreate sets the labels, the history links and the pull-to-refresh gesture, then
 * calls func() for the first load. func() posts the session's username, token, subdomain and
 * language to "/star-game/" and rebuilds one card per game from the returned JSON array. Each
 * card's play icon checks the close time before opening GameStage, and the chart area opens
 * ChartActivity. The pullToRefresh field is shared by the scroll listener, the refresh listener
 * and both network callbacks, so it must be bound before any of them run.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pelrevan.saraframe_klive.utils.LanguageData

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class MMAPPSStarline : BaseActivity() {

    /**
     * Built when the activity object is constructed, before onCreate, so AppContext.context must
     * already be set by then.
     */
    var sessionManager = SessionManager(AppContext.context)

    var starlinenewW: AppCompatButton? = null
    var galissS: AppCompatButton? = null
    var mainnsS: AppCompatButton? = null
    var winHistory: TextView? = null
    var bidHistory: TextView? = null
    var pullToRefresh: SwipeRefreshLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gali_desawar)
        GetSession.loginGo(this,this)
        pullToRefresh = findViewById(R.id.pullToRefresh)

        // Reference the ScrollView explicitly not just the SwipeRefreshLayout
        val scrollviewMain = findViewById<ScrollView>(R.id.scrollview)
        val lableofoLanguages = LanguageData.oLanguages
        val lang = sessionManager.getLanguage().toInt()
        // Row 0 of oLanguages is the key row: indexOf finds the column of "Starline" there, and
        // row lang holds the text shown. For example, if "Starline" is at column 5 of row 0 and
        // lang is 2, the text is oLanguages[2][5]. A key missing from row 0 gives -1, and indexing
        // with it throws.
        findViewById<TextView>(R.id.namegalistar).text = "" + lableofoLanguages[lang][Arrays.asList(*lableofoLanguages[0]).indexOf("Starline")]

        starlinenewW = findViewById<AppCompatButton>(R.id.starlinenew)
        galissS = findViewById<AppCompatButton>(R.id.galinew)
        mainnsS = findViewById<AppCompatButton>(R.id.marketnew)
        bidHistory = findViewById<TextView>(R.id.bid)
        winHistory = findViewById<TextView>(R.id.win)
        bidHistory!!.text = "" + lableofoLanguages[lang][Arrays.asList(*lableofoLanguages[0]).indexOf("Bid History")]

        winHistory!!.text = "" + lableofoLanguages[lang][Arrays.asList(*lableofoLanguages[0]).indexOf("Win History")]

        galissS!!.text = "" + lableofoLanguages[lang][Arrays.asList(*lableofoLanguages[0]).indexOf("Galidesawar")]

        starlinenewW!!.text = "" + lableofoLanguages[lang][Arrays.asList(*lableofoLanguages[0]).indexOf("Starline")]

        mainnsS!!.text = "" + lableofoLanguages[lang][Arrays.asList(*lableofoLanguages[0]).indexOf("Main")]

        // Set listener to enable or disable SwipeRefreshLayout depending on scroll position
        scrollviewMain.viewTreeObserver.addOnScrollChangedListener {
            val currentScrollPosition = scrollviewMain.scrollY
            // Refresh is allowed only at the very top, so a downward drag while the content is
            // scrolled moves the page instead of starting a reload.
            pullToRefresh!!.isEnabled = currentScrollPosition == 0
        }

        // Set refresh listener and set refreshing to false once done
        pullToRefresh!!.setOnRefreshListener {
            // The spinner is cleared again by func()'s success or error callback, whichever one
            // runs.
            pullToRefresh!!.isRefreshing = true
            func()
        }
        findViewById<ImageView>(R.id.back).setOnClickListener(View.OnClickListener {

            // On API 33 and above, back goes through the dispatcher, so any registered back
            // callbacks get the event.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        })

        val put1 = findViewById<TextView>(R.id.put1)
        val put2 = findViewById<TextView>(R.id.put2)
        val put3 = findViewById<TextView>(R.id.put3)


        // Each label joins two stored session values with a hyphen.
        put1.text =  sessionManager.getDigit3()+"-"+sessionManager.getDigit33()
        put2.text =  sessionManager.getDigit4()+"-"+sessionManager.getDigit44()
        put3.text =  sessionManager.getDigit5()+"-"+sessionManager.getDigit55()



        // These look up the same views as the winHistory and bidHistory fields, because they use
        // the same ids.
        val txt1 = findViewById<TextView>(R.id.win)
        val txt2 = findViewById<TextView>(R.id.bid)


        // Win history opens MMAPPSHistory1 with types "swinning", and bid history opens
        // MMAPPSHistory with types "sbid". Both pass para "1".
        txt1.setOnClickListener {
            val intent = Intent(this@MMAPPSStarline, MMAPPSHistory1::class.java).apply {
                putExtra("type", "Winning History")
                putExtra("types", "swinning")
                putExtra("para", "1")
            }
            startActivity(intent)
        }

        txt2.setOnClickListener {
            val intent = Intent(this@MMAPPSStarline, MMAPPSHistory::class.java).apply {
                putExtra("type", "Bid History")
                putExtra("types", "sbid")
                putExtra("para", "1")
            }
            startActivity(intent)
        }


        // First load. Later loads come only from pull-to-refresh.
        func()


    }

    /**
     * Shows the progress overlay, sends the request, and replaces all game cards when the reply
     * arrives. Both the success and error paths hide the overlay and stop the refresh spinner.
     * Each call rebuilds the list from scratch, so calling it again does not duplicate cards.
     */
    fun func() {

        val token = sessionManager.getToken();
        val username = sessionManager.getUsername();
        val allanguage = sessionManager.allanguage
        val progressBar: RelativeLayout = findViewById<RelativeLayout>(R.id.progress)

        progressBar.visibility = View.VISIBLE

        // The subdomain comes from a string resource, so each build sends its own value.
        var subdomain = getString(R.string.subdomain)


        var json = JSONObject()
        json.put("username", username)
        json.put("token", token)
        json.put("subdomain", subdomain)
        json.put("extra", "")
        json.put("language", allanguage)

        var jsonData = json.toString()

        // The callbacks may run off the main thread, so all view work is wrapped in runOnUiThread.
        // The inner runOnUiThread runs at once because it is already on the UI thread.
        fetchHttp.post("/star-game/", jsonData, object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnUiThread {


                    try {


                        runOnUiThread {


                            try {
                                // The spinner and overlay are cleared before parsing, so a bad or
                                // null response still leaves the screen idle. In that case the
                                // error is caught below and the old cards stay, because
                                // removeAllViews is reached only after JSONArray parses.
                                pullToRefresh!!.isRefreshing = false

                                progressBar.visibility = View.GONE
                                android.util.Log.d("Games", response!!)

                                // Parse JSON Array


                                val gamesArray = JSONArray(response)

                                val inflater = LayoutInflater.from(this@MMAPPSStarline)


                                val mainContainer = findViewById<LinearLayout>(R.id.mainContainer)

                                // Clears the previous cards so that a refresh replaces the list
                                // instead of adding to it.
                                mainContainer.removeAllViews()

                                for (i in 0 until gamesArray.length()) {
                                    val gameObj = gamesArray.getJSONObject(i)


                                    // attachToRoot is false so the card takes the container's
                                    // layout params. It is added to the container at the end of
                                    // each loop pass.
                                    val cardView = inflater.inflate(R.layout.main_card, mainContainer, false)


                                    // Initialize views
                                    val gameName = cardView.findViewById<TextView>(R.id.gamename1)
                                    val result = cardView.findViewById<TextView>(R.id.result)
                                    val openTime = cardView.findViewById<TextView>(R.id.time1)
                                    val closeTime = cardView.findViewById<TextView>(R.id.time2)
                                    val availble1 = cardView.findViewById<TextView>(R.id.availble)
                                    val chartIcon = cardView.findViewById<ImageView>(R.id.playyicon)
                                    val chartLayout = cardView.findViewById<RelativeLayout>(R.id.chart)


                                    // 5. Bind data
                                    val gameNameStr = gameObj.optString("name", "N/A")
                                    // Each missing field falls back to the default shown, so a
                                    // sparse entry still gives a full card.
                                    val gameCode = gameObj.optString("code", "0")
                                    val resultStr = gameObj.optString("result", "***-**-***")
                                    val openTimeStr = gameObj.optString("open", "--")
                                    val closeTimeStr = gameObj.optString("close", "--")
                                    val openHr = gameObj.optString("openhr", "--")
                                    val closeHr = gameObj.optString("closehr", "--")

                                    // 6. Set values
                                    gameName.text = gameNameStr
                                    result.text = resultStr
                                    openTime.text = openTimeStr
                                    closeTime.text = closeTimeStr
                                    // Only the open time is shown on the card. The close time is
                                    // still used by the play icon's check.
                                    closeTime.visibility = View.GONE

                                    val isOpen = gameObj.optBoolean("isopen", false)
                                    val isClose = gameObj.optBoolean("isclose", false)
                                    val isActive = gameObj.optBoolean("isactive", false)

                                    // An inactive game shows CLOSED. An active game shows RUNNING
                                    // when isopen is true, and CLOSED otherwise.
                                    if (!isActive) {
                                        availble1.text = "CLOSED"
                                    } else if (isOpen) {
                                        availble1.text = "RUNNING"
                                    } else if(!isOpen){
                                        availble1.text = "CLOSED"
                                    }else {
                                        availble1.text = "CLOSED"
                                    }
                                    chartIcon.setOnClickListener {
                                        // closeHr and the current time parse onto the same day, so
                                        // comparing them compares only the time of day. A closeHr
                                        // not in "HH:mm" form parses as null.
                                        val format = SimpleDateFormat("HH:mm")
                                        val closeTime = format.parse(closeHr, ParsePosition(0))

                                        // Get current time as "HH:mm" string
                                        val nowCalendar = Calendar.getInstance()
                                        // Hour and minute are not zero-padded, so 9:05 becomes
                                        // "9:5". The HH:mm pattern still reads this as 09:05,
                                        // because each field is followed by a literal or the end
                                        // of the text.
                                        val currentTimeStr = nowCalendar.get(Calendar.HOUR_OF_DAY).toString() + ":" +
                                                nowCalendar.get(Calendar.MINUTE).toString()

                                        // Parse current time back using same format
                                        val currentTime = format.parse(currentTimeStr)

                                        // An active game can be entered before its close time.
                                        // At or after the close time, or for an inactive game, a
                                        // toast is shown instead.
                                        val isTimeAllowed = isActive && closeTime != null && currentTime.before(closeTime)

                                        // For example, with closeHr "14:00", a tap at 13:59 opens
                                        // GameStage. A tap at 14:00 or later shows the toast, as
                                        // does any tap when closeHr failed to parse.
                                        if (isTimeAllowed) {
                                            // openhr and closehr are passed under the keys
                                            // opentime and closetime, and starlines "yes" marks
                                            // the game as a Starline game.
                                            val intent = Intent(this@MMAPPSStarline, GameStage::class.java).apply {
                                                putExtra("gamename", gameNameStr)
                                                putExtra("gamecode", gameCode)
                                                putExtra("opentime", openHr)
                                                putExtra("closetime", closeHr)
                                                putExtra("disable", false)
                                                putExtra("starlines", "yes")
                                            }
                                            startActivity(intent)
                                        } else {
                                            Toast.makeText(this@MMAPPSStarline, "Time Up !", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                    chartLayout.setOnClickListener {
                                        // The chart opens at any time, with no active or time
                                        // check, and gtype "star" is passed to ChartActivity.
                                        val intent = Intent(this@MMAPPSStarline, ChartActivity::class.java)

                                        // Pass data via Intent/Extras
                                        intent.putExtra("gamename", gameNameStr)
                                        intent.putExtra("gamecode", gameCode)
                                        intent.putExtra("gtype", "star")
                                        startActivity(intent)
                                    }

                                    // 7. Attach to container
                                    mainContainer.addView(cardView)


                                }
                            } catch (e: Exception) {
                                // Any failure stops the loop, so cards added before the bad entry
                                // stay on screen and later entries are skipped.
                                android.util.Log.e("PARSE_ERROR", "Error parsing response", e)
                            }
                        }


                    } catch (e: Exception) {
                        // This only catches what escapes the inner block before its runnable runs,
                        // since the inner block has its own catch.
                        e.printStackTrace()
                    }
                }
            }

            // On failure the current cards are left unchanged; only the overlay and spinner are
            // cleared and the error is logged.
            override fun onError(error: String?) {
                runOnUiThread {

                    progressBar.visibility = View.GONE
                    pullToRefresh!!.isRefreshing = false

                    Log.e("Dashboard", "Error: $error")
                }
            }
        })
    }


}
