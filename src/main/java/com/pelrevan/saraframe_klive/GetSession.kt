package com.pelrevan.saraframe_klive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object GetSession {
    internal var TAG = "GET SESSION";
    /**
     * session() resets this flag to false at the start of each request. When a request fails or
     * times out, sessioncheck does not clear the local session.
     */
    internal var isError = false;

    /**
     * Blocks the caller for up to 5 s. It returns null on a timeout, on a request failure, or when
     * "session" is missing.
     */
    fun session(): JSONObject? {
        var dataObject: JSONObject? = null
        isError = false
        val latch = CountDownLatch(1) // Used to wait for async call before returning
        
        fetchHttp.get("/session/", object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                try {
                    val jsonObject = JSONObject(response)
                    // dataObject is set before the wallet is read, so if the wallet is missing or
                    // the balance is not an integer, the session is still returned and isError is
                    // set.
                    dataObject = jsonObject.getJSONObject("session")
                    val walletObject: JSONObject? = jsonObject.getJSONObject("wallet")
                    Log.d("Wallet Balance", "$walletObject")
                    if(walletObject != null) {
                        SessionManager(AppContext.context).setWallet(walletObject.getString("balance").toInt())
                    }

                    Log.d(TAG, "✅ Device Session fetched from API")
                } catch (e: Exception) {
                    Log.e(TAG, "Error parsing device ID response", e)
                    isError = true
                } finally {
                    latch.countDown() // Unblock the waiting thread

                }
            }

            override fun onError(error: String?) {
                Log.e(TAG, "❌ Failed to fetch device ID: $error")
                isError = true
                latch.countDown() // Unblock the waiting thread
            }
        })

        val completed = latch.await(  // Wait for the async call to complete
            5, TimeUnit.SECONDS
        )
        if (!completed) isError = true
        return dataObject
    }

    fun isInternetAvailable(): Boolean {
        val connectivityManager = AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        // VALIDATED requires the network to have passed a connectivity check, not just to be
        // connected.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    fun sessioncheck(context: Context,activity:Activity) {
        if (isInternetAvailable()) {

            val session = SessionManager(AppContext.context)
            val uuid = session.getUuid()
            val sess = session()

            // No session on the server: drop the local one
            if (!isError && (sess == null || sess.length() == 0)) {
                session.clearSession()
            }
        }else {
            val intent = Intent(context, NoInternetActivity::class.java)
            // The current activity is not finished here, and loginGo still goes on to its login
            // check.
            activity.startActivity(intent)
        }
    }

    fun loginGo(context: Context,activity:Activity) {
        val session = SessionManager(AppContext.context)

        // Must run before isLoggedIn, because a session cleared here is what sends the user to
        // login.
        sessioncheck(context,activity)  // Still checking UUID or internet/session logic

        if (!session.isLoggedIn()) {  // Only navigate if not logged in
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(context, LoginActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }, 2000) // 2 sec delay
        }
    }
}
