/*
 * Shows a history screen whose content is chosen by the "types" intent extra: by default a
 * ViewPager2 opened at a tab picked from that type, and after a filter is applied, a RecyclerView
 * of results from the server. onCreate reads the session token and username, fills a game spinner
 * from the session's stored game list, wires the filter popup and its buttons, then builds the
 * pager. applyFilter collects the checkbox and spinner choices, posts them as JSON through
 * fetchHttp, and on success hides the pager, shows the reCont container and binds a
 * WalletHistoryAdapter to the decoded list. The network callbacks switch to the UI thread before
 * touching any view.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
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

/**
 * The deprecation suppression covers the onBackPressed call used on devices below API 33.
 */
@Suppress("DEPRECATION")
class MMAPPSHistory1 : BaseActivity() {
    /**
     * Both values are read from SessionManager in onCreate and sent as "token" and "username" in
     * every request payload.
     */
    private var token: String? = null
    private var username: String? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BidHistoryAdapter
    /**
     * This is the backing list handed to BidHistoryAdapter in setupRecyclerView.
     */
    private val bidList = mutableListOf<BidItem>()
    private val sessionManager = SessionManager(AppContext.context)
    /**
     * Set from the "types" extra, this value chooses the spinner's game list, the starting pager
     * tab and the endpoint used by applyFilter.
     */
    private var types: String? =null
    private var para: String? =null
    private lateinit var typehide: LinearLayout
    private lateinit var okk: RelativeLayout
    private lateinit var popss: RelativeLayout
    private lateinit var btn_cancel: AppCompatButton
    /**
     * This is the pager index derived from types: 0, 1 or 2.
     */
    private var gtype: Int = 0
    private lateinit var spinnerGames: Spinner
    private lateinit var checkBoxOpen: CheckBox
    private lateinit var checkBoxClose: CheckBox
    private lateinit var checkBoxWin: CheckBox
    private lateinit var checkBoxLoose: CheckBox
    private lateinit var btn_filter: AppCompatButton
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!intent.getStringExtra("types").isNullOrEmpty() && (intent.getStringExtra("types")=="bid")) {
        }
        setContentView(R.layout.activity_history)
        typehide=findViewById(R.id.typehide)
        progressBar = findViewById(R.id.progress)
        btn_filter=findViewById(R.id.btn_filter)
        recyclerView = findViewById(R.id.recycler_view)
        token =sessionManager.getToken()
        username =sessionManager.getUsername()
        types = intent.getStringExtra("types")
        para = intent.getStringExtra("para")
        // For "sbid" the typehide row is removed from the layout.
        if (types=="sbid"){
            typehide.visibility= View.GONE
        }
        types?.let { Log.d("TYPES", it) }
        popss=findViewById(R.id.popking)
        btn_cancel=findViewById(R.id.btn_cancel)
        okk=findViewById(R.id.filtmain)
        spinnerGames=findViewById(R.id.spinner_games)

        checkBoxOpen=findViewById(R.id.checkBoxOpen)
        checkBoxClose=findViewById(R.id.checkBoxClose)
        checkBoxWin=findViewById(R.id.checkBoxWin)
        checkBoxLoose=findViewById(R.id.checkBoxLoose)
        btn_cancel.setOnClickListener {
            popss.visibility=View.GONE
        }
        // The list stays null for any type other than "bid", "gbid" or "sbid", so for winning
        // types the spinner holds only "All Games".
        var gamelist:List<DashboardGame>?=null
        when(types){
            "bid"->{gamelist = sessionManager.getGamelist1()}
            "gbid"->{gamelist = sessionManager.getGamelist2()}
            "sbid"->{gamelist = sessionManager.getGamelist3()}
}
        // For example, "gwinning" maps to 1, so setupViewPager opens the second page, while "bid"
        // or any unmatched type falls to 0.
        gtype = when(types){
            "winning"->{0}
            "gwinning"->{1}
            "swinning"->{2}
            else -> 0
        }


        // "All Games" is always at position 0, ahead of the stored names, so spinner positions
        // index this list directly.
        val gameList = mutableListOf<String>()
        gameList.add("All Games")
       if (gamelist!=null) {
           for (game in gamelist) {
               gameList.add(game.game_name)
           }
       }

        val adapterSpinner = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            if (gameList.isNotEmpty()) gameList else listOf("No games available")
        )
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerGames?.adapter = adapterSpinner

        spinnerGames?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing "All Games" is passed on as an empty string, the same convention
                // applyFilter uses for "no game filter".
                val selectedGame = gameList[position]
                handleGameSelection(if (selectedGame =="All Games") "" else selectedGame)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        btn_filter.setOnClickListener {
            applyFilter()
        }
        val back=findViewById<ImageView>(R.id.back)
        val layoutManager =
            LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        val name: TextView =findViewById(R.id.name)
// A "Bid History" extra is shown as "Market History", and any other value of "type" is shown
// unchanged.
name.text = if(intent.getStringExtra("type")=="Bid History"){"Market History"}else{intent.getStringExtra("type")}
        // Tapping the filter bar opens the popup and hides any running progress indicator.
        okk.setOnClickListener {
            popss.visibility= View.VISIBLE
            progressBar.visibility=View.GONE
        }
        back.setOnClickListener {
            // From API 33 the back press goes through the dispatcher; older versions call the
            // deprecated onBackPressed.
            if(Build.VERSION.SDK_INT>=33){
                onBackPressedDispatcher.onBackPressed()
            }else{
                onBackPressed()

            }
        }
        // initViews must run before setupViewPager because viewPager is lateinit and is assigned
        // only there.
        initViews()
        setupViewPager()
    }
    private fun initViews() {
        viewPager = findViewById(R.id.view_pager)
    }

    private fun setupViewPager() {
        val adapter = ViewPagerAdapter(this,"1")
        viewPager.adapter = adapter


        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        Log.d("GTYPE",gtype.toString())
        // This jumps the pager to the tab chosen from types when the screen opens.
        viewPager.setCurrentItem(gtype)
    }
    /**
     * Reading this property before initViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPager: ViewPager2

    /**
     * The method builds a fresh list adapter, shows the spinner and posts a payload with game_type
     * "main" and the given type to "/bids/".
     */
    private fun fetchHistory(type: String) {
        // Show loading indicator
        setupRecyclerView()
        progressBar.visibility = View.VISIBLE

        val endpoint = when (type) {
            "bid", "sbid", "gbid" -> "/bids/"
            else -> "/bids/"
        }

        // Prepare request payload
        val payload = JSONObject().apply {
            put("token", token)
            put("username", username)
            put("game_type", "main")
            put("types", type)
        }.toString()

        // Execute API call
        fetchHttp.post(
            "/bids/",
            payload,
            object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    response?.let {
                        try {
                            val jsonResponse = JSONObject(it)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(error: String?) {
                }
            }
        )
    }

    /**
     * Each call creates a new BidHistoryAdapter and replaces both the adapter field and the
     * RecyclerView's layout manager.
     */
    private fun setupRecyclerView() {
        adapter = BidHistoryAdapter(bidList)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(AppContext.context)
            adapter = this@MMAPPSHistory1.adapter
            setHasFixedSize(true)
        }
    }
    /**
     * Turns a 24-hour "yyyy-MM-dd HH:mm:ss" timestamp into day, short month name, year and 12-hour
     * time with an AM/PM marker. Any ParseException returns the input unchanged.
     */
    private fun formatDate(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.getDefault())
            val date = inputFormat.parse(dateString)
            outputFormat.format(date)
        } catch (e: ParseException) {
            dateString  // Return original string if parsing fails
        }
    }

    /**
     * Sangam types join their open and close fields with " / ", and a missing key reads as empty,
     * so a bid with only an open value shows as "123 / ". Unlisted types look up a key with the
     * type's own name.
     */
    private fun parseBidNumbers(type: String, metadata: JSONObject): String {
        return when (type) {
            "full_sangam" -> "${metadata.optString("full_s_open", "")} / ${metadata.optString("full_s_close", "")}"
            "half_sangam" -> "${metadata.optString("half_s_open", "")} / ${metadata.optString("half_s_close", "")}"
            "single_digit" -> metadata.optString("single_digit", "")
            "jodi_digit" -> metadata.optString("jodi_digit", "")
            "single_pana" -> metadata.optString("single_pana", "")
            "double_pana" -> metadata.optString("double_pana", "")
            "tripple_pana" -> metadata.optString("tripple_pana", "")
            else -> metadata.optString(type, "")
        }
    }

    /**
     * Maps known bid keys to display labels, and any other key is returned as it is.
     */
    private fun getBidTypeString(type: String): String {
        return when (type) {
            "single_pana" -> "Single Pana"
            "double_pana" -> "Double Pana"
            "tripple_pana" -> "Triple Pana"
            "jodi_digit" -> "Jodi Digit"
            "single_digit" -> "Single Digit"
            "half_sangam" -> "Half Sangam"
            "full_sangam" -> "Full Sangam"
            else -> type
        }
    }
    private fun applyFilter() {
        // If both boxes are checked, "Open" wins over "Close", and if neither is checked the value
        // is an empty string.
        val selectedOpenClose = if(checkBoxOpen.isChecked) "Open" else if(checkBoxClose.isChecked) "Close" else ""
        // In the same way, "Win" takes precedence over "Loose", and no selection sends an empty
        // status.
        val selectedWinLoosePending = if (checkBoxWin.isChecked) "Win" else if (checkBoxLoose.isChecked) "Loose" else ""

        // The "All Games" entry is sent as an empty game name.
        val selectedGame = spinnerGames.selectedItem.toString().let {
            if (it == "All Games") "" else it
        }

        // The three bid types are sent to "/filter-history/", and every other type, including
        // null, is sent to "/payment-history/".
        val endpoint = if (types=="bid"||types=="gbid"||types=="sbid") {
            "/filter-history/"
        } else {
            "/payment-history/"
        }


        val payload = JSONObject().apply {
            put("token", token)
            put("username", username)
            put("subdomain", getString(R.string.subdomain))
            put("types", types)
            put("open_close", selectedOpenClose)
            put("status", selectedWinLoosePending)
            put("game", selectedGame)
        }.toString()

        progressBar.visibility = View.VISIBLE

        fetchHttp.post(
            endpoint,
            payload,
            object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    // The callback may arrive off the main thread, so all view changes are posted
                    // with runOnUiThread.
                    runOnUiThread {
                        progressBar.visibility = View.GONE
                      popss.visibility= View.GONE
                        try {
                            // A null response is treated as "{}". optBoolean then yields false,
                            // which shows a toast with an empty message.
                            val jsonObject = JSONObject(response ?: "{}")
                            if (jsonObject.optBoolean("status")) {
                                // If "data" is missing or is not an array, the popup still closes
                                // but the current list and pager stay as they were.
                                val gameArray = jsonObject.optJSONArray("data")
                                if (gameArray != null) {
                                    findViewById<View>(R.id.reCont).visibility = View.VISIBLE
                                    // The pager is hidden and the reCont container is shown, so
                                    // the filtered results replace the tabbed view.
                                    viewPager.visibility = View.GONE
                                    val gson = Gson()
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<PaymentResponseData> type, which Gson needs to build
                                    // typed elements.
                                    val gameList = gson.fromJson<List<PaymentResponseData>>(
                                        gameArray.toString(),
                                        object : TypeToken<List<PaymentResponseData>>() {}.type
                                    )
                                    // This replaces any BidHistoryAdapter that setupRecyclerView
                                    // attached to the same RecyclerView.
                                    val adapter = WalletHistoryAdapter(baseContext, gameList)
                                    recyclerView.setAdapter(adapter)
                                    recyclerView.setHasFixedSize(true)
                                    recyclerView.setItemAnimator(DefaultItemAnimator())
                                    adapter.notifyDataSetChanged()

                                }
                            } else {
                                Toast.makeText(this@MMAPPSHistory1,jsonObject.optString("message"),Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            // A JSON or Gson error is only printed, and the popup stays hidden.
                            e.printStackTrace()
                        }
                    }
                }

                // On error only the progress bar is hidden, so the popup stays open and the filter
                // can be sent again.
                override fun onError(error: String?) {
                    runOnUiThread {
                        progressBar.visibility = View.GONE

                    }
                }
            }
        )
    }

     /**
      * The spinner listener calls this with the selected name, or with "" for "All Games", and the
      * method only logs the value.
      */
     fun handleGameSelection(game: String) {
        // Handle game selection logic
        Log.d("MMAPPSHistory", "Selected game: $game")
    }


}
