/*
 * Loads the user's payment statement from the server and lists it in a RecyclerView. onCreate
 * builds a JSON request from the session token and username, shows the progress bar and posts to
 * /payment-response/. The callback hides the bar on success or error, turns each object in data
 * into a PaymentResponseData and hands the list to WalletHistoryAdapter. The back button returns
 * to MMAPPSWallet.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

class MMAPPSWithdrawStatement : BaseActivity() {
    val sessionManager = SessionManager(AppContext.context)

    @SuppressLint("MissingInflatedId", "CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_statement)
        GetSession.loginGo(this, this)

        val back = findViewById<ImageView>(R.id.back)
        // If either value is null, the toString calls below put the four-letter text null into the
        // request.
        val token = sessionManager.getToken()
        val username = sessionManager.getUsername()

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        
        val progressBar = findViewById<ProgressBar>(R.id.progress)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        progressBar.visibility = View.VISIBLE

        // Built with JSONObject so that token and username are escaped properly
        val requestData = JSONObject()
            .put("token", token.toString())
            .put("username", username.toString())
            .put("f1", "")
            .put("f2", "")
            .put("f3", "")
            .put("subdomain", getString(R.string.subdomain))
            .put("f4", "")
            .toString()

        fetchHttp.post("/payment-response/", requestData, object : fetchHttp.HttpCallback {
            override fun onSuccess(responseData: String?) {
                
                // Both callbacks switch to the main thread with runOnUiThread because they change
                // views, whichever thread fetchHttp calls them on.
                runOnUiThread {
                    progressBar.visibility=View.GONE
                    // A null body becomes an empty object, so status reads false. The screen then
                    // stays empty with no message, just as when the server reports status false.
                    val rd = responseData ?: "{}"
                    try {
                        val jsonResponse = org.json.JSONObject(rd)
                        val status = jsonResponse.optBoolean("status")
                        if (status) {
                            // A missing data array counts as empty, so the adapter is still
                            // attached, with zero rows.
                            val dataArray = jsonResponse.optJSONArray("data") ?: org.json.JSONArray()
                            val dataList = mutableListOf<com.pelrevan.saraframe_klive.model.PaymentResponseData>()
                            
                            for (i in 0 until dataArray.length()) {
                                // getJSONObject throws if an element is not an object. The catch
                                // below then drops the whole list, and no adapter is set.
                                val obj = dataArray.getJSONObject(i)
                                // Missing keys fall back to defaults. For example
                                // {"amount":"100","status":"paid"} gives remark, date and time as
                                // empty text, type withdraw, mode bank, and both bamount and
                                // aamount as "0".
                                val item = com.pelrevan.saraframe_klive.model.PaymentResponseData(
                                    amount = obj.optString("amount"),
                                    remark = obj.optString("remark", ""),
                                    date = obj.optString("date"),
                                    time = obj.optString("time", ""),
                                    type = obj.optString("type", "withdraw"),
                                    status = obj.optString("status"),
                                    mode = obj.optString("mode", "bank"),
                                    bamount = obj.optString("bamount", "0"),
                                    aamount = obj.optString("aamount", "0")
                                )
                                dataList.add(item)
                            }

                            val walletAdapter = com.pelrevan.saraframe_klive.MMAPPSAdapter.WalletHistoryAdapter(this@MMAPPSWithdrawStatement, dataList)
                            recyclerView.adapter = walletAdapter
                            recyclerView.setHasFixedSize(true)
                            recyclerView.itemAnimator = DefaultItemAnimator()
                            walletAdapter.notifyDataSetChanged()

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(error: String?) {
                
                runOnUiThread { 
                    // The bar is hidden here too, so a failed request does not leave it spinning.
                    progressBar.visibility=View.GONE
                    Toast.makeText(this@MMAPPSWithdrawStatement, "Network Error: $error", Toast.LENGTH_SHORT).show()
                }
            }
        })

        back.setOnClickListener {
            val intent = Intent(this, MMAPPSWallet::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }
}
