/*
 * Shows the signed-in user's bid or win history for one game category as a scrolling list.
 * onCreateView reads the tab position and the wins flag back from the arguments, builds the list
 * and posts a JSON body naming the category to the bids or wins endpoint. The reply is walked as
 * bids, value, rows, and each row becomes a BidItem in the shared bidList that the adapter
 * displays. The view helpers then switch between the list and the message text, posting through
 * the host activity's UI thread and doing nothing when there is no activity.
 */
package com.pelrevan.saraframe_klive

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.pelrevan.saraframe_klive.MMAPPSAdapter.BidHistoryAdapter
import com.pelrevan.saraframe_klive.model.BidItem

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * position1 picks the category (1 is gali, 2 is star, anything else is main), and wins equal to
 * "1" switches both the endpoint and the per-row field to the win records.
 */
class MainGameBidFragment(private var position1: Int = 0, private var wins: String = "0") : Fragment() {

    init {
        // The framework recreates the fragment with no arguments and hands it these back.
        arguments = Bundle().apply { putInt("position1", position1); putString("wins", wins) }
    }
    
    private var recyclerView: RecyclerView? = null
    private var tvNoData: TextView? = null
    private var tvTotalWinning: TextView? = null
    private var adapter: BidHistoryAdapter? = null
    /**
     * This list backs the adapter directly, so it is cleared and refilled in place, never
     * replaced, and the adapter only learns of changes through notifyDataSetChanged in updateUI.
     */
    private val bidList: MutableList<BidItem> = ArrayList()
    private lateinit var session: SessionManager
    private var requestQueue: RequestQueue? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_main_game_bid, container, false)
        
        // Initialize
        position1 = requireArguments().getInt("position1")
        // The second argument keeps the constructor value if the bundle has no wins entry.
        wins = requireArguments().getString("wins", wins)
        session = SessionManager(requireContext())
        requestQueue = Volley.newRequestQueue(requireContext())
        
        // Initialize views
        recyclerView = view.findViewById(R.id.recycler_bid_history)
        tvNoData = view.findViewById(R.id.tv_no_data)
        tvTotalWinning = view.findViewById(R.id.tv_total_winning)
        
        // Setup RecyclerView
        setupRecyclerView()
        
        // Load data
        loadBidHistory()
        
        return view
    }
    
    /**
     * This dereferences recyclerView with !!, so it must run after the view lookups in
     * onCreateView.
     */
    private fun setupRecyclerView() {
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        adapter = BidHistoryAdapter(bidList)
        recyclerView!!.adapter = adapter
        recyclerView!!.setHasFixedSize(true)
    }
    
    private fun loadBidHistory() {
        // The list is hidden before the login check, so a missing user id leaves the list hidden
        // and shows only the error text.
        showLoading(true)
        
        val userId = session.getUserId()
        if (userId.isNullOrEmpty()) {
            showError("User not logged in")
            return
        }
        
        val params = HashMap<String, String>()
        params["userid"] = userId
        params.put("game_type", "main")
        
        // Game type depends on the selected tab position
        var gtype = "main"
        // For example, position1 2 gives "star", while 0 or any value other than 1 and 2 keeps
        // "main".
        if (position1 == 1) {
            gtype = "gali"
        } else if (position1 == 2) {
            gtype = "star"
        }
        // The request body is this single-key object, for example {"game_type":"gali"} when
        // position1 is 1.
        val temp = JSONObject().apply {
            put("game_type", gtype)
        }.toString()
        Log.d("PAYLOAD Load Bid", temp.toString())
        var reqType = "/bids/"
        // String equality, so only exactly "1" selects /wins1/; parseResponse then reads each
        // row's wins field instead of metadata.
        if (wins.equals("1")) reqType = "/wins1/"
        
        fetchHttp.post(reqType, temp, object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                
                
                // A null reply returns without touching the views, and a JSONException from
                // parsing or walking the reply is only printed, so neither case shows a message.
                if (response == null) return
                try {
                    val jsonResponse = JSONObject(response)
                    parseResponse(jsonResponse)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            
            override fun onError(error: String?) {
                showError("Network error")
            }
        })
    }
    
    private fun parseResponse(response: JSONObject) {
        // Cleared first so that a reload does not append to the previous rows.
        bidList.clear()
        Log.d("BidHistory", "Response: $response")
        
        // --- Parse structure: bids -> value -> rows ---
        if (response.has("bids")) {
            // The has() checks skip a missing level, but getJSONObject still throws JSONException
            // if the key holds a non-object, and that ends in the catch in onSuccess.
            val bidsObject = response.getJSONObject("bids")
            
            if (bidsObject.has("value")) {
                val valueObject = bidsObject.getJSONObject("value")
                
                if (valueObject.has("rows")) {
                    val rowsArray = valueObject.getJSONArray("rows")
                    
                    // An empty rows array shows the message and returns before updateUI; a reply
                    // missing any level of the bids, value, rows path falls through to updateUI
                    // with an empty list and shows the same message.
                    if (rowsArray.length() == 0) {
                        showNoData("No bids placed yet")
                        return
                    }
                    
                    // Get games info if available
                    val gamesObject = response.optJSONObject("games")
                    
                    // Parse each bid row
                    for (i in 0 until rowsArray.length()) {
                        val rowObj = rowsArray.getJSONObject(i)
                        
                        // Extract values with proper null handling
                        val gname = rowObj.optString("gname", "Unknown Game")
                        val type = rowObj.optString("type", "")
                        val session = rowObj.optString("session", "").uppercase(Locale.getDefault())
                        val date = formatDate(rowObj.optString("date", ""))
                        val points = rowObj.optString("points", "0")
                        val market = rowObj.optString("market", "")
                        val winAmount = rowObj.optString("win_amount", "0")
                        
                        // Left/right single digits share the single_digit metadata key
                        var bidType = type;
                        // For example, single_digit_left is looked up under single_digit in the
                        // metadata, while the display label below still comes from the original
                        // type.
                        if (type == "single_digit_right") bidType = "single_digit";
                        if (type == "single_digit_left") bidType = "single_digit";
                        
                        try {
                            var metadata:JSONObject ;
                            // The metadata arrives as a JSON string inside the row, so it is
                            // parsed a second time; a missing field or an unparseable string
                            // throws into the catch below.
                            if(wins.equals("1")){
                                val temp = rowObj.getString("wins");
                                metadata = JSONObject(temp);
                            }else{
                                val temp = rowObj.getString("metadata");
                                metadata = JSONObject(temp);
                            }
                            // Build bid number string based on type
                            val bidNumber: String = parseBidNumbers(bidType, metadata)
                            Log.d("BID NUMBER", bidNumber);
                            val bidTypeStr = getBidTypeString(type);
                            // Create BidItem
                            val bidItem = BidItem(
                                gname,
                                session,
                                bidTypeStr,
                                date,
                                bidNumber,
                                points,
                                winAmount,
                                market
                            )
                            bidList.add(bidItem)
                            
                        } catch (e: JSONException) {
                            // A row whose numbers cannot be read is still listed, with placeholder
                            // text in the bid number column; this also catches JSONException
                            // thrown by the sangam helpers.
                            Log.e("BidHistory", "Error parsing metadata for bid: $rowObj", e)
                            
                            // Add placeholder bid item if metadata parsing fails
                            val bidTypeStr = getBidTypeString(type);
                            val bidItem = BidItem(
                                gname,
                                session,
                                bidTypeStr,
                                date,
                                "Invalid bid data",
                                points,
                                winAmount,
                                market
                            )
                            bidList.add(bidItem)
                        }
                    }
                }
            }
        }
        
        // Check if we have any data
        updateUI()
    }
    
    /**
     * Example: open holding open_digit 5, close_pann 123 and point 10 gives {'*** - 5* - 123':10},
     * and the close branch puts the panna first instead; with neither key the result is empty.
     */
    private fun parseHalfSangam(metadata1: String): String {
        val metadata = JSONObject(metadata1);
        Log.d("GET BID", metadata1);
        var result = "";
        
        if (metadata.has("open")) {
            val g = metadata.getJSONObject("open");
            val openDigit = g.getString("open_digit");
            val panna = g.getString("close_pann");
            val amount = g.getString("point");
            
            result = "{'*** - $openDigit* - $panna':$amount}";
        } else if (metadata.has("close")) {
            val g = metadata.getJSONObject("close");
            val closeDigit = g.getString("close_digit");
            val panna = g.getString("open_pann");
            val amount = g.getString("point");
            
            result = "{'$panna - *$closeDigit - ***':$amount}";
        }
        
        return result;
    }
    
    /**
     * Example: open_pann 123, close_pann 456 and point 20 give {'123 - ** - 456':20}; without
     * open_pann the result is empty, and a missing close_pann or point throws JSONException.
     */
    private fun parseFullSangam(metadata: String): String {
        var result = "";
        
        val g = JSONObject(metadata);
        if (g.has("open_pann")) {
            val openPanna = g.getString("open_pann");
            val closePanna = g.getString("close_pann");
            val amount = g.getString("point");
            
            result = "{'$openPanna - ** - $closePanna':$amount}";
        }
        
        return result;
    }
    
    /**
     * The metadata object is keyed by bid type. For the sangam types that value is itself a JSON
     * string, so an absent key gives "" from optString and the helper's JSONObject parse throws.
     * Other types return the raw string, or "" when the key is absent.
     */
    private fun parseBidNumbers(type: String, metadata: JSONObject): String {
        var result = "";
        
        when (type) {
            
            "full_sangam" -> {
                result = metadata.optString(type);
                result = parseFullSangam(result);
                
            }
            
            "half_sangam" -> {
                result = metadata.optString(type);
                result = parseHalfSangam(result);
                
            }
            
            "single_digit" -> {
                result = metadata.optString("single_digit");
                
            }
            
            else -> {
                result = metadata.optString(type);
                
            }
        }
        
        return result;
    }
    
    /**
     * Unknown types fall through and are shown as their raw key.
     */
    private fun getBidTypeString(type: String): String {
        return when (type) {
            "single_digit" -> "Single Digit"
            "single_digit_right" -> "Single Digit Right"
            "single_digit_left" -> "Single Digit Left"
            "jodi_digit" -> "Jodi Digit"
            "single_pana" -> "Single Pana"
            "double_pana" -> "Double Pana"
            "tripple_pana" -> "Triple Pana"
            "half_sangam" -> "Half Sangam"
            "full_sangam" -> "Full Sangam"
            else -> type
        }
    }
    
    /**
     * Converts the 24-hour server layout to day, short month name, year and 12-hour time with an
     * AM/PM marker, both in the default locale; a string that does not parse, including the empty
     * default, is returned unchanged.
     */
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
    
    
    /**
     * Called from the network callback, so view changes are posted to the UI thread. Once the
     * fragment is detached there is no activity, and nothing is shown.
     */
    private fun updateUI() {
        // Both helpers post in order, so in the empty case showNoData runs after
        // showLoading(false) made the list visible and hides it again.
        showLoading(false)
        
        if (bidList.isEmpty()) {
            showNoData("No bids placed yet")
        } else {
            activity?.runOnUiThread {
                tvNoData!!.visibility = View.GONE
                recyclerView!!.visibility = View.VISIBLE
                adapter!!.notifyDataSetChanged()
            }
        }
    }
    
    private fun showNoData(message: String) {
        activity?.runOnUiThread {
            tvNoData!!.text = message
            tvNoData!!.visibility = View.VISIBLE
            recyclerView!!.visibility = View.GONE
        }
    }
    
    private fun showLoading(show: Boolean) {
        activity?.runOnUiThread {
            recyclerView!!.visibility = if (show) View.GONE else View.VISIBLE
            // When loading ends, the message keeps whatever visibility it had, so a message shown
            // earlier stays visible.
            tvNoData!!.visibility = if (show) View.GONE else tvNoData!!.visibility
        }
    }
    
    private fun showError(message: String) {
        // showLoading(false) makes the list visible, so the error text appears alongside the list
        // rather than replacing it.
        showLoading(false)
        activity?.runOnUiThread {
            tvNoData!!.text = message
            tvNoData!!.visibility = View.VISIBLE
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Volley's cancelAll(tag) cancels only requests in this fragment's own queue whose tag
        // equals this fragment.
        if (requestQueue != null) {
            requestQueue!!.cancelAll(this)
        }
    }
}
