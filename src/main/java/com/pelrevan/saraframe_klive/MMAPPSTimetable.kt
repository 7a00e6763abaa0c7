/*
 * Shows the game timetable. First it sets four headings in the saved language. Then it animates a
 * loading grid and posts the username, token and subdomain to "/dashboard/". When the reply has
 * status true, each entry of its "game" array becomes a DashboardGame that TimetableAdapter shows
 * in the RecyclerView. The fetchHttp callbacks switch to the UI thread before touching views, and
 * every outcome hides the progress overlay.
 */
package com.pelrevan.saraframe_klive

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrevan.saraframe_klive.MMAPPSAdapter.TimetableAdapter
import com.pelrevan.saraframe_klive.model.DashboardGame
import com.pelrevan.saraframe_klive.utils.LanguageData

import org.json.JSONArray
import org.json.JSONObject

class MMAPPSTimetable : BaseActivity() {
    /**
     * The loading overlay is shown while the dashboard request runs and hidden on success, failure
     * and parse errors.
     */
    var progressBar: RelativeLayout? = null
    private val sessionManager = SessionManager(AppContext.context)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timetable)
        GetSession.loginGo(this, this)
        val timetable = findViewById<TextView>(R.id.timetabletxt)
        val panels: TextView = findViewById<TextView>(R.id.panels);
        val jodis: TextView = findViewById<TextView>(R.id.jodis);
        val gamename: TextView = findViewById<TextView>(R.id.gamename);

        // The saved language is stored as text and picks a row of LanguageData.oLanguages; toInt
        // throws if the text is not a number.
        val langlist = sessionManager.getLanguage().toInt()
        // Row 0 is searched for the English label, and that column is read from the user's row. If
        // "Time table" sits at column 3 and langlist is 2, the text is oLanguages[2][3]. A label
        // missing from row 0 gives index -1 and throws.
        timetable.text=""+ LanguageData.oLanguages[langlist][LanguageData.oLanguages[0].toList().indexOf("Time table")];
        panels.text=""+ LanguageData.oLanguages[langlist][LanguageData.oLanguages[0].toList().indexOf("Close time")];
        jodis.text=""+ LanguageData.oLanguages[langlist][LanguageData.oLanguages[0].toList().indexOf("Open Time")];
        gamename.text=""+ LanguageData.oLanguages[langlist][LanguageData.oLanguages[0].toList().indexOf("Game Name")];

        val back = findViewById<ImageView>(R.id.back)

        back.setOnClickListener {

            onBackPressed()



        }



        progressBar = findViewById(R.id.progress)
        val gridLayout = findViewById<GridLayout>(R.id.loaderGrid)

        val childCount = gridLayout.childCount

        // The no-argument Handler binds to the Looper of the thread running onCreate, so cells are
        // recoloured on the main thread.
        val handler = Handler()
        val runnable = object : Runnable {
            // index survives between runs, so the highlight walks the cells in order: with 4 cells
            // it goes 0, 1, 2, 3, 0 and so on.
            var index = 0

            // The grid needs at least one child. With none, getChildAt(0) returns null and the
            // modulo divides by zero.
            override fun run() {
                // Change the background color to gray for all cells
                for (i in 0 until childCount) {
                    gridLayout.getChildAt(i).setBackgroundColor(Color.parseColor("#D3D3D3")) // Gray color
                }
                // Highlight the current cell
                gridLayout.getChildAt(index).setBackgroundColor(Color.parseColor("#F9AF29"))

                // Move to the next cell in the grid
                index = (index + 1) % childCount

                // Schedule the next change after 300 milliseconds while the screen is still live
                if (!isFinishing && !isDestroyed) handler.postDelayed(this, 300)
            }
        }

        // Start the color changing loop
        handler.post(runnable)

        val token=sessionManager.getToken()
        val username=sessionManager.getUsername()

        progressBar = findViewById(R.id.progress)
        progressBar!!.visibility = View.VISIBLE

        // "type" and "game" are always sent empty. The other values are inserted as they are,
        // without escaping.
        val json = """
        {
            "username": "$username",
            "token": "$token",
            "subdomain": "${getString(R.string.subdomain)}",
            "type": "",
            "game": ""
        }
    """.trimIndent()


        fetchHttp.post("/dashboard/", json, object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnUiThread {

                    // A null response becomes "{}", which has no status and so ends in "No data
                    // found".
                    val jsonbody = response?.toString() ?: "{}"

                    try {
                        // Parse the response as a JSON object
                        val jsonObject = JSONObject(jsonbody)

                        // Check if status is true
                        val status = jsonObject.optBoolean("status", false)


                        if (status) {
                            val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.recycler_view)
                            recyclerView.layoutManager = LinearLayoutManager(this@MMAPPSTimetable, LinearLayoutManager.VERTICAL, false);

                            Log.d("ccccccccccccccccc", "aaaaaaaaaaaaaaaaa")
                            //  Get the "game" array safely
                            val dataArray: JSONArray = jsonObject.optJSONArray("game") ?: JSONArray()

                            // Loop through "game" array
                            val dataList = ArrayList<DashboardGame>()
                            for (i in 0 until dataArray.length()) {
                                // getJSONObject throws if an entry is not an object, and the catch
                                // below reports that as "Parsing error".
                                val item = dataArray.getJSONObject(i)

                                val name = item.optString("name")
                                val resultStr = item.optString("result")
                                val opentime = item.optString("open_time")
                                val closetime = item.optString("close_time")

                                // Only the name, the open and close times and the result are
                                // filled in. Each time is passed at two argument positions, the
                                // other strings are empty and the list argument is empty.
                                dataList.add(DashboardGame(name, "", opentime, closetime, "", opentime, closetime, "", resultStr, emptyList()))
                            }
                            // An empty "game" array leaves the RecyclerView without an adapter,
                            // but the overlay is still hidden below.
                            if (dataList.isNotEmpty()) {
                                val adapter = TimetableAdapter(

                                    baseContext, dataList
                                )
                                recyclerView.adapter = adapter
                                adapter.notifyDataSetChanged()
                                recyclerView.setHasFixedSize(true)
                                recyclerView.itemAnimator = DefaultItemAnimator()
                            }

                            progressBar!!.visibility = View.GONE



                        } else {
                            progressBar!!.visibility = View.GONE
                            Toast.makeText(this@MMAPPSTimetable, "No data found", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressBar!!.visibility = View.GONE
                        Toast.makeText(this@MMAPPSTimetable, "Parsing error", Toast.LENGTH_SHORT).show()
                    }
                }


            }

            // A failed request only hides the overlay and shows a toast; nothing is retried.
            override fun onError(error: String?) {
                runOnUiThread {

                    progressBar!!.visibility = View.GONE
                    Toast.makeText(this@MMAPPSTimetable, "No Internet connection", Toast.LENGTH_SHORT).show()
                }
            }

        })
    }
}
