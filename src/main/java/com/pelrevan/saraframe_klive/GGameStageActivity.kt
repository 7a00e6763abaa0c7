/*
 * Shows one game's three bet entries and, on each tap, compares the current hour and minute with
 * the game's open and close times before opening a bet screen. The game name, code and both times
 * come in as Intent extras and are passed on, together with a game number, fixed flags and a
 * computed "disable" extra. The two single-digit entries open SingleDigitActivity, and the jodi
 * entry opens JodiDigitActivity under a stricter rule. A late tap shows a "Time Up !" toast
 * instead.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.pelrevan.saraframe_klive.utils.Settings
import java.text.SimpleDateFormat
import java.util.Calendar

class GGameStageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ggame_stage)
        // When a validated network is present, loginGo waits up to 5 seconds for the session
        // request and clears the local session if the server returns none; without a network it
        // starts NoInternetActivity. If the user is not logged in, LoginActivity starts 2 seconds
        // later, so the setup below still runs first.
        GetSession.loginGo(this@GGameStageActivity,this)

        Settings.fetch()

        val gamename = intent.getStringExtra("gamename");
        val gameCode = intent.getStringExtra("gamecode")
        val opentime = intent.getStringExtra("opentime")
        val closetime = intent.getStringExtra("closetime")
        val disable = intent.getStringExtra("disable")
        val starlines = intent.getStringExtra("starlines")
        val name: TextView = findViewById(R.id.namee)
        name.text = gamename

        // A tap anywhere on the toolbar closes this screen.
        findViewById<Toolbar>(R.id.toolbar).setOnClickListener {
            finish()
        }

        val single:LinearLayout = findViewById(R.id.single)
        single.setOnClickListener {

            // Only hour and minute are parsed, so all three Dates fall on the same default day and
            // compare as times of day. Seconds are dropped, so 14:59:59 counts as 14:59.
            val sdf = SimpleDateFormat("HH:mm")
            val opening = sdf.parse(opentime)
            val closing = sdf.parse(closetime)
            val rightNow = Calendar.getInstance()
            val Hr = rightNow[Calendar.HOUR_OF_DAY].toString()
            val Mm = rightNow[Calendar.MINUTE].toString()

            // Calendar fields give strings such as "9:5", which this parser still reads as 09:05
            // because the digit count of the pattern is not enforced when parsing.
            val userDate = sdf.parse("$Hr:$Mm")

            // Bets are open until the close time; after the open time the open bet is disabled
            if (userDate.before(opening) || userDate.before(closing)) {
                val i = Intent(this@GGameStageActivity, SingleDigitActivity::class.java)
                // The left entry sends game "1" with "left", and the img2 entry sends game "3"
                // with "right". These are the only extras that differ between the two.
                i.putExtra("game", "1")
                i.putExtra("code", gameCode)
                i.putExtra("starlines", "no")
                i.putExtra("gali", "yes")
                i.putExtra("digit_left_right", "left")
                i.putExtra("opentime", opentime)
                i.putExtra("closetime", closetime)
                if (userDate.after(opening)) {

                    i.putExtra("disable", "disable")
                } else {

                    i.putExtra("disable", "enable")
                }

                i.putExtra("gamename", gamename)


                startActivity(i)

            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }

        val img2:LinearLayout = findViewById(R.id.img2)
        img2.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val opening = sdf.parse(opentime)
            val closing = sdf.parse(closetime)
            val rightNow = Calendar.getInstance()
            val Hr = rightNow[Calendar.HOUR_OF_DAY].toString()
            val Mm = rightNow[Calendar.MINUTE].toString()

            val userDate = sdf.parse("$Hr:$Mm")

            if (userDate.before(opening) || userDate.before(closing)) {
                val i = Intent(this@GGameStageActivity, SingleDigitActivity::class.java)
                i.putExtra("game", "3")
                i.putExtra("code", gameCode)
                i.putExtra("starlines", "no")
                i.putExtra("gali", "yes")
                i.putExtra("digit_left_right", "right")
                i.putExtra("opentime", opentime)
                i.putExtra("closetime", closetime)
                if (userDate.after(opening)) {

                    i.putExtra("disable", "disable")
                } else {

                    i.putExtra("disable", "enable")
                }

                i.putExtra("gamename", gamename)


                startActivity(i)

            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }

        val img7:LinearLayout = findViewById(R.id.img7)
        // This entry sends game "2" and no digit_left_right extra. The close time plays no part in
        // the check here: with open 15:00, any tap at 15:00 or later shows the toast.
        img7.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val opening = sdf.parse(opentime)
            val closing = sdf.parse(closetime)
            val rightNow = Calendar.getInstance()
            val Hr = rightNow[Calendar.HOUR_OF_DAY].toString()
            val Mm = rightNow[Calendar.MINUTE].toString()

            val userDate = sdf.parse("$Hr:$Mm")

            // Jodi bets are only allowed before the open time
            if (userDate.before(opening)) {
                val i = Intent(this@GGameStageActivity, JodiDigitActivity::class.java)
                i.putExtra("game", "2")
                i.putExtra("code", gameCode)
                i.putExtra("starlines", "no")
                i.putExtra("gali", "yes")
                i.putExtra("opentime", opentime)
                i.putExtra("closetime", closetime)
                if (userDate.after(opening)) {

                    i.putExtra("disable", "disable")
                } else {

                    i.putExtra("disable", "enable")
                }

                i.putExtra("gamename", gamename)


                startActivity(i)

            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
