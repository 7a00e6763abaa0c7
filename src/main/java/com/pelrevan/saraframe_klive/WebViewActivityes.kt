/*
 * Hosts the add-money page in a JavaScript-enabled WebView, whose address carries the amount and
 * username passed in the intent.
 */
package com.pelrevan.saraframe_klive

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The add-money gateway page, opened by MMAPPSAddPoint with the extras "amount" and "username":
 * native-lib's address with both as query parameters of those names. The page leaves through
 * JavaScriptInterface.closeWebView, back to MMAPPSAddPoint.
 */
class WebViewActivityes : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webviewactivityes)

        val webView = findViewById<WebView>(R.id.webview)
        // Without JavaScript, the page could not call the bridge registered below.
        webView.settings.javaScriptEnabled = true
        // The gateway's own pages and redirects stay in this WebView.
        webView.webViewClient = WebViewClient()
        // The page's script reaches this object as window.Android, which holds both the WebView
        // and this activity.
        webView.addJavascriptInterface(JavaScriptInterface(webView, this), "Android")
        // appendQueryParameter percent-encodes each value, so spaces or symbols in the username
        // can't break the address. buildUpon keeps any query the base address already has.
        val url = Uri.parse(NativeHelper().getAddMoneyUrl()).buildUpon()
            .appendQueryParameter("amount", intent.getStringExtra("amount"))
            .appendQueryParameter("username", intent.getStringExtra("username"))
            .build().toString()
        webView.loadUrl(url)
    }
}
