/*
 * Exposes a method that web page script can call; it posts to the WebView's UI thread and starts
 * MMAPPSAddPoint with FLAG_ACTIVITY_CLEAR_TOP, leaving the web content.
 */
package com.pelrevan.saraframe_klive

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView

class JavaScriptInterface(private val webView: WebView, var context: Context) {

    @JavascriptInterface
    fun closeWebView() {
        // Leave the WebView and return to MMAPPSAddPoint
        webView.post {
            val intent = Intent(context, MMAPPSAddPoint::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
