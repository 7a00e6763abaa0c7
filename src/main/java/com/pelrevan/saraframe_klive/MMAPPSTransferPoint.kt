/*
 * Shows a notice screen. After GetSession.loginGo it sets the heading to the "Notice Board" label
 * in the saved language, found by that label's column in LanguageData row 0. The back icon
 * finishes the activity.
 */
package com.pelrevan.saraframe_klive

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.pelrevan.saraframe_klive.utils.LanguageData

class MMAPPSTransferPoint : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_point)
        GetSession.loginGo(this, this)
        val textnotice = findViewById<TextView>(R.id.textnotice)
        val sessionManager = SessionManager(AppContext.context)

        val langlist = sessionManager.getLanguage().toInt()
        textnotice.text=""+ LanguageData.oLanguages[langlist][LanguageData.oLanguages[0].toList().indexOf("Notice Board")];


        val back: ImageView
        back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener {
            finish()
        }
    }
}
