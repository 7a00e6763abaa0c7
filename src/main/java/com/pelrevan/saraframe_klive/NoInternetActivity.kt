/*
 * Shows a no-connection screen that closes itself once a validated internet connection exists. The
 * retry button checks the active network on demand, while a callback registered in onCreate closes
 * the screen as soon as a matching network becomes available. The callback is kept in a field so
 * that onDestroy can unregister it.
 */
package com.pelrevan.saraframe_klive

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class NoInternetActivity : AppCompatActivity() {

    private lateinit var retryBtn: Button
    private lateinit var msg: TextView
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Nullable so that onDestroy unregisters only a callback that was actually created.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)

        retryBtn = findViewById(R.id.btnRetry)
        msg = findViewById(R.id.tvMessage)
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        retryBtn.setOnClickListener {
            // Tapping while still offline does nothing visible.
            if (isInternetAvailable()) {
                returnToApp()
            }
        }

        registerNetworkCallback()
    }

    private fun returnToApp() {
        // Simply close the activity
        finish()
    }

    private fun isInternetAvailable(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline. INTERNET alone can be
        // present on a network that cannot yet reach the internet, so VALIDATED is also required.
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun registerNetworkCallback() {
        // This request asks for VALIDATED as well, so onAvailable closes the screen only for a
        // network that the retry check would accept.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // onAvailable runs off the main thread, so finish is posted to the UI thread; it
                // can fire right after registration when a matching network already exists.
                runOnUiThread {
                    returnToApp()
                }
            }
        }
        networkCallback = callback
        connectivityManager.registerNetworkCallback(networkRequest, callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
        // registered, and that exception and any other are swallowed here.
        try {
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        } catch (e: Exception) {
            // Ignore
        }
    }
}
