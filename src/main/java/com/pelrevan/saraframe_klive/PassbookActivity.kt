/*
 * Shows the user's transaction list. When the screen opens, it starts a looping highlight
 * animation over a grid, posts the session token and username to /transaction/, and fills a
 * RecyclerView from the answer. The loading overlay is shown before the request and hidden in both
 * callbacks. The grid animation keeps cycling on its Handler until onDestroy removes its
 * callbacks. A button switches the requested screen orientation between portrait and landscape.
 */
package com.pelrevan.saraframe_klive

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrevan.saraframe_klive.MMAPPSAdapter.PassbookAdapter
import com.pelrevan.saraframe_klive.model.PaymentResponseData
import com.pelrevan.saraframe_klive.utils.LanguageData

import org.json.JSONObject

class PassbookActivity : BaseActivity() {
    /**
     * Records which orientation this activity last requested, not the device's actual orientation;
     * it starts as true.
     */
    private var isPortrait = true
    private val sessionManager =
        SessionManager(AppContext.context)
    var progressBar: RelativeLayout? = null
    private var loaderHandler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passbook)
        GetSession.loginGo(this, this)
        val passbooktxtt: TextView = findViewById(R.id.passbooktxtt)

        val rotateButton = findViewById<Button>(R.id.rotate_button)

        val oLanguages = LanguageData.oLanguages
        val lang = oLanguages[sessionManager.getLanguage().toInt()]
        val defaultLang = oLanguages[0]

        passbooktxtt.text = "" + lang[defaultLang.toList().indexOf("Passbook")]


        progressBar = findViewById(R.id.progress)

        val grid = findViewById<GridLayout>(R.id.loaderGrid)
        val totalViews = grid.childCount
        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so the runnable can change views directly.
        val handler = Handler()
        loaderHandler = handler
        val highlightRunnable = object : Runnable {
            // Kept as a field of the runnable so the position carries over from one run to the
            // next.
            var index = 0

            override fun run() {
                // reset all
                for (i in 0 until totalViews) {
                    // Every child is painted back to the base color before one is highlighted, so
                    // exactly one cell stands out at a time.
                    grid.getChildAt(i).setBackgroundColor(Color.parseColor("#D3D3D3"))
                }

                // highlight one
                val v = grid.getChildAt(index)
                v.setBackgroundColor(Color.parseColor("#F9AF29"))

                // The index wraps around with modulo; with 4 cells it runs 0, 1, 2, 3, 0, 1 and so
                // on.
                index = (index + 1) % totalViews

                // Because the runnable reposts itself, the highlight moves every 300 ms without
                // end; receiving the data does not stop it.
                handler.postDelayed(this, 300L)
            }
        }

        handler.post(highlightRunnable)
        rotateButton.setOnClickListener {
            requestedOrientation = if (isPortrait) {
                // Switch to landscape
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                // Switch back to portrait
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            // Flipped after each request so the next tap asks for the other orientation.
            isPortrait = !isPortrait
        }

        // token and username are inserted into the JSON text below through string templates; the
        // fields f1 to f8 are sent empty, and subdomain comes from a string resource.
        val token = sessionManager.getToken()
        val username = sessionManager.getUsername()

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        // Construct the JSON payload
        val payload = """
    {
        "token": "$token",
        "username": "$username",
        "f1": "",
        "f2": "",
        "f3": "",
        "subdomain": "${getString(R.string.subdomain)}",
        "f4": "",
        "f5": "",
        "f6": "",
        "f7": "",
        "f8": ""
    }
""".trimIndent()
        progressBar!!.visibility = View.VISIBLE

        fetchHttp.post(
            "/transaction/",
            payload, // JSON string
            object : fetchHttp.HttpCallback {
                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        progressBar!!.visibility = View.GONE
                        try {
                            android.util.Log.d("Passbook", response.toString())
                            val json = JSONObject(response ?: "{}")
                            android.util.Log.d("Passbook", json.toString())

                            // The list is filled only when status is true and a data array is
                            // present; otherwise no adapter is set and the list stays empty
                            // without any message.
                            if (json.optBoolean("status")) {
                                val gameArray = json.optJSONArray("data")
                                if (gameArray != null) {
                                    val gson = Gson()
                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type at run time, which Gson needs to build a List of
                                    // PaymentResponseData instead of generic maps.
                                    val listType = object : TypeToken<List<PaymentResponseData>>() {}.type
                                    val transactions: List<PaymentResponseData> =
                                        gson.fromJson(gameArray.toString(), listType)

                                    android.util.Log.d("Passbook", gameArray.toString())

                                    val adapter = PassbookAdapter(this@PassbookActivity, transactions)
                                    recyclerView.adapter = adapter
                                    recyclerView.setHasFixedSize(true)
                                    recyclerView.itemAnimator = DefaultItemAnimator()
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        } catch (e: Exception) {
                            // Any parse or mapping failure is only logged; the overlay has already
                            // been hidden above.
                            android.util.Log.e("fetchHistory", "Parse error", e)
                        }
                    }
                }



                override fun onError(error: String?) {
                    runOnUiThread {
                        progressBar!!.visibility =View.GONE
                        Toast.makeText(
                            this@PassbookActivity,
                            "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        )

    }

    override fun onDestroy() {
        // Removing all pending callbacks stops the self-reposting runnable, which would otherwise
        // keep running and keep this activity alive after it is destroyed.
        loaderHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
