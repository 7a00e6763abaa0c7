/*
 * Shows a how-to-play screen whose heading and first three button labels come from the
 * LanguageData table, with the row picked by the language index kept in SessionManager. Each
 * button opens its own link through an ACTION_VIEW intent, and a second intent is started if no
 * activity can take the first. The back icon hands control to the platform's back handling.
 */
package com.pelrevan.saraframe_klive

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.pelrevan.saraframe_klive.utils.LanguageData

class MMAPPSHowPlay : BaseActivity() {
    /**
     * Built from the application context when the activity is constructed, so it can be read in
     * onCreate before any view exists.
     */
    private val sessionManager = SessionManager(AppContext.context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_play)
        GetSession.loginGo(this, this)
        val textView = findViewById<TextView>(R.id.howtoplaytext)
        val btn1 = findViewById<Button>(R.id.submit1)
        val btn2 = findViewById<Button>(R.id.submit2)
        val btn3 = findViewById<Button>(R.id.submit3)
        val btn4 = findViewById<Button>(R.id.submit4)
        val oLanguages: Array<Array<String>> = LanguageData.oLanguages
        // Row 0 of oLanguages holds the keys and each later row holds a language. indexOf finds
        // the key's column and the session language picks the row. For example, with language "2"
        // and "How To Play" at column 5, the text is oLanguages[2][5]. Every key used must be
        // present in row 0, and the stored language must parse as an Int inside the table's rows.
        textView.text = "" + oLanguages[sessionManager.getLanguage().toInt()][oLanguages[0].indexOf("How To Play")]
        btn1.text = "" + oLanguages[sessionManager.getLanguage().toInt()][oLanguages[0].indexOf("How to Deposit Video")]
        btn2.text = "" + oLanguages[sessionManager.getLanguage().toInt()][oLanguages[0].indexOf("How to withdraw video")]
        btn3.text = "" + oLanguages[sessionManager.getLanguage().toInt()][oLanguages[0].indexOf("How to play Game video")]
        val btnback = findViewById<ImageView>(R.id.back)

        btnback.setOnClickListener {
            // From Android 13 the dispatcher is used, so any registered back callbacks run; older
            // versions call onBackPressed directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }

        val link1 = ""
        val link2 = ""
        val link3 = ""
        val link4 = ""

        if (!TextUtils.isEmpty("")) {
            btn1.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty("")) {
            btn2.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty("")) {
            btn3.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty("")) {
            btn4.visibility = View.VISIBLE
        }

        // startActivity throws ActivityNotFoundException when no app handles the view intent; only
        // then is the second intent started.
        btn1.setOnClickListener {
            val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link1))
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("$link1"))
            try {
                startActivity(appIntent)
            } catch (ex: ActivityNotFoundException) {
                startActivity(webIntent)
            }
        }

        btn2.setOnClickListener {
            val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link2))
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("$link2"))
            try {
                startActivity(appIntent)
            } catch (ex: ActivityNotFoundException) {
                startActivity(webIntent)
            }
        }

        btn3.setOnClickListener {
            val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link3))
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("$link3"))
            try {
                startActivity(appIntent)
            } catch (ex: ActivityNotFoundException) {
                startActivity(webIntent)
            }
        }

        btn4.setOnClickListener {
            val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link4))
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("$link4"))
            try {
                startActivity(appIntent)
            } catch (ex: ActivityNotFoundException) {
                startActivity(webIntent)
            }
        }
    }
}
