/*
 * Shows a user's history screen, chosen by the "types" intent extra, with a filter popup over a
 * ViewPager of history pages. onCreate reads the session token and username and builds the game
 * spinner from one of three saved game lists. It then opens the ViewPager on the page that matches
 * the type. Tapping the filter area opens the popup, and its button calls applyFilter, which posts
 * the chosen filters to a server endpoint. On success it hides the ViewPager and shows the
 * returned records in a RecyclerView instead. Network callbacks touch views only inside
 * runOnUiThread.
 */
package com.pelrevan.saraframe_klive

import android.os.Build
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
import com.pelrevan.saraframe_klive.MMAPPSAdapter.BidHistoryAdapter
import com.pelrevan.saraframe_klive.MMAPPSAdapter.WalletHistoryAdapter
import com.pelrevan.saraframe_klive.model.BidItem
import com.pelrevan.saraframe_klive.model.DashboardGame
import com.pelrevan.saraframe_klive.model.PaymentResponseData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class MMAPPSHistory : BaseActivity() {

    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: BidHistoryAdapter
    private val bidList = mutableListOf<BidItem>()
    /**
     * Built when the activity object is created, so the token and username it holds can be read at
     * the start of onCreate.
     */
    private val sessionManager = SessionManager(AppContext.context)

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var btn_filter: AppCompatButton? = null
    private var spinnerGames: Spinner? = null
    private var btn_cancel: AppCompatButton? = null
    private var checkBoxOpen: CheckBox? = null
    private var checkBoxClose: CheckBox? = null
    private var checkBoxWin: CheckBox? = null
    private var checkBoxLoose: CheckBox? = null

    /**
     * Tapping this layout (filtmain) opens the filter popup held in popss.
     */
    private var okk: RelativeLayout? = null

    /**
     * The filter popup panel: made visible by okk, hidden by the cancel button and by a successful
     * filter response.
     */
    private var popss: RelativeLayout? = null

    /**
     * Hidden only when types is "sbid".
     */
    private var typehide: LinearLayout? = null

    private var token: String? = null
    private var username: String? = null
    private var types: String? = null
    private var para: String? = null
    private var gtype: Int = 0; // initial ViewPager page: 0 for bid, 1 for gbid, 2 for sbid

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!TextUtils.isEmpty(intent.getStringExtra("types"))) {
            intent.getStringExtra("types") == "bid"
        }

        setContentView(R.layout.activity_history)
        typehide = findViewById(R.id.typehide)
        progressBar = findViewById(R.id.progress)
        btn_filter = findViewById(R.id.btn_filter)
        recyclerView = findViewById(R.id.recycler_view)

        token = sessionManager.getToken()
        username = sessionManager.getUsername()
        // This one value picks the spinner's game list, the starting ViewPager page, the filter
        // endpoint and the "types" field of the filter request.
        types = intent.getStringExtra("types")
        para = intent.getStringExtra("para")

        if (types == "sbid"){
            typehide!!.visibility = View.GONE
        }

        types?.let { Log.d("TYPES", it) }

        popss = findViewById(R.id.popking)
        btn_cancel = findViewById(R.id.btn_cancel)
        okk = findViewById(R.id.filtmain)

        spinnerGames = findViewById(R.id.spinner_games)
        checkBoxOpen = findViewById(R.id.checkBoxOpen)
        checkBoxClose = findViewById(R.id.checkBoxClose)
        checkBoxWin = findViewById(R.id.checkBoxWin)
        checkBoxLoose = findViewById(R.id.checkBoxLoose)

        btn_cancel!!.setOnClickListener {
            popss!!.visibility = View.GONE
        }

        // Each known history type reads its own saved list; a missing or unknown type leaves this
        // null, so the spinner then offers only "All Games".
        val gameList: List<DashboardGame>?

        when (types) {
            "bid" -> {
                gameList = sessionManager.getGamelist1()
            }

            "gbid" -> {
                gameList = sessionManager.getGamelist2()
            }

            "sbid" -> {
                gameList = sessionManager.getGamelist3()
            }

            else -> gameList = null
        }

        // Maps the history type to a page index, for example "sbid" gives 2, while "bid", null or
        // any other value gives 0.
        gtype = when (types) {
            "gbid" -> 1;
            "sbid" -> 2;
            else -> 0;
        }

        // Position 0 is always the "All Games" entry, so spinner position n matches gameList[n -
        // 1]; the listener below relies on this list being the same one given to the adapter.
        val gameNames = mutableListOf<String>()

        gameNames.add("All Games") // Default option

        if (gameList != null) {
            for (game in gameList) {
                gameNames.add(game.game_name)
            }
        }

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            if (gameNames.isNotEmpty()) gameNames else listOf("No games available")
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerGames!!.adapter = adapter

        // Handle spinner selection
        spinnerGames!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedGame = gameNames[position]
                // "All Games" becomes an empty string, meaning no game filter; applyFilter does
                // not use this callback and reads the spinner's current item itself.
                handleGameSelection(if (selectedGame == "All Games") "" else selectedGame)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }

        btn_filter!!.setOnClickListener {
            applyFilter()
        }


        val back = findViewById<ImageView>(R.id.back)

        // Initialize components
        recyclerView!!.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        val name = findViewById<TextView>(R.id.name)

        // "Bid History" is shown under the title "Market History"; any other value, or null, is
        // shown as it is.
        if (intent.getStringExtra("type") == "Bid History") {
            name.setText("Market History")
        } else {
            name.setText(intent.getStringExtra("type"))
        }

        // Opening the popup also hides the progress bar, so a spinner left over from an earlier
        // request does not show behind it.
        okk!!.setOnClickListener {
            popss!!.visibility = View.VISIBLE
            progressBar!!.visibility = View.GONE
        }

        back.setOnClickListener {
            // From API 33 (TIRAMISU) on, back goes through the dispatcher; older versions call
            // onBackPressed directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }

        // Initialize ViewPager and adapter
        initViews()
        // initViews must run first: setupViewPager uses the lateinit viewPager, and reading it
        // before it is assigned throws UninitializedPropertyAccessException.
        setupViewPager()

    }

    private fun initViews() {
        viewPager = findViewById<ViewPager2>(R.id.view_pager)
    }

    private fun setupViewPager() {
        // Initialize ViewPager2 with the adapter
        val adapter = ViewPagerAdapter(this, "0")
        viewPager.adapter = adapter

        // Register a page change callback
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        // gtype has already been set in onCreate; setting currentItem after the adapter is
        // attached opens the page for the current type.
        Log.d("GTYPE", gtype.toString());

        // Open the page matching the history type
        viewPager.currentItem = gtype
    }

    @Throws(JSONException::class)
    private fun fetchHistory(type: String) {
        setupRecyclerView()
        // Show progress during loading

        progressBar!!.visibility = View.VISIBLE

        if (type in listOf("bid", "sbid", "gbid")) {}


        val jsonObject = JSONObject().apply {
            put("token", token)
            put("username", username)
            put("game_type", "main")
            put("types", type)
        }

        val jsonData = jsonObject.toString()

        fetchHttp.post("/bids/", jsonData, object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                try {
                    if (response != null) {
                        val jsonObject = JSONObject(response)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: String?) {

            }

        })
    }

    /**
     * Replaces the layout manager set in onCreate and binds a BidHistoryAdapter to the shared
     * bidList, so changes to that list show through this adapter.
     */
    private fun setupRecyclerView() {
        // Initialize the RecyclerView with a LinearLayoutManager
        recyclerView!!.layoutManager = LinearLayoutManager(AppContext.context)
        adapter = BidHistoryAdapter(bidList)

        recyclerView!!.adapter = adapter
        recyclerView!!.setHasFixedSize(true) // Optimize for performance
    }

    private fun formatDate(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.getDefault())
            val date = inputFormat.parse(dateString)
            outputFormat.format(date)
        } catch (e: ParseException) {
            dateString
        }
    }


    @Throws(JSONException::class)
    private fun parseBidNumbers(type: String, metadata: JSONObject): String {
        return when (type) {
            "full_sangam" -> metadata.optString("full_s_open", "") + " / " + metadata.optString(
                "full_s_close",
                ""
            )

            "half_sangam" -> metadata.optString("half_s_open", "") + " / " + metadata.optString(
                "half_s_close",
                ""
            )

            "single_digit" -> metadata.optString("single_digit", "")
            else -> metadata.optString(type, "")
        }
    }

    private fun getBidTypeString(type: String): String {
        return when (type) {
            "single_pana" -> "Single Pana"
            "double_pana" -> "Double Pana"
            "full_sangam" -> "Full Sangam"
            "tripple_pana" -> "Triple Pana"
            "jodi_digit" -> "Jodi Digit"
            "half_sangam" -> "Half Sangam"
            "single_digit" -> "Single Digit"
            else -> type // Fallback to the raw value if type is unknown
        }
    }

    /*  Filter Functions  */
    private fun applyFilter() {
        // Determine selected Open/Close status
        val openClose = when {
            // Open wins when both boxes are checked; with neither checked the field is sent as an
            // empty string.
            checkBoxOpen!!.isChecked -> "Open"
            checkBoxClose!!.isChecked -> "Close"
            else -> ""
        }

        // Determine selected Win/Loose status
        val winLoose = when {
            // Same rule as above: Win is used over Loose when both are checked, and an empty
            // string when neither is.
            checkBoxWin!!.isChecked -> "Win"
            checkBoxLoose!!.isChecked -> "Loose"
            else -> ""
        }

        // Get selected game name
        val selectedGame = spinnerGames!!.selectedItem.toString()
        // Reads the item shown in the spinner at this moment, so the request matches what the user
        // sees even if the selection listener did not fire.
        val game = if (selectedGame == "All Games") "" else selectedGame // Empty if "All Games" is selected

        // "bid", "sbid" and "gbid" go to the filter-history endpoint; any other type, null
        // included, goes to payment-history.
        val link: String = if (types in listOf("bid", "sbid", "gbid")){
            "/filter-history/"
        } else {
            "/payment-history/"
        }


        // Create JSON payload
        val jsonObject = JSONObject().apply {
            put("token", token)
            put("username", username)
            put("subdomain", getString(R.string.subdomain))
            // In org.json, putting a null value removes the key, so when no type was passed the
            // request has no "types" field.
            put("types", types)
            put("open_close", openClose)
            put("status", winLoose)
            put("game", game)             // Include selected game
        }

        // Hidden again in both the success and the error callbacks.
        progressBar!!.visibility = View.VISIBLE

        // Make HTTP POST request
        fetchHttp.post(link, jsonObject.toString(), object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                // All view updates are posted with runOnUiThread, so they run on the main thread
                // whatever thread fetchHttp calls back on.
                runOnUiThread {
                    progressBar!!.visibility = View.GONE
                    popss!!.visibility = View.GONE

                    try {
                        // A null body is parsed as "{}", and optBoolean then gives false, which
                        // leads to the message branch.
                        val jsonResponse = JSONObject(response ?: "{}")
                        if (jsonResponse.optBoolean("status")) {

                            // If "data" is missing or is not an array, nothing happens beyond
                            // closing the popup and hiding the progress bar.
                            val gameArray = jsonResponse.optJSONArray("data")

                            gameArray?.let {
                                // Swaps the paged view for the list container, and it stays that
                                // way for later filters too.
                                findViewById<View>(R.id.reCont).visibility = View.VISIBLE
                                viewPager.visibility = View.GONE
                                val gson = Gson()
                                // The TypeToken subclass keeps the generic
                                // List<PaymentResponseData> type, so Gson can build typed elements
                                // instead of plain maps.
                                val type = object : TypeToken<List<PaymentResponseData>>() {}.type
                                val data: List<PaymentResponseData> = gson.fromJson(it.toString(), type)
                                // Each successful filter builds a new adapter, which replaces
                                // whatever adapter the RecyclerView had before.
                                val adapter = WalletHistoryAdapter(baseContext, data)

                                recyclerView!!.adapter = adapter
                                recyclerView!!.setHasFixedSize(true)
                                recyclerView!!.itemAnimator = DefaultItemAnimator()
                                adapter.notifyDataSetChanged()
                            }

                        } else {
                            Toast.makeText(this@MMAPPSHistory, jsonResponse.optString("message"), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        // Bad JSON or a Gson mapping error is only printed; the popup and progress
                        // bar have already been hidden above.
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(error: String?) {
                runOnUiThread {
                    // On error only the progress bar is hidden; the popup stays open so the user
                    // can try again.
                    progressBar!!.visibility = View.GONE
                }
            }
        })
    }

    private fun handleGameSelection(game: String) {
        // Only logs the selection; the filter request takes the game from the spinner itself.
        Log.d("MMAPPSHistory", "Selected game: $game")
    }



    /*   Filter Functions End   */
}
