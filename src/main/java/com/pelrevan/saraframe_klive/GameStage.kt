/*
 * Shows one game's menu of entry tiles and, on each tap, checks the device clock against the
 * game's open and close times before starting the matching entry screen. The launching intent
 * supplies the game name, code, open time, close time and a starlines flag; onCreate reads them
 * once into locals that every click lambda captures. The starlines flag decides up front which
 * tiles and rows are shown. Each tap parses both times and the current time as HH:mm, then either
 * starts the target activity with the same extras plus a game code and an enable or disable flag,
 * or shows a "Time Up !" toast. Some tiles accept taps until the later of the two times, others
 * only until the open time.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.pelrevan.saraframe_klive.utils.Settings

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Activity that declares no fields of its own; all per-game state lives in onCreate locals held by
 * the listeners, so a recreated activity reads it again from its intent.
 */
class GameStage : BaseActivity() {


    /**
     * Sets the layout before any findViewById, then wires twenty-two image tiles and the toolbar;
     * nothing here runs again until the activity is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_stage)

        // Both calls run before any extra is read or any listener is set, and nothing they return
        // is kept here.
        GetSession.loginGo(this@GameStage, this)
        Settings.fetch()
        // Each extra is a nullable String, and a key missing from the launching intent gives null.
        // The values are captured by every click lambda below and forwarded unchanged, so the next
        // screen sees exactly what this one received.
        val gameName = intent.getStringExtra("gamename")
        var gameCode = intent.getStringExtra("gamecode")
        var opentime = intent.getStringExtra("opentime")
        var closetime = intent.getStringExtra("closetime")
        intent.getStringExtra("disable")
        var starlines = intent.getStringExtra("starlines")
        // These views are looked up only so the starlines branch below can change their
        // visibility.
        var imge6 = findViewById<ImageView>(R.id.img6)
        var imge7 = findViewById<ImageView>(R.id.img7)
        var imge5 = findViewById<ImageView>(R.id.img5)
        var extra = findViewById<LinearLayout>(R.id.extra)
        var extra2 = findViewById<LinearLayout>(R.id.extra2)
        var jodilayout = findViewById<LinearLayout>(R.id.jodilayout)
        var layoutt3 = findViewById<LinearLayout>(R.id.layoutt3)
        var layoutt2 = findViewById<LinearLayout>(R.id.layoutt2)
        var layoutt = findViewById<LinearLayout>(R.id.layoutt)
        // Kotlin's equals on a nullable String is null-safe, so a missing starlines extra is false
        // here and falls into the else branch.
        if (starlines.equals("yes")) {
            imge5.visibility = View.GONE
            imge6.visibility = View.GONE
            imge7.visibility = View.GONE
            extra.visibility = View.GONE
            extra2.visibility = View.GONE
            // INVISIBLE, unlike the GONE used for the other views, keeps this row's space in the
            // layout, so the remaining tiles do not shift into its place.
            jodilayout.visibility = View.INVISIBLE
            layoutt3.visibility = View.GONE
            layoutt2.visibility = View.GONE
            layoutt.visibility = View.GONE
        } else {
            // Only the three images are set here; the rows hidden in the other branch keep
            // whatever visibility the layout file gives them.
            imge5.visibility = View.VISIBLE
            imge6.visibility = View.VISIBLE
            imge7.visibility = View.VISIBLE
        }
        // Tapping the toolbar finishes this activity and returns to the one below it on the back
        // stack.
        val back = findViewById<Toolbar>(R.id.toolbar)
        // A null game name leaves the title empty.
        findViewById<TextView>(R.id.namee).text = gameName
        back.setOnClickListener { finish() }

        // Single-digit tile: starts SingleDigitActivity with game "1" and uses the wide gate,
        // which accepts a tap while the clock is before either the open or the close time.
        val single = findViewById<ImageView>(R.id.single)
        single.setOnClickListener {
            // Each handler builds its own formatter and reads the clock at tap time, not at
            // creation, so a screen left open past the open time still gates correctly. Parsing
            // with "HH:mm" gives a Date on the formatter's base day in the default time zone, and
            // the clock string is built from Calendar in that same zone, so only times of day are
            // compared.
            val sdf = SimpleDateFormat("HH:mm")
            // An opentime or closetime that does not match HH:mm makes parse throw ParseException,
            // and nothing in this listener catches it.
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            // HOUR_OF_DAY runs 0 to 23, matching the HH field; the string is parsed back so that
            // currentTime lies on the same base day as time1 and time12 and before or after
            // compare them directly.
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            // Worked example with opentime "10:00" and closetime "12:00": at 09:30 both tests hold
            // and the screen opens; at 11:00 only the close test holds and it still opens; at
            // 12:00 before() is strict, so neither holds and the toast shows. If closetime is
            // earlier than opentime, being before it implies being before opentime, so only the
            // open time decides.
            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage,SingleDigitActivity::class.java)
                intent.putExtra("game", "1")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                // Tells the next screen whether the open time has passed: with the example times,
                // 11:00 sends "disable" and 09:30 sends "enable". At exactly 10:00 after() is also
                // strict, so "enable" is sent.
                if(currentTime.after(time1)){
                    intent.putExtra("disable", "disable")
                }else
                {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)
                startActivity(intent)
            } else {
                // Reached once the clock is at or past both times; no screen is started and this
                // activity stays in front.
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()

            }
        }

        // This tile starts SinglePannaActivity with game "3", behind the same wide gate and with
        // the same extras as the single-digit tile.
        val jodi = findViewById<ImageView>(R.id.img2)

        jodi.setOnClickListener {

            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            // Same wide gate as the single-digit tile; with the example times a tap at 11:00 still
            // opens the screen, now with "disable".
            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, SinglePannaActivity::class.java)

                intent.putExtra("game", "3")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)
                startActivity(intent)

            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }


        // Starts DoublePannaActivity with game "4" behind the wide gate.
        var spmotor = findViewById<ImageView>(R.id.img3)

        spmotor.setOnClickListener {

            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, DoublePannaActivity::class.java)
                intent.putExtra("game", "4")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)
                startActivity(intent)

            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()

            }
        }

        // Starts TriplePannaActivity with game "5" behind the wide gate.
        val dpmotor = findViewById<ImageView>(R.id.img4)
        dpmotor.setOnClickListener {

            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            // Taps at or after both times fall through to the toast, as in every wide-gate tile.
            if (currentTime.before(time1) || currentTime.before(time12)) {

                val intent = Intent(this@GameStage, TriplePannaActivity::class.java)

                intent.putExtra("game", "5")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)
                startActivity(intent)


            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }

        }


        // img5 is one of the three images hidden when starlines is "yes". It starts
        // GameFinalActivity with game "6" and uses the narrow gate, opening only while the clock
        // is strictly before the open time.
        val spdptp = findViewById<ImageView>(R.id.img5)
        spdptp.setOnClickListener {

            val sdf = SimpleDateFormat("HH:mm")
            // closetime is still parsed here, so a malformed closetime ends the tap with an
            // exception even though only the open time decides whether the screen opens.
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            // With opentime "10:00", a tap at 09:59 opens the screen and one at 10:00 or later
            // shows the toast, whatever the close time is.
            if (currentTime.before(time1)) {
                val intent = Intent(this@GameStage, GameFinalActivity::class.java)
                intent.putExtra("game", "6")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }


        // img6, also hidden under starlines, starts the same GameFinalActivity as img5; the game
        // extra "7" instead of "6" is what tells the two launches apart.
        val halfspdptp = findViewById<ImageView>(R.id.img6)
        halfspdptp.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            // Narrow gate: only a clock strictly before the open time opens the screen.
            if (currentTime.before(time1)) {
                val intent = Intent(this@GameStage, GameFinalActivity::class.java)
                intent.putExtra("game", "7")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }


        // img7, the third tile hidden under starlines, starts JodiDigitActivity with game "2"
        // behind the narrow gate.
        val redJodi = findViewById<ImageView>(R.id.img7)
        redJodi.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            // A tap at exactly the open time already shows the toast, because before() is strict.
            if (currentTime.before(time1)) {
                val intent = Intent(this@GameStage, JodiDigitActivity::class.java)
                intent.putExtra("game", "2")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }

        // img9 starts SpMotorActivity with game "3" behind the wide gate.
        val spmotorbulk = findViewById<ImageView>(R.id.img9)
        spmotorbulk.setOnClickListener {

            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, SpMotorActivity::class.java)

                intent.putExtra("game", "3")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }

        // img10 starts DpMotorActivity with game "4" behind the wide gate.
        val dpmotorbulk = findViewById<ImageView>(R.id.img10)
        dpmotorbulk.setOnClickListener {

            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, DpMotorActivity::class.java)

                intent.putExtra("game", "4")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }

        // img13 starts SpDpTp3Activity with game "5" and, unlike the neighbouring bulk tiles, uses
        // the narrow gate.
        val spdptpmotor = findViewById<ImageView>(R.id.img13)
        spdptpmotor.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            if (currentTime.before(time1)) {
                val intent = Intent(this@GameStage, SpDpTp3Activity::class.java)
                intent.putExtra("game", "5")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }


        // img14 starts SpDpTp2Activity with game "2" behind the wide gate.
        val halfspdptpbulk = findViewById<ImageView>(R.id.img14)
        halfspdptpbulk.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, SpDpTp2Activity::class.java)
                intent.putExtra("game", "2")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }
        // img11 starts SpDpTpActivity with game "5" behind the wide gate. The same code "5" is
        // also sent to TriplePannaActivity and SpDpTp3Activity, so the target class, not the code
        // alone, decides which screen handles it.
        val spdptpbulk = findViewById<ImageView>(R.id.img11)
        spdptpbulk.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, SpDpTpActivity::class.java)
                intent.putExtra("game", "5")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }

        // img12 starts JodiBulkActivity with game "2" behind the narrow gate.
        val redJodiBulk = findViewById<ImageView>(R.id.img12)
        redJodiBulk.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            // Only the open time matters here; with opentime "10:00" and closetime "12:00", a tap
            // at 11:00 shows the toast.
            if (currentTime.before(time1)) {
                val intent = Intent(this@GameStage, JodiBulkActivity::class.java)
                intent.putExtra("game", "2")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)
                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }

        }


        // img15 starts SinglePanaBulkActivity with game "2" behind the wide gate.
        val jodiDigitBulk = findViewById<ImageView>(R.id.img15)
        jodiDigitBulk.setOnClickListener {

            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, SinglePanaBulkActivity::class.java)
                intent.putExtra("game", "2")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)
                startActivity(intent)

            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()

            }
        }
        // img16 starts DoublePanaBulk with game "2" behind the wide gate.
        val singlePanaBulk = findViewById<ImageView>(R.id.img16)
        singlePanaBulk.setOnClickListener {

            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, DoublePanaBulk::class.java)
                intent.putExtra("game", "2")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)
                startActivity(intent)

            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()

            }
        }
        // img8 starts SingleDigitBulkActivity behind the wide gate. It is the only tile that puts
        // no "game" extra, so the receiving screen gets null if it reads that key with
        // getStringExtra.
        val playSingleLayout = findViewById<ImageView>(R.id.img8)
        playSingleLayout.setOnClickListener {

            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, SingleDigitBulkActivity::class.java)
                intent.putExtra("gamename", gameName)
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("starlines", starlines)
                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }

        // Six more tiles are looked up together here; their listeners follow in the same order.
        val img00 = findViewById<ImageView>(R.id.img00)
        val img88 = findViewById<ImageView>(R.id.img88)
        val img77 = findViewById<ImageView>(R.id.img77)
        val img55 = findViewById<ImageView>(R.id.img55)
        val img44 = findViewById<ImageView>(R.id.img44)
        val img33 = findViewById<ImageView>(R.id.img33)
        // img00 starts SpCommonActivity with game "3" behind the wide gate.
        img00.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, SpCommonActivity::class.java)
                intent.putExtra("game", "3")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }
        // img88 starts TwoDigitPanaActivity with game "2" behind the narrow gate.
        img88.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")
            // With opentime "10:00", a tap at 09:45 opens the screen and one at 10:05 shows the
            // toast, whatever the close time is.
            if (currentTime.before(time1)) {
                val intent = Intent(this@GameStage, TwoDigitPanaActivity::class.java)
                intent.putExtra("game", "2")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)


            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()

            }
        }
        // img77 starts RedJodiActivity with game "1" behind the wide gate.
        img77.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, RedJodiActivity::class.java)
                intent.putExtra("game", "1")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)
                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }
        // img55 starts CycleJodiActivity with game "2" behind the narrow gate.
        img55.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            if (currentTime.before(time1)) {
                val intent = Intent(this@GameStage, CycleJodiActivity::class.java)
                intent.putExtra("game", "2")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }


        }
        // img44 starts DpCommonActivity with game "3" behind the wide gate.
        img44.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            if (currentTime.before(time1) || currentTime.before(time12)) {
                val intent = Intent(this@GameStage, DpCommonActivity::class.java)
                intent.putExtra("game", "3")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }
        }

        // img33 starts the same CycleJodiActivity as img55 behind the same narrow gate; the game
        // extra "3" instead of "2" is the only difference between the two launches.
        img33.setOnClickListener {
            val sdf = SimpleDateFormat("HH:mm")
            val time1 = sdf.parse(opentime)
            val time12 = sdf.parse(closetime)
            val calendar = Calendar.getInstance()
            val hours = calendar.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = calendar.get(Calendar.MINUTE).toString()
            val currentTime = sdf.parse("$hours:$minutes")

            // As in every narrow-gate tile, a tap at or after the open time shows the toast even
            // if the close time has not yet been reached.
            if (currentTime.before(time1)) {
                val intent = Intent(this@GameStage, CycleJodiActivity::class.java)
                intent.putExtra("game", "3")
                intent.putExtra("code", gameCode)
                intent.putExtra("starlines", starlines)
                intent.putExtra("opentime", opentime)
                intent.putExtra("closetime", closetime)
                if (currentTime.after(time1)) {
                    intent.putExtra("disable", "disable")
                } else {
                    intent.putExtra("disable", "enable")
                }
                intent.putExtra("gamename", gameName)

                startActivity(intent)
            } else {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            }


        }


    }

}
