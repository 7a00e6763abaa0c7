/*
 * Renders bid records as RecyclerView rows, each with a game heading, date, optional win amount
 * and a two-column table built in code. onBindViewHolder passes the item's bid-number text through
 * normalizeBidNumber to get a JSONObject, then adds one table row per key, with the key on the
 * left and its value on the right. The table is rebuilt from scratch into layoutBidNumbers on
 * every bind. A tap on tvToggle shows or hides layoutExpandable by flipping its visibility.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.R
import com.pelrevan.saraframe_klive.model.BidItem

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The adapter never adds to or removes from items, and getItemCount reads its size directly, so
 * the owner must call a notify method after changing the list's contents.
 */
class BidHistoryAdapter(private val items: List<BidItem>) :
    RecyclerView.Adapter<BidHistoryAdapter.ViewHolder>() {

    /**
     * Each view is looked up once, when the holder is created; every id must exist in
     * item_bid_layout, or the assignment to a non-null property throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvGameInfo: TextView = itemView.findViewById(R.id.tv_game_info)
        var tvBidDate: TextView = itemView.findViewById(R.id.tv_bid_date)
        var tvBidTypeHeader: TextView = itemView.findViewById(R.id.tv_bid_type_header)
        var tvWinAmount: TextView = itemView.findViewById(R.id.tv_win_amount)
        var tvToggle: TextView = itemView.findViewById(R.id.tv_toggle)
        var layoutExpandable: View = itemView.findViewById(R.id.layout_expandable)
        var layoutBidNumbers: LinearLayout = itemView.findViewById(R.id.layout_bid_numbers)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bid_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Destructuring is by position: components 1, 3, 4, 5 and 7 of BidItem land here, so
        // reordering BidItem's constructor parameters silently changes which values are shown.
        val (gameName, _, bidType, bidDate, bidNumber, _, winAmount) = item

        // Holders are recycled, so a reused holder still has the previous item's table; without
        // clearing it, tables would stack up on every rebind.
        holder.layoutBidNumbers.removeAllViews()

        // Create a table container with background
        val tableContainer = LinearLayout(holder.itemView.context)
        // A new container is built on each bind, so no table state carries over from earlier
        // binds.
        tableContainer.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tableContainer.orientation = LinearLayout.VERTICAL
        tableContainer.setBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.white
            )
        )

        // Table header row
        val headerRow = LinearLayout(holder.itemView.context)
        headerRow.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        headerRow.orientation = LinearLayout.HORIZONTAL
        headerRow.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.card))

        // Number column header
        val numberHeader = TextView(holder.itemView.context)
        // Width 0 with weight lets the row split its leftover width 60/40. For example, a 1001 px
        // row minus the 1 px divider leaves 1000 px, giving 600 px and 400 px. The data rows use
        // the same weights, so their columns line up with these headers.
        numberHeader.layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            0.6f
        )
        // The left column header shows the bid type rather than a fixed label.
        numberHeader.text = bidType
        numberHeader.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
        numberHeader.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        numberHeader.setTypeface(numberHeader.typeface, android.graphics.Typeface.BOLD)
        numberHeader.setTypeface(null, android.graphics.Typeface.BOLD)
        // setPadding takes raw pixels, while the text size above is in dp, so spacing does not
        // scale with screen density the way the text does.
        numberHeader.setPadding(16, 12, 16, 12)
        numberHeader.gravity = android.view.Gravity.CENTER

        // Vertical divider between columns
        val headerDivider = View(holder.itemView.context)
        // The divider is 1 px wide and stretches to the row's full height.
        headerDivider.layoutParams = LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT)
        headerDivider.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.gray))

        // Points column header
        val pointsHeader = TextView(holder.itemView.context)
        pointsHeader.layoutParams = LinearLayout.LayoutParams(
            0, 
            LinearLayout.LayoutParams.WRAP_CONTENT, 
            0.4f
        )
        pointsHeader.text = "Points"
        pointsHeader.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
        pointsHeader.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        pointsHeader.setTypeface(pointsHeader.typeface, android.graphics.Typeface.BOLD)
        pointsHeader.setPadding(16, 12, 16, 12)
        pointsHeader.gravity = android.view.Gravity.CENTER

        headerRow.addView(numberHeader)
        headerRow.addView(headerDivider)
        headerRow.addView(pointsHeader)
        tableContainer.addView(headerRow)

        // Header bottom border
        val headerBottomDivider = View(holder.itemView.context)
        headerBottomDivider.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            1
        )
        headerBottomDivider.setBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.gray
            )
        )
        tableContainer.addView(headerBottomDivider)

        // Data rows
        try {
            // normalizeBidNumber catches its own parse errors and returns an empty object. For
            // null, blank or malformed input, no data rows are added and only the header shows.
            // The catch below therefore only sees exceptions raised while the values are read.
            val jsonObject = normalizeBidNumber(bidNumber)

            Log.d("FINAL_JSON", jsonObject.toString())

            val keys = jsonObject.keys()

            while (keys.hasNext()) {
                val key = keys.next()
                // Each value is read as text for the right column. A key with a null or missing
                // value would throw here and end the loop early.
                val value = jsonObject.getString(key)

                val dataRow = LinearLayout(holder.itemView.context)
                dataRow.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                dataRow.orientation = LinearLayout.HORIZONTAL
                dataRow.setPadding(0, 8, 0, 8)

                // Number column
                val numberValue = TextView(holder.itemView.context)
                numberValue.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0.6f
                )
                // Format Jodi Digit numbers with leading zero
                if (bidType == "Jodi Digit") {
                    // Jodi Digit keys are padded to two characters, so "5" shows as "05". "12" and
                    // longer keys are unchanged.
                    numberValue.text = key.toString().padStart(2, '0')
                } else {
                    numberValue.text = key
                }
                numberValue.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.black
                    )
                )
                numberValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                numberValue.setTypeface(numberValue.typeface, android.graphics.Typeface.BOLD)
                numberValue.setPadding(16, 8, 16, 8)
                numberValue.gravity = android.view.Gravity.CENTER

                // Vertical divider in data row
                val dataDivider = View(holder.itemView.context)
                dataDivider.layoutParams = LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT)
                dataDivider.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.gray))

                // Points column
                val pointsValue = TextView(holder.itemView.context)
                pointsValue.layoutParams = LinearLayout.LayoutParams(
                    0, 
                    LinearLayout.LayoutParams.WRAP_CONTENT, 
                    0.4f
                )
                pointsValue.text = value
                pointsValue.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.black
                    )
                )
                pointsValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                pointsValue.setTypeface(pointsValue.typeface, android.graphics.Typeface.BOLD)
                pointsValue.setPadding(16, 8, 16, 8)
                pointsValue.gravity = android.view.Gravity.CENTER

                dataRow.addView(numberValue)
                dataRow.addView(dataDivider)
                dataRow.addView(pointsValue)
                tableContainer.addView(dataRow)

                // Horizontal divider between rows (except for last row)
                if (keys.hasNext()) {
                    val rowDivider = View(holder.itemView.context)
                    rowDivider.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1
                    )
                    rowDivider.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.gray
                        )
                    )
                    tableContainer.addView(rowDivider)
                }
            }

        } catch (e: org.json.JSONException) {

            // Any rows added before the failure stay in the table, and this message row is
            // appended after them.
            val errorRow = LinearLayout(holder.itemView.context)
            errorRow.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            errorRow.orientation = LinearLayout.HORIZONTAL

            val errorText = TextView(holder.itemView.context)
            errorText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            errorText.text = "Invalid bid data"
            errorText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.redd))
            errorText.gravity = android.view.Gravity.CENTER
            errorText.setPadding(16, 16, 16, 16)

            errorRow.addView(errorText)
            tableContainer.addView(errorRow)
            Log.e("JSON_ERROR", "Failed to parse JSON: ${e.message}")
            e.printStackTrace()
        }
        // The container is attached only after all its rows exist.
        holder.layoutBidNumbers.addView(tableContainer)
        // The game name is uppercased with the device's default locale, so "night" with bid type
        // "Jodi Digit" shows as "NIGHT - Jodi Digit".
        holder.tvGameInfo.text = "${gameName.uppercase(Locale.getDefault())} - $bidType"
        holder.tvBidDate.text = bidDate
        holder.tvBidTypeHeader.text = bidType

        // Handle win amount
        if (!winAmount.isNullOrEmpty() && winAmount != "0") {
            holder.tvWinAmount.text = "Win Amount: ₹$winAmount"
            holder.tvWinAmount.visibility = View.VISIBLE
        } else {
            holder.tvWinAmount.visibility = View.GONE
        }

        // Handle toggle
        holder.tvToggle.setOnClickListener {
            if (holder.layoutExpandable.visibility == View.GONE) {
                holder.layoutExpandable.visibility = View.VISIBLE
                holder.tvToggle.text = "Less"
                // Both branches set the same drawable in the top position, so only the label text
                // changes between "Less" and "More".
                val toggleIcon = R.drawable.ic_arrow_right
                holder.tvToggle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    toggleIcon,
                    0,
                    0
                )
            } else {
                holder.layoutExpandable.visibility = View.GONE
                holder.tvToggle.text = "More"
                holder.tvToggle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_arrow_right,
                    0,
                    0
                )
            }
        }
    }

    /**
     * The count comes straight from the list passed to the constructor.
     */
    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Kept in the companion so callers can normalize bid data without an adapter instance.
     */
    companion object {

        // Accepts either a JSON object or a JSON array; arrays are keyed by index
        fun normalizeBidNumber(bidNumber: String?): JSONObject {
            return try {

                // The trim predicate drops spaces and all control characters, so whitespace-only
                // input also yields an empty object.
                if (bidNumber == null || bidNumber.trim { it <= ' ' }.isEmpty()) {
                    JSONObject()
                }

                else if (bidNumber.trim { it <= ' ' }.startsWith("[")) {

                    // The untrimmed string is parsed here. An array becomes an object keyed by
                    // index: "[10,20]" gives {"0":10,"1":20}, which renders as rows 0→10 and 1→20.
                    val jsonArray = JSONArray(bidNumber)
                    val obj = JSONObject()

                    for (i in 0 until jsonArray.length()) {
                        obj.put(i.toString(), jsonArray[i])
                    }

                    obj
                }

                else {
                    // Any text that does not start with "[" is parsed as an object. A bare number
                    // or a quoted string throws and falls through to the catch.
                    JSONObject(bidNumber)
                }

            } catch (e: JSONException) {
                // The raw input is logged, then an empty object is returned, so callers never
                // receive a JSONException from this method.
                Log.e("BID_PARSE", "Invalid JSON: $bidNumber", e)
                JSONObject()
            }
        }
    }
}
