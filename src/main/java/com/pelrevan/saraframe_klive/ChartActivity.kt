/*
 * Shows a results chart for one game: the game code and type come from the launching intent and
 * are posted to /chart/, and the JSON array that comes back is drawn row by row into the
 * recycler_view LinearLayout. onCreate sends the request, and its success callback calls addHeader
 * once and then addView once per array element. The header's first column and each row's
 * date-range cell both get a fixed width of 70dp, so the rows line up under the header. The field
 * gtype, set in onCreate, later decides which of the three text cells each result shows.
 */
package com.pelrevan.saraframe_klive

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import org.json.JSONArray
import org.json.JSONObject

class ChartActivity : BaseActivity() {

    // ---------- Views ----------
    var progressBar: ProgressBar? = null

    // ---------- State ----------
    var gtype: String = "main"
    /**
     * onCreate overwrites both of these defaults with intent extras before the request goes out.
     */
    var gamecode: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart)
        GetSession.loginGo(this@ChartActivity, this@ChartActivity)

        // Initialize progressBar
        progressBar = findViewById(R.id.progress)

        // Set game name
        val name = findViewById<TextView>(R.id.name)
        // A missing "gamename" extra does not fail here: the string template writes it as "null",
        // giving "null CHART".
        name.text = getIntent().getStringExtra("gamename") + " CHART"

        // Get intent data
        gamecode = getIntent().getStringExtra("gamecode").toString()
        // Calling toString on a null extra returns the text "null", so a missing gamecode or gtype
        // is sent as that text and is not rejected.
        gtype = getIntent().getStringExtra("gtype").toString()

        // This is the request body: gid carries the game code and type carries the chart type.
        val jsonObject = JSONObject()
        jsonObject.put("gid", gamecode)
        jsonObject.put("type", gtype)

        // Back button
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener {
            // From API 33 (TIRAMISU) the back press goes through the dispatcher; older versions
            // call the Activity method directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }

        // The header is added only after a successful response, so an error leaves the list empty
        // and shows only the toast.
        fetchHttp.post(
            path = "/chart/",
            jsonBody = jsonObject.toString(),
            callback = object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    // The response must parse as a JSON array of objects, each holding a "range"
                    // array and a "data" array; for example, three elements produce the header
                    // plus three rows.
                    var messages = JSONArray(response)
                    addHeader()
                    val length= messages.length()
                    for (i in 0 until length) {
                        val jsonObject = messages.getJSONObject(i)
                        addView(jsonObject,i)
                    }
                }
                override fun onError(error: String?) {
                    runOnUiThread {
                        Toast.makeText(this@ChartActivity, error ?: "Network error", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    } // /onCreate
    /**
     * Builds one horizontal row with eight cells from a fixed label list, shows only the first
     * text view in each cell, and appends the row to recycler_view.
     */
    private fun addHeader() {

        val data = JSONArray("[\"Date\",\"Mon\",\"Tue\",\"Wed\",\"Thu\",\"Fri\",\"Sat\",\"Sun\"]")
        val parentLayout = findViewById<LinearLayout>(R.id.recycler_view)
        val dynamicLayout = LinearLayout(this)
        dynamicLayout.orientation = LinearLayout.HORIZONTAL
        dynamicLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val length = data.length()
        for (j in 0 until length) {
            val rangeView = layoutInflater.inflate(R.layout.item_chart_cell, dynamicLayout, false)
            val r1 = rangeView.findViewById<TextView>(R.id.chart_cell1)
            val r2 = rangeView.findViewById<TextView>(R.id.chart_cell2)
            val r3 = rangeView.findViewById<TextView>(R.id.chart_cell3)
            val value = data.getString(j)
            r1.text = value
            r2.visibility = View.GONE
            r3.visibility = View.GONE
            // This is the cell's root layout, the parent of r1, and not the outer recycler_view.
            val parentLayout = r1.parent as LinearLayout
            val startwidthValue = 70f
            val startwidthPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                startwidthValue,
                parentLayout.resources.displayMetrics
            ).toInt()
            val param = LinearLayout.LayoutParams(
                startwidthPixels,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only the Date column gets the fixed 70dp width, which matches the range cell width
            // in addView; the weekday cells keep the width from the inflated layout.
            if(j == 0){
                parentLayout.layoutParams = param
            }
          parentLayout.minimumHeight =LinearLayout.LayoutParams.WRAP_CONTENT

            // Set the height dynamically
            val heightValue = 30f
            val heightPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                heightValue,
                r1.resources.displayMetrics
            ).toInt()

            // Each visible label fills its cell's width at a fixed 30dp height.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, // Width
                heightPixels // Height
            )
            params.weight = 1f
            r1.setTextColor(resources.getColor(R.color.black))
            // Set layout params to TextView
            r1.layoutParams = params
            // Add view to dynamic layout
            dynamicLayout.addView(rangeView)

        }
        // The finished row is attached through runOnUiThread, after all of its cells have been
        // added.
        runOnUiThread {
            // Add dynamic layout to parent
            parentLayout.addView(dynamicLayout)
        }


    }

    /**
     * Builds one chart row: a date-range cell, then one cell per entry of "data", each tinted red
     * or black, and appends the row to recycler_view. The parameter i is not read.
     */
    private fun addView(jsonObject: JSONObject, i: Int){
        var arrayReds = JSONArray("[\"00\",\"05\",\"11\",\"16\",\"22\",\"27\",\"33\",\"38\",\"44\",\"49\",\"50\",\"55\",\"61\",\"66\",\"72\",\"77\",\"83\",\"88\",\"94\",\"99\"]")
        val parentLayout = findViewById<LinearLayout>(R.id.recycler_view)
        val dynamicLayout = LinearLayout(this)
        dynamicLayout.orientation = LinearLayout.HORIZONTAL
        dynamicLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Date range cell
        val rangeView = layoutInflater.inflate(R.layout.item_chart_cell, dynamicLayout, false)
        val r1 = rangeView.findViewById<TextView>(R.id.chart_cell1)
        val r2 = rangeView.findViewById<TextView>(R.id.chart_cell2)
        val r3 = rangeView.findViewById<TextView>(R.id.chart_cell3)

        // The range array needs at least two entries: index 0 becomes the top text, index 1 the
        // bottom text, and "to" sits between them.
        val rangeArray = jsonObject.getJSONArray("range")
        val start = rangeArray.getString(0)
        val end = rangeArray.getString(1)

        // One params object is shared by all three text views; a height of 0 with weight 1 lets
        // the parent split its space equally among them.
        val param = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            0
        ).apply {
            weight = 1f
        }

        r1.layoutParams = param
        r2.layoutParams = param
        r3.layoutParams = param

        r1.text = start
        r2.text = "to"
        r3.text = end
        r1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        r2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        r3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        // Set width for the 'to' column
        val parentLayout2 = r2.parent as View
        val startwidthValue = 70f
        val startwidthPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            startwidthValue,
            parentLayout2.resources.displayMetrics
        ).toInt()
        // This 70dp width is the same as the header's Date column, so the range cells line up
        // under it.
        val param2 = LinearLayout.LayoutParams(
            startwidthPixels,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        parentLayout2.layoutParams = param2

       dynamicLayout.addView(rangeView)

        // Result cells
        val arrays = jsonObject.getJSONArray("data")
        val length = arrays.length()
        // The order of the "data" entries sets the column order under the header labels; the code
        // does not check the count against the seven weekday labels.
        for (j in 0 until length) {
            val jsonArray = arrays.getJSONObject(j)
            Log.d("CHART DATA", jsonArray.toString())
            // Each entry must have the keys open_pann, digit and close_pann; getString throws if
            // any of them is missing.
            val open_pan = jsonArray.getString("open_pann")
            val jodi = jsonArray.getString("digit")
            val close_pan = jsonArray.getString("close_pann")
            var textColor = Color.BLACK
            // Check if jodi is inside arrayReds
            for(i in 0 until arrayReds.length()){
                if(arrayReds.getString(i) == jodi.toString()){
                    textColor = Color.RED
                    break
                }
            }
            val rangeView = layoutInflater.inflate(R.layout.item_chart_cell, dynamicLayout, false)
            val r1 = rangeView.findViewById<TextView>(R.id.chart_cell1)
            val r2 = rangeView.findViewById<TextView>(R.id.chart_cell2)
            val r3 = rangeView.findViewById<TextView>(R.id.chart_cell3)



            // Set text and color for r1
            if (gtype == "main" || gtype == "star") {
                r1.text = open_pan.toString()
                r1.setTextColor(textColor)
            } else {
                r1.visibility = View.GONE
            }
            // Set text and color for r2
            r2.text = jodi.toString()
            r2.setTextColor(textColor)

            // Set text and color for r3
            if (gtype == "main") {
                r3.text = close_pan.toString()
                r3.setTextColor(textColor)
            } else {
                r3.visibility = View.GONE
            }


            // Add cell to row
            dynamicLayout.addView(rangeView)

        }
        // The progress bar is hidden when the first row is attached; later rows set it to GONE
        // again.
        runOnUiThread {
                // Add dynamic layout to parent
                parentLayout.addView(dynamicLayout)
                if (progressBar != null) {
                    progressBar?.visibility = View.GONE
                }

            }
    }

}
