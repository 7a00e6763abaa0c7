/*
 * Loads one chart address into the layout's WebView, choosing the jodi or the panel address by
 * which extra is present.
 */
package com.pelrevan.saraframe_klive

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

/**
 * A game's chart page: the jodi chart for the extra "gamename" (GameResult's jodi cell), the panel
 * chart for "gamenames" (GameResult's panel cell, the chart icons of Referal and GReferal). Each
 * address is native-lib's with the game name, encoded, at its end.
 */
class webactivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webactivity)

        val jodi = intent.getStringExtra("gamename")
        // "gamename" wins whenever it is present, even if "gamenames" is also set. With neither
        // extra, the panel address gets an empty name. Uri.encode escapes spaces and other
        // reserved characters.
        val url = if (jodi != null) NativeHelper().getJodiUrl() + Uri.encode(jodi)
        else NativeHelper().getPanaUrl() + Uri.encode(intent.getStringExtra("gamenames") ?: "")
        findViewById<WebView>(R.id.webview).loadUrl(url)
    }
}
