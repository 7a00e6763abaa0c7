/*
 * Lets the user pick an app language from eight tiles, each keyed by a numeric code string, and
 * stores the choice before moving on. onCreate builds the code-to-views map, highlights the stored
 * language, and wires every tile to selectLanguage, which resets all tiles, then highlights one
 * and records its code. The continue button saves that code through SessionManager and picks the
 * next screen from the login state and the stored user id. If nothing is selected, it shows a
 * toast instead.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton

class Translate : BaseActivity() {
    /** Maps language code to pair of RelativeLayout and TextView */ // Language mappings
    private lateinit var languageViews: Map<String, Pair<RelativeLayout, TextView>>

    /**
     * Null until selectLanguage finds a matching code; the continue handler treats null as nothing
     * chosen.
     */
    private var selectedLanguageCode: String? = null
    private lateinit var continueButton: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translate)
        val langname=SessionManager(AppContext.context).getLanguage()
        Log.d("Language",langname)
        // Initialize language mapping
        languageViews = mapOf(
            "8" to (findViewById<RelativeLayout>(R.id.English) to findViewById(R.id.englishtext)),
            "5" to (findViewById<RelativeLayout>(R.id.hindi) to findViewById(R.id.hinditext)),
            "3" to (findViewById<RelativeLayout>(R.id.bangla) to findViewById(R.id.banglatext)),
            "2" to (findViewById<RelativeLayout>(R.id.kanada) to findViewById(R.id.kanadatext)),
            "1" to (findViewById<RelativeLayout>(R.id.telugu) to findViewById(R.id.telugutext)),
            "4" to (findViewById<RelativeLayout>(R.id.gujrati) to findViewById(R.id.gujratitext)),
            "7" to (findViewById<RelativeLayout>(R.id.marathi) to findViewById(R.id.marathitext)),
            "6" to (findViewById<RelativeLayout>(R.id.tamil) to findViewById(R.id.tamiltext))
        )
        // Runs before the click listeners exist, so a stored code preselects its tile; a code
        // missing from the map, such as "9", leaves every tile in its reset style.
        selectLanguage(langname)
        continueButton = findViewById(R.id.continuee)

        languageViews.forEach { (code, viewPair) ->
            viewPair.first.setOnClickListener {
                selectLanguage(code)
            }
        }

        continueButton.setOnClickListener {
            // let returns saveLanguagePreference's Unit result, which is not null, so the toast
            // after ?: appears only when selectedLanguageCode is null.
            selectedLanguageCode?.let {
                saveLanguagePreference(it)
            }?: Toast.makeText(this, "कृपया पहले एक भाषा चुनें", Toast.LENGTH_SHORT).show()
        }
        navigateToDashboard()
    }

    private fun selectLanguage(languageCode: String) {
        // Reset all selections
        resetAllLanguageUI()

        // Highlight selected language
        val (container, label) = languageViews[languageCode] ?: return
        // Set only after the lookup succeeds, so an unknown code clears every highlight but keeps
        // the earlier selection in this field.
        selectedLanguageCode = languageCode

        container.setBackgroundColor(Color.parseColor("#F9AF28"))
        label.setTextColor(Color.WHITE)
    }

    private fun resetAllLanguageUI() {
        languageViews.values.forEach { (container, label) ->
            container.setBackgroundResource(R.drawable.corneryellow)
            label.setTextColor(Color.parseColor("#F9AF28"))
        }
    }
    private fun navigateToDashboard() {
    }

    private fun saveLanguagePreference(languageCode: String) {
        Log.d("Language Code",languageCode)
        SessionManager(AppContext.context).setLang(languageCode)
        GetSession.sessioncheck(this, this)
        // Checked in order: a logged-in user goes to MainActivity with CLEAR_TOP, a non-empty
        // stored user id goes to login, and anything else goes to registration.
        if (SessionManager(AppContext.context).isLoggedIn()) {
            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else if (SessionManager(AppContext.context).getUserId() != "") {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
