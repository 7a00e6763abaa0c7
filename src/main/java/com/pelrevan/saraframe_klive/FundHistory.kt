/*
 * Shows the user's history as a list fetched over HTTP, with a filter popup that posts the chosen
 * filters to a second endpoint. onCreate binds the views and reads the token and username from
 * SessionManager. It takes the "types" and "para" extras, fills the game spinner from a session
 * game list picked by types, wires the buttons, and then calls fetchHistory. fetchHistory and
 * applyFilter both post JSON through fetchHttp and handle the reply on the UI thread: they hide
 * the progress bar, parse the "data" array with Gson into PaymentResponseData, and set a new
 * WalletHistoryAdapter on the RecyclerView. Both read the token, username and types fields, so
 * onCreate must set these before either request runs.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrevan.saraframe_klive.MMAPPSAdapter.WalletHistoryAdapter
import com.pelrevan.saraframe_klive.model.PaymentResponseData

import org.json.JSONArray
import org.json.JSONObject

class FundHistory : BaseActivity() {
    private lateinit var spinnerGames: Spinner
    private lateinit var checkBoxOpen: CheckBox
    private lateinit var checkBoxClose: CheckBox
    private lateinit var checkBoxWin: CheckBox
    private lateinit var checkBoxLoose: CheckBox
    private lateinit var btn_filter: AppCompatButton
    private lateinit var btn_cancel: AppCompatButton
    private lateinit var recyclerView: RecyclerView
    private lateinit var typehide: LinearLayout
    private lateinit var progressBar: ProgressBar
    /**
     * Filter popup container: tapping okk shows it, btn_cancel hides it, and any successful filter
     * response also hides it.
     */
    private lateinit var popss: RelativeLayout
    private lateinit var okk: RelativeLayout
    private lateinit var view_pager: ViewPager2
    private lateinit var view_recycle: RelativeLayout

    /**
     * Built when the activity object is constructed, using AppContext.context rather than the
     * activity itself.
     */
    private val sessionManager = SessionManager(AppContext.context)
    private var token: String? = null
    private var username: String? = null
    /**
     * Chooses the spinner's game list, the request path and body, and whether typehide is shown;
     * it is null when the extra is absent.
     */
    private var types: String? = null
    /**
     * A value of "1" sends the back button to MMAPPSGaliDesawar; any other value, or null, sends
     * it to MainActivity.
     */
    private var para: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!TextUtils.isEmpty(intent.getStringExtra("types"))) {
            if (intent.getStringExtra("types") == "bid") {

            } else {

            }
        }

        setContentView(R.layout.activity_history)

        // ---------- VIEWS ----------
        view_recycle = findViewById(R.id.reCont)
        view_pager = findViewById(R.id.view_pager)
        typehide = findViewById(R.id.typehide)
        progressBar = findViewById(R.id.progress)
        btn_filter = findViewById(R.id.btn_filter)
        recyclerView = findViewById(R.id.recycler_view)

        // Both requests put these values into their bodies, and org.json's put with a null value
        // removes the key, so a missing token or username is simply left out of the request.
        token = sessionManager.getToken()
        username = sessionManager.getUsername()
        types = intent.getStringExtra("types")
        para = intent.getStringExtra("para")

        // Only the list container is shown in this screen; the ViewPager2 stays hidden.
        view_recycle.visibility = View.VISIBLE
        view_pager.visibility = View.GONE

        // For "sbid" the typehide section is hidden; every other type leaves it visible.
        if (types == "sbid") {
            typehide.visibility = View.GONE
        }

        // ---------- FILTER POPUP ----------
        popss = findViewById(R.id.popking)
        btn_cancel = findViewById(R.id.btn_cancel)
        okk = findViewById(R.id.filtmain)

        spinnerGames = findViewById(R.id.spinner_games)
        checkBoxOpen = findViewById(R.id.checkBoxOpen)
        checkBoxClose = findViewById(R.id.checkBoxClose)
        checkBoxWin = findViewById(R.id.checkBoxWin)
        checkBoxLoose = findViewById(R.id.checkBoxLoose)

        btn_cancel.setOnClickListener { popss.visibility = View.GONE }

        // ---------- GAME LIST (SessionManager) ----------
        val gamelist = when (types) {
            "bid" -> sessionManager.getGamelist1()
            "gbid" -> sessionManager.getGamelist2()
            "sbid" -> sessionManager.getGamelist3()
            else -> null
        }

        // "All Games" is always at position 0, so that entry means no game filter.
        val gameList = mutableListOf("All Games")
        gamelist?.forEach { gameList.add(it.game_name) }

        val adapterSpinner = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            if (gameList.isNotEmpty()) gameList else listOf("No games available")
        )
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerGames.adapter = adapterSpinner

        spinnerGames.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes gameList, the same list given to the adapter. For example,
                // with ["All Games", "X"], position 0 passes "" and position 1 passes "X".
                val selectedGame = gameList[position]
                // The selection is only logged here; applyFilter reads the spinner again when the
                // filter button is pressed.
                handleGameSelection(
                    if (selectedGame == "All Games") "" else selectedGame
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        btn_filter.setOnClickListener { applyFilter() }

        val backBtn = findViewById<ImageView>(R.id.back)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager

        // A "type" extra of "Bid History" is shown as "Market History"; any other value is shown
        // unchanged.
        findViewById<TextView>(R.id.name).text =
            if (intent.getStringExtra("type") == "Bid History") "Market History"
            else intent.getStringExtra("type")

        // Opening the popup also hides the progress bar, which may still be visible from a
        // request.
        okk.setOnClickListener {
            popss.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }

        backBtn.setOnClickListener {
            val i = if (para == "1") {
                Intent(this, MMAPPSGaliDesawar::class.java)
            } else {
                Intent(this, MainActivity::class.java)
            }
            // CLEAR_TOP finishes the activities above the target when the target is already in the
            // back stack, instead of stacking another copy of it.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
        }

        // ---------- FETCH HISTORY (HTTP) ----------
        fetchHistory(types ?: "")
    }

    /**
     * Maps type to a path and body. "deposit" and "withdraw" send only the token and username.
     * "winning", "gwinning" and "swinning" all go to /wins/ with game_type set to main, gali or
     * star. Any other type leaves apiPath as "" and sends the base body.
     */
    private fun fetchHistory(type: String) {
        progressBar.visibility = View.VISIBLE

        var apiPath = ""
        var requestBody: JSONObject = JSONObject()
        requestBody.put("token", token)
        requestBody.put("username", username)

        when (type) {
            "deposit" -> apiPath = "/add-transactions/"
            "withdraw" -> apiPath = "/withdrawal-transactions/"
            "winning" -> {
                apiPath = "/wins/"
                // The winning branches build a new object that holds the same two keys plus
                // game_type.
                requestBody = JSONObject().apply {
                    put("token", token)
                    put("username", username)
                    put("game_type", "main")
                }
            }
            "gwinning" -> {
                apiPath = "/wins/"
                requestBody = JSONObject().apply {
                    put("token", token)
                    put("username", username)
                    put("game_type", "gali")
                }
            }
            "swinning" -> {
                apiPath = "/wins/"
                requestBody = JSONObject().apply {
                    put("token", token)
                    put("username", username)
                    put("game_type", "star")
                }
            }
        }
        Log.d("Winning",requestBody.toString())
        fetchHttp.post(apiPath, requestBody.toString(), object :
            fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                // View changes are posted with runOnUiThread, so they run on the main thread
                // whatever thread delivers the callback.
                runOnUiThread {
                    progressBar.visibility = View.GONE
                    try {
                        Log.d("Wins",response.toString())
                        // A null response parses as an empty object. status is then false and the
                        // current list stays as it was.
                        val obj = JSONObject(response ?: "{}")
                        Log.d("Wins",obj.toString())
                        // Only a true status with a "data" array replaces the list. Unlike
                        // applyFilter, a false status shows no message.
                        if (obj.optBoolean("status")) {
                            val dataArray: JSONArray? = obj.optJSONArray("data")

                            if (dataArray != null) {
                                val gson = Gson()
                                // The anonymous TypeToken subclass keeps the generic
                                // List<PaymentResponseData> type available to Gson at runtime.
                                val listType = object : TypeToken<List<PaymentResponseData>>() {}.type
                                val paymentData: List<PaymentResponseData> =
                                    gson.fromJson(dataArray.toString(), listType)

                                Log.d("Wins",dataArray.toString())

                                val adapter = WalletHistoryAdapter(this@FundHistory, paymentData)
                                recyclerView.adapter = adapter
                                recyclerView.setHasFixedSize(true)
                                recyclerView.itemAnimator = DefaultItemAnimator()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        // Malformed JSON or a Gson mapping failure is only logged. The progress
                        // bar is already hidden and the old list remains.
                        Log.e("fetchHistory", "Parse error", e)
                    }
                }
            }

            // On a failed request the only change is hiding the progress bar; no message is shown.
            override fun onError(error: String?) {
                runOnUiThread {
                    progressBar.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Each checkbox pair collapses to one value, and the first checked box wins: Open and Close
     * both checked gives "Open", Win and Loose both checked gives "Win", and no box checked gives
     * "".
     */
    private fun applyFilter() {
        // 1. Gather selected filters
        val openCloseFilter =
            when {
                checkBoxOpen.isChecked -> "Open"
                checkBoxClose.isChecked -> "Close"
                else -> ""
            }

        val winLooseFilter =
            when {
                checkBoxWin.isChecked -> "Win"
                checkBoxLoose.isChecked -> "Loose"
                else -> ""
            }

        // The spinner's "All Games" entry is sent as an empty game, the same mapping the selection
        // listener uses.
        val selectedGame =
            spinnerGames.selectedItem.toString().let {
                if (it == "All Games") "" else it
            }

        // 2. Determine endpoint based on types
        val endpoint =
            when (types) {
                "bid", "sbid", "gbid" -> "/filter-history/"
                else -> "/payment-history/"
            }

        // 3. JSON Body
        val requestBody = JSONObject().apply {
            put("token", token)
            put("username", username)
            put("subdomain", getString(R.string.subdomain))
            // If types is null, put removes this key, so the body has no "types" field.
            put("types", types)
            put("open_close", openCloseFilter)
            put("status", winLooseFilter)
            put("game", selectedGame)
        }

        // 4. Show loader
        progressBar.visibility = View.VISIBLE

        // 5. API Call
        fetchHttp.post(
            endpoint,
            requestBody.toString(),
            object : fetchHttp.HttpCallback {

                override fun onSuccess(response: String?) {

                    runOnUiThread {
                        progressBar.visibility = View.GONE
                        // The popup closes on every successful response, including one whose
                        // status is false.
                        popss.visibility = View.GONE

                        try {
                            val json = JSONObject(response ?: "{}")

                            if (json.optBoolean("status")) {

                                val dataArray = json.optJSONArray("data")

                                if (dataArray != null) {

                                    val gson = Gson()
                                    val listType =
                                        object : TypeToken<List<PaymentResponseData>>() {}.type

                                    val paymentData: List<PaymentResponseData> =
                                        gson.fromJson(dataArray.toString(), listType)

                                    val adapter =
                                        WalletHistoryAdapter(baseContext, paymentData)

                                    recyclerView.apply {
                                        this.adapter = adapter
                                        setHasFixedSize(true)
                                        itemAnimator = DefaultItemAnimator()
                                    }

                                    adapter.notifyDataSetChanged()
                                }

                            } else {
                                // optString returns "" when "message" is missing, so the toast can
                                // be empty.
                                Toast.makeText(
                                    this@FundHistory,
                                    json.optString("message"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // On error the popup stays open and only the progress bar is hidden.
                override fun onError(error: String?) {
                    runOnUiThread {
                        progressBar.visibility = View.GONE
                    }
                }
            }
        )
    }


    // ===================== FILTER HANDLER =====================

    internal fun handleGameSelection(game: String) {
        // An empty string means "All Games" was chosen.
        Log.d("MMAPPSHistory1", "Selected game: $game")
    }
}
