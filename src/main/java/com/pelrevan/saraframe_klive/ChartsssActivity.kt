/*
 * Lists games in a RecyclerView after posting the stored username and token to /main-game/. While
 * the request runs, a Handler loop lights one cell of loaderGrid at a time. Both the success and
 * the error callback hide the progress overlay and remove that loop on the UI thread, and
 * onDestroy clears anything still queued. The response is parsed with GameResult.parseGameList and
 * handed to a GameResult adapter.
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
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrevan.saraframe_klive.MMAPPSAdapter.GameResult
import com.pelrevan.saraframe_klive.model.GameResultModel
import org.json.JSONArray
import org.json.JSONObject

class ChartsssActivity : BaseActivity() {
    /**
     * This overlay is shown just before the request and hidden in both callbacks.
     */
    private var progressBar: RelativeLayout? = null
    /**
     * The handler is stored in a field so that onDestroy can cancel the loader loop even if no
     * callback has run.
     */
    private var loaderHandler: Handler? = null
    private val sessionManager = SessionManager(AppContext.context)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chartsss)

        progressBar = findViewById<RelativeLayout>(R.id.progress)

        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener {
            onBackPressed()
        }
        val loaderLayout = findViewById<GridLayout>(R.id.loaderGrid)

        val handler = Handler()
        loaderHandler = handler
        // index is the one cell that gets highlighted. Each run resets every child to grey,
        // colours that one cell, moves index forward and reposts itself.
        val runnable = object : Runnable {
            var index = 0
            override fun run() {
                // Highlight one cell at a time, moving every 300ms
                for (i in 0 until loaderLayout.childCount) {
                    loaderLayout.getChildAt(i).setBackgroundColor(Color.parseColor("#D3D3D3"))
                }
                loaderLayout.getChildAt(index).setBackgroundColor(Color.parseColor("#F9AF29"))
                // The modulo wraps the index around; for example, with 9 children the value goes
                // 7, 8, then back to 0.
                index = (index + 1) % loaderLayout.childCount
                handler.postDelayed(this, 300)
            }
        }
        handler.post(runnable)

        val token = sessionManager.getToken()
        val loginuser = sessionManager.getUsername()

        // With no token or no username, no request is sent; the loader loop keeps running, and
        // only onDestroy removes it on this path.
        if (token.isNullOrEmpty() || loginuser.isNullOrEmpty()) {
            Toast.makeText(this, "Missing credentials", Toast.LENGTH_SHORT).show()

        } else {
            progressBar?.setVisibility(View.VISIBLE)
            val gameData = JSONObject()
            gameData.put("username", loginuser)
            gameData.put("token", token)
            // Use our fetchHttp util for clean networking
            fetchHttp.post(
                path = "/main-game/",
                jsonBody = gameData.toString(),
                callback = object : fetchHttp.HttpCallback {
                    override fun onSuccess(response: String?) {
                        runOnUiThread {
                            progressBar?.setVisibility(View.GONE)
                            handler.removeCallbacks(runnable)
                            try {
                                // A null response becomes "{}", which is not a JSON array, so the
                                // exception is caught below and the user sees a parse-error toast.
                                val root = JSONArray(response ?: "{}")
                                if (root.length()>0) {
                                    // Find RecyclerView in layout
                                    val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
                                    recyclerView .setLayoutManager(
                                        LinearLayoutManager(this@ChartsssActivity, LinearLayoutManager.VERTICAL, false)
                                    );
                                    // An empty array does not reach this point and shows the "No
                                    // game data available" toast instead.
                                    val dataList: List<GameResultModel> = GameResult.parseGameList(root)
                                    val adapter = GameResult(this@ChartsssActivity, dataList)
                                    recyclerView.adapter = adapter
                                    recyclerView.setHasFixedSize(true)

                                    // Optional animations
                                    recyclerView.itemAnimator = DefaultItemAnimator()

                                    // Refresh adapter
                                    adapter.notifyDataSetChanged()


                                } else {
                                    Toast.makeText(this@ChartsssActivity, "No game data available", Toast.LENGTH_SHORT).show()
                                }
                            } catch (e: Exception) {
                                Toast.makeText(this@ChartsssActivity, "Parse error: ${e.message}", Toast.LENGTH_SHORT).show()
                                Log.e("ChartsssActivity", "Parse error", e)
                            }
                        }
                    }

                    override fun onError(error: String?) {
                        runOnUiThread {
                            progressBar?.setVisibility(View.GONE)
                            handler.removeCallbacks(runnable)
                            Toast.makeText(this@ChartsssActivity, "Network error: $error", Toast.LENGTH_SHORT).show()
                            Log.e("ChartsssActivity", "Network error: $error")
                        }
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        // Passing null removes every callback and message queued on this handler, including the
        // loader runnable.
        loaderHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
