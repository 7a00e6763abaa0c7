/*
 * Builds the notification settings screen. Its labels are translated from the saved language, five
 * tiles open other screens, and three switches show and store on/off flags in SessionManager. Each
 * switch follows the same order: its stored flag is read and applied first, and only then is its
 * change listener attached. Because of this order, restoring the state when the screen opens
 * neither shows a toast nor writes the flag back. A toggle by the user stores "1" for on or "0"
 * for off and shows a short toast.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView

import com.pelrevan.saraframe_klive.utils.LanguageData

class Notification : BaseActivity() {
    /**
     * Built from the application-wide context while the field is initialized, so it is ready
     * before onCreate runs and does not depend on this activity's views.
     */
    private val sessionManager =
        SessionManager(AppContext.context)
    var switchButton: SwitchCompat? = null//mainnotification
    var switchButton2: SwitchCompat? = null//galinotification
    var switchButton3: SwitchCompat? = null//starnotification

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        val galitxt: TextView = findViewById(R.id.galitxt)
        val starlinetxt: TextView = findViewById(R.id.starlinetxt)
        val maintext: TextView = findViewById(R.id.maintext)
        val notificationtxt: TextView = findViewById(R.id.notificationtxt)
        val settingtxt: TextView = findViewById(R.id.settingtxt)

        // Labels are looked up by position: the English text is found in the default table
        // oLanguages[0], and the same index is read from the table chosen by the stored language
        // number. For example, if "Setting" sits at index 5 of the default table and the stored
        // language is "2", settingtxt shows oLanguages[2][5].
        val oLanguages = LanguageData.oLanguages
        val lang = oLanguages[sessionManager.getLanguage().toInt()]
        val defaultLang = oLanguages[0]

        galitxt.text = "" + lang[defaultLang.toList().indexOf("Gali Desawar Notification")]
        starlinetxt.text = "" + lang[defaultLang.toList().indexOf("Starline Notification")]
        maintext.text = "" + lang[defaultLang.toList().indexOf("Main Notification")]
        notificationtxt.text = "" + lang[defaultLang.toList().indexOf("Notification Settings")]
        settingtxt.text = "" + lang[defaultLang.toList().indexOf("Setting")]

        val b1: RelativeLayout = findViewById(R.id.b1)
        // CLEAR_TOP means that if the target screen is already in the back stack, the screens
        // above it, this one included, are closed instead of a second copy being stacked; the
        // other three tiles below use the same flag.
        b1.setOnClickListener {
            val intent = Intent(this@Notification, BiddActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val b3: RelativeLayout = findViewById(R.id.b3)
        b3.setOnClickListener {
            val intent = Intent(this@Notification, FundActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val b4: RelativeLayout = findViewById(R.id.b4)
        b4.setOnClickListener {
            val intent = Intent(this@Notification, GameRatesActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        val b2: RelativeLayout = findViewById(R.id.b2)
        b2.setOnClickListener {
            val intent = Intent(this@Notification, MMAPPSWallet::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        val hommme: CardView = findViewById(R.id.homme)
        hommme.setOnClickListener {
            val intent = Intent(this@Notification, MainActivity::class.java)
            // SINGLE_TOP is added for the home card, so an existing MainActivity left on top after
            // clearing is reused and gets the intent through onNewIntent instead of being
            // recreated.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
        switchButton = findViewById(R.id.switchButton)
        switchButton2 = findViewById(R.id.switchButton2)
        switchButton3 = findViewById(R.id.switchButton3)

        // Only a stored "1" turns the switch on; an empty value or any other value leaves the
        // switch in the state the layout gives it.
        if (!TextUtils.isEmpty(sessionManager.getMainnotification())) {
            if (sessionManager.getMainnotification() == "1") {
                switchButton!!.isChecked = true
            }
        }

        // Attached after the initial isChecked assignment, so restoring the saved state does not
        // fire this listener; only later toggles reach it.
        switchButton!!.setOnCheckedChangeListener { compoundButton, _ ->
            var results = "0"
            if (compoundButton.isChecked) {
                results = "1"
                Toast.makeText(
                    this@Notification,
                    "Notification ON",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this@Notification,
                    "Notification OFF",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Stored as the string "1" or "0", the same form the check above compares against when
            // the screen opens again.
            sessionManager.setMainNotification(results)

            var token = sessionManager.getToken()
            var username = sessionManager.getUsername()
        }



        // The Gali switch repeats the main switch's pattern with its own stored flag: read it,
        // turn the switch on when it is "1", then attach the listener.
        if (!TextUtils.isEmpty(sessionManager.getGalinotification())) {
            if (sessionManager.getGalinotification() == "1") {
                switchButton2!!.isChecked = true
            }
        }

        switchButton2!!.setOnCheckedChangeListener { compoundButton, _ ->
            var results = "0"
            if (compoundButton.isChecked) {
                results = "1"
                Toast.makeText(
                    this@Notification,
                    "Notification ON",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this@Notification,
                    "Notification OFF",
                    Toast.LENGTH_SHORT
                ).show()
            }
            sessionManager.setGaliNotification(results)

            var token = sessionManager.getToken()
            var username = sessionManager.getUsername()
        }



        // The Starline switch uses the same read, apply, then listen order, backed by its own
        // stored flag.
        if (!TextUtils.isEmpty(sessionManager.getStarnotification())) {
            if (sessionManager.getStarnotification() == "1") {
                switchButton3!!.isChecked = true
            }
        }

        switchButton3!!.setOnCheckedChangeListener { compoundButton, _ ->
            var results = "0"
            if (compoundButton.isChecked) {
                results = "1"
                Toast.makeText(
                    this@Notification,
                    "Notification ON",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this@Notification,
                    "Notification OFF",
                    Toast.LENGTH_SHORT
                ).show()
            }

            sessionManager.setStarNotification(results)

            var token = sessionManager.getToken()
            var username = sessionManager.getUsername()
        }


    }
}
