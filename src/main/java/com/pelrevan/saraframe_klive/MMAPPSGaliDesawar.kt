/*
 * Shows a list of gali games fetched from the server, with translated labels, pull-to-refresh,
 * links to bid and win history, and a play and chart action on each game. onCreate finds the views
 * and fills the labels from LanguageData using the saved language index. It also reads the put1 to
 * put3 values from the session and calls func for the first load. func posts the user's session
 * data to "/gali-game/". On success it rebuilds mainContainer with one inflated card per entry in
 * the returned JSON array. A swipe refresh calls func again, and it can only start while the
 * scroll view sits at its top.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import android.util.Log

import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pelrevan.saraframe_klive.utils.LanguageData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class MMAPPSGaliDesawar : BaseActivity() {
    /**
     * Built when the activity object is created, from AppContext.context, so it can be read before
     * onCreate. The view fields below stay null until onCreate assigns them.
     */
    var sessionManager = SessionManager(AppContext.context)
    var starlinenewW : AppCompatButton? = null
    var galissS : AppCompatButton? = null
    var  mainnsS: AppCompatButton? = null
    var  namegalistar: TextView? = null
    var bidHistory: TextView? = null
    var  winHistory: TextView? = null
    var pullToRefresh: SwipeRefreshLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gali_desawar)
        GetSession.loginGo(this,this)
        pullToRefresh = findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
        val scrollviewMain = findViewById<ScrollView>(R.id.scrollview)
        val oLanguages = LanguageData.oLanguages
        // The saved language string becomes the row index into oLanguages. toInt throws if the
        // stored text is not a number.
        var lang: Int =sessionManager.getLanguage().toInt()
        this.starlinenewW = findViewById<AppCompatButton>(R.id.starlinenew)
        this.galissS = findViewById<AppCompatButton>(R.id.galinew)
        this.mainnsS = findViewById<AppCompatButton>(R.id.marketnew)
        this.namegalistar  = findViewById(R.id.namegalistar)
        this.bidHistory = findViewById(R.id.bid)
        this.winHistory = findViewById(R.id.win)
        // Row 0 of oLanguages holds the key strings. indexOf finds a key's column there, and the
        // same column in row lang holds the label. If "Bid History" sat in column 5 of row 0, the
        // label would be oLanguages[lang][5]. A key missing from row 0 gives -1 and the lookup
        // throws.
        this.namegalistar!!.setText(""+oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Galidesawar")]);
        this.bidHistory!!.setText(""+oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Bid History")]);
        this.winHistory!!.setText(""+oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Win History")]);
        this.galissS!!.setText(""+oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Galidesawar")]);
        this.starlinenewW!!.setText(""+oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Starline")]);
        this.mainnsS!!.setText(""+oLanguages[lang][Arrays.asList(*oLanguages[0]).indexOf("Main")]);

        // Refresh is allowed only at scrollY 0, so a downward drag inside scrolled content scrolls
        // the page instead of starting a refresh.
        scrollviewMain.viewTreeObserver.addOnScrollChangedListener {
            val scrollY: Int = scrollviewMain.scrollY
            pullToRefresh!!.isEnabled = scrollY == 0
        }
        // func clears the refreshing spinner in both its success and error callbacks, so this flag
        // does not stay set after the request ends.
        pullToRefresh!!.setOnRefreshListener {
            pullToRefresh!!.setRefreshing(true)
            func()
        }

        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 33) { // TIRAMISU
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed() // For older versions, use the deprecated method
            }
        }

        val put1 = findViewById<TextView>(R.id.put1)
        val put2 = findViewById<TextView>(R.id.put2)
        val put3 = findViewById<TextView>(R.id.put3)

        // Each field joins two stored session values with a hyphen. For example, "12" and "34"
        // become "12-34".
        put1.text = sessionManager.getDigit3() + "-" + sessionManager.getDigit33()
        put2.text = sessionManager.getDigit4() + "-" + sessionManager.getDigit44()
        put3.text = sessionManager.getDigit5() + "-" + sessionManager.getDigit55()
        // These are the same views already held in winHistory and bidHistory, found again by the
        // ids win and bid.
        val txt1 = findViewById<TextView>(R.id.win)
        val txt2 = findViewById<TextView>(R.id.bid)

        // The history screens get constant extras. "types" carries "gwinning" here and "gbid" for
        // bids, which separates the two kinds of gali history.
        txt1.setOnClickListener{
            val i = Intent(this, MMAPPSHistory1::class.java)
            i.putExtra("type", "Winning History")
            i.putExtra("types", "gwinning")
            i.putExtra("para", "1")
            startActivity(i)
        }
        txt2.setOnClickListener {
            val i = Intent(this, MMAPPSHistory::class.java)
            i.putExtra("type", "Bid History")
            i.putExtra("types", "gbid")
            i.putExtra("para", "1")
            startActivity(i)
        }
        // First load. Later loads come only from the swipe-refresh listener.
        func()



    }




    /**
     * Shows the progress overlay, sends the session's username, token, language, and the subdomain
     * string resource, then rebuilds the game list from the reply. It can run many times, and each
     * successful reply replaces the cards from the previous one.
     */
    fun func() {
        val token= sessionManager.getToken()
        val username= sessionManager.getUsername()
        val allanguage =sessionManager.allanguage
        val progressBar = findViewById<RelativeLayout>(R.id.progress)

        progressBar.visibility= View.VISIBLE
        val subdomain = getString(R.string.subdomain)

        val jsonData = JSONObject().apply {
            put("username", username)
            put("token", token)
            put("subdomain", subdomain)
            put("extra", "")
            put("language", allanguage)
        }.toString()




        // The callbacks may arrive off the main thread, which is why each one switches to the UI
        // thread before touching any views.
        fetchHttp.post("/gali-game/", jsonData, object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnUiThread {
                    try {

                        // This posts a second time to the UI thread. The outer try only surrounds
                        // the posting, and all parse and view errors are caught by the inner
                        // handler.
                        runOnUiThread {
                            try {
                                pullToRefresh!!.isRefreshing = false
                                progressBar.visibility = View.GONE
                                Log.d("Games", response!!)

                                // The reply must be a JSON array. If parsing fails, the exception
                                // skips removeAllViews, so the old cards stay, while the spinner
                                // and overlay were already hidden above. A null response throws at
                                // the log call and is handled the same way.
                                val jsonArray = JSONArray(response)
                                val inflater = LayoutInflater.from(this@MMAPPSGaliDesawar)
                                val parentLayout = findViewById<LinearLayout>(R.id.mainContainer)
                                // Clearing the container before adding cards keeps repeated
                                // refreshes from stacking duplicate cards.
                                parentLayout.removeAllViews()

                                for (i in 0 until jsonArray.length()) {
                                    val gameObj = jsonArray.getJSONObject(i)
                                    // Inflating with attachToRoot false applies the container's
                                    // layout params, but the card is only attached when addView
                                    // runs at the end of the loop body.
                                    val card = inflater.inflate(R.layout.main_card, parentLayout, false)

                                    val tvGameName = card.findViewById<TextView>(R.id.gamename1)
                                    val tvGameResult = card.findViewById<TextView>(R.id.result)
                                    val tvGameopen = card.findViewById<TextView>(R.id.time1)
                                    val tvGameclose = card.findViewById<TextView>(R.id.time2)
                                    val tvGamestatus = card.findViewById<TextView>(R.id.availble)
                                    val btnPlay = card.findViewById<ImageView>(R.id.playyicon)
                                    val btnChart = card.findViewById<RelativeLayout>(R.id.chart)
                                    // Missing keys fall back to these defaults, so a bare entry
                                    // still produces a card showing "N/A" with code "0".
                                    val gamename = gameObj.optString("name", "N/A")
                                    val gamecode = gameObj.optString("code", "0")

                                    // result, open and close are shown on the card. openhr and
                                    // closehr are not displayed; they drive the play button and
                                    // are passed on to the stage screen.
                                    var result_ = gameObj.optString("result", "***-**-***")
                                    var gameopen = gameObj.optString("open", "--")
                                    var gameclose = gameObj.optString("close", "--")
                                    var gameopens = gameObj.optString("openhr", "--")
                                    var gamecloses = gameObj.optString("closehr", "--")



                                    tvGameName.text = gamename
                                    tvGameResult.text = result_
                                    tvGameopen.text = gameopen
                                    tvGameclose.text = gameclose



                                    // The close text is set but then hidden, so only the open time
                                    // appears on a gali card.
                                    tvGameclose.visibility = View.GONE

                                    // Any flag absent from the entry counts as false.
                                    val isOpen = gameObj.optBoolean("isopen", false)
                                    val isClose = gameObj.optBoolean("isclose", false)
                                    val isActive = gameObj.optBoolean("isactive", false)

                                    // The status shows RUNNING only when both isactive and isopen
                                    // are true. Every other combination shows CLOSED.
                                    if(!isActive){
                                        tvGamestatus.text = "CLOSED"
                                    }
                                    else{

                                        if (isOpen) {
                                            tvGamestatus.text = "RUNNING"
                                        } else if (!isOpen) {
                                            tvGamestatus.text = "CLOSED"
                                        } else {
                                            tvGamestatus.text = "CLOSED"
                                        }
                                    }


                                    // Each card's listener captures its own game's values, so
                                    // tapping a card uses that entry's name, code and hours.
                                    btnPlay.setOnClickListener {
                                        val sdf = SimpleDateFormat("HH:mm")
                                        // If closehr is not in HH:mm form, including the "--"
                                        // default, the tap stops here with a "Timing not
                                        // available" toast.
                                        val gamecloses1 = try { sdf.parse(gamecloses) } catch (e: ParseException) {
                                            Toast.makeText(this@MMAPPSGaliDesawar, "Timing not available", Toast.LENGTH_SHORT).show()
                                            return@setOnClickListener
                                        }
                                        val now = Calendar.getInstance()
                                        // The current time is built without zero padding. At 9:05
                                        // the string is "9:5", and the default lenient parse still
                                        // reads it as 09:05.
                                        val userTimeStr = "${now.get(Calendar.HOUR_OF_DAY)}:${now.get(Calendar.MINUTE)}"
                                        // Both times are parsed with no date, so they fall on the
                                        // same day and the comparison below checks only the time
                                        // of day.
                                        val userTime = sdf.parse(userTimeStr)


                                        // An active game can be played before its close time, and
                                        // the test is strict. With close "22:00", 21:59 opens the
                                        // stage screen, but 22:00 shows "Time Up !". The open time
                                        // is only passed along.
                                        if (isActive && userTime.before(gamecloses1)) {

                                            // The stage screen gets the raw openhr and closehr
                                            // strings, with disable set to false and starlines set
                                            // to "no".
                                            val i = Intent(this@MMAPPSGaliDesawar, GGameStageActivity::class.java)
                                            i.putExtra("gamename", gamename)
                                            i.putExtra("gamecode", gamecode)
                                            i.putExtra("opentime", gameopens)
                                            i.putExtra("closetime", gamecloses)
                                            i.putExtra("disable", false)
                                            i.putExtra("starlines", "no")
                                            startActivity(i)

                                        } else {
                                            Toast.makeText(this@MMAPPSGaliDesawar, "Time Up !", Toast.LENGTH_SHORT).show()
                                        }
                                    }


                                    // The chart screen is given gtype "gali" along with the game's
                                    // name and code.
                                    btnChart.setOnClickListener {
                                        val i = Intent(this@MMAPPSGaliDesawar, ChartActivity::class.java)
                                        i.putExtra("gamename", gamename)
                                        i.putExtra("gamecode", gamecode)
                                        i.putExtra("gtype", "gali")
                                        startActivity(i)

                                    }



                                    parentLayout.addView(card)
                                }
                            } catch (e: Exception) {
                                // An error partway through the loop is logged, and any cards
                                // already added before the failing entry stay on screen.
                                Log.e("PARSE_ERROR", "Error parsing response", e)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // On a failed request the overlay and refresh spinner are cleared and the error is
            // logged. The existing cards are left untouched.
            override fun onError(error: String?) {
                runOnUiThread {
                    progressBar!!.visibility = View.GONE
                    pullToRefresh!!.isRefreshing = false
                    Log.e("Dashboard", "Error: $error")

                }
            }
        })




    }




}
