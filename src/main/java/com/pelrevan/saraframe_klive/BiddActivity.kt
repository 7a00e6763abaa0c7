/*
 * Shows the bid and winning history menu, with each label translated through LanguageData for the
 * session's language. Each card or bottom-bar button starts another screen with intent extras. The
 * three bid cards open MMAPPSHistory with type "Bid History", and the three winning cards open
 * MMAPPSHistory1 with type "Winning History". Within each group only "types" and "para" differ.
 * The bottom buttons open funds, game rates, this screen and the wallet, and the home card returns
 * to MainActivity.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.pelrevan.saraframe_klive.utils.LanguageData

class BiddActivity : BaseActivity() {
    /**
     * Built while the activity object is constructed, so it relies on AppContext.context already
     * being set; Application.onCreate runs before any activity is created.
     */
    private val sessionManager = SessionManager(AppContext.context)

    /**
     * Nullable views that are filled in onCreate and read there with !!, so nothing should touch
     * them before setContentView and the lookups below.
     */
    var texttt: TextView? = null
    var bidtext: TextView? = null
    var bidtext1: TextView? = null
    var wintext: TextView? = null
    var wintext2: TextView? = null
    var starbidtext: TextView? = null
    var starbidtext2: TextView? = null
    var galibidtext: TextView? = null
    var galibidtext2: TextView? = null
    var starwintext2: TextView? = null
    var starwintextt: TextView? = null
    var withtext3: TextView? = null
    var galiwin: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bidd)
        GetSession.loginGo(this, this)

        texttt = findViewById<TextView>(R.id.texttt)

        bidtext = findViewById<TextView>(R.id.bidtext)
        bidtext1 = findViewById<TextView>(R.id.bidtext1)

        wintext = findViewById<TextView>(R.id.wintext)
        wintext2 = findViewById<TextView>(R.id.wintext2)

        starbidtext = findViewById<TextView>(R.id.starbidtext)
        starbidtext2 = findViewById<TextView>(R.id.starbidtext2)

        galibidtext = findViewById<TextView>(R.id.galibidtext)
        galibidtext2 = findViewById<TextView>(R.id.galibidtext2)


        starwintext2 = findViewById<TextView>(R.id.starwintext2)
        starwintextt = findViewById<TextView>(R.id.starwintextt)


        withtext3 = findViewById<TextView>(R.id.withtext3)
        galiwin = findViewById<TextView>(R.id.galiwin)

        // Row 0 of oLanguages serves as the key row of English phrases. indexOf finds a phrase's
        // column there, and langIndex picks the row to read. If "My Bids" sat at column 3 and the
        // stored language were "2", the label would be oLanguagesx[2][3].
        var oLanguagesx = LanguageData.oLanguages

        // toInt throws NumberFormatException if the stored language is not a number. A phrase
        // missing from row 0 gives index -1, which makes the lookups below throw an
        // index-out-of-bounds exception.
        val langIndex =sessionManager.getLanguage().toInt()

        // Concatenating with "" turns the looked-up value into a String, so a null entry would
        // show as "null".
        texttt!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("My Bids")] )
        bidtext!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("Bid History")] )
        bidtext1!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("You can view market bid history")] )

        withtext3!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("Wining History")] )
        wintext2!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("You can view your market win history")] )

        starbidtext!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("Starline Bid History")] )
        starbidtext2!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("You can view your market starline bid history")] )


        galibidtext!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("Gali Bid History")] )
        galibidtext2!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("You can view your market gali bid history")] )

        // Builds the label from two separately translated words joined by a space, e.g. "Starline"
        // + " " + "Win History".
        starwintextt!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("Starline")] +" "+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("Win History")])
        galiwin!!.setText(""+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("Galidesawar")] +" "+oLanguagesx[langIndex][oLanguagesx[0].toList().indexOf("Win History")])


        val bidd = findViewById<CardView>(R.id.Bidd)
        bidd.setOnClickListener {
            val intent = Intent(this, MMAPPSHistory::class.java)
            intent.putExtra("type", "Bid History")
            intent.putExtra("types", "bid")
            intent.putExtra("para", "0")
            // With CLEAR_TOP alone, an MMAPPSHistory already in the task has the screens above it
            // closed. That instance is then recreated with this intent, because SINGLE_TOP is not
            // set.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        val layout6 = findViewById<CardView>(R.id.winng)
        layout6.setOnClickListener {
            val intent = Intent(this, MMAPPSHistory1::class.java)
            // The winning cards differ only in "types" ("winning", "gwinning", "swinning") and
            // "para" ("0" here, "1" for the other two).
            intent.putExtra("type","Winning History")
            intent.putExtra("types", "winning")
            intent.putExtra("para","0")
            startActivity(intent)

        }

        val galiwinn = findViewById<CardView>(R.id.galiwinn)
        galiwinn.setOnClickListener {
            val intent = Intent(this, MMAPPSHistory1::class.java)
            intent.putExtra("type","Winning History")
            intent.putExtra("types", "gwinning")
            intent.putExtra("para","1")
            startActivity(intent)
        }
        val b3 = findViewById<RelativeLayout>(R.id.b3)
        b3.setOnClickListener {
            val intent = Intent(this, FundActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        val b4 = findViewById<RelativeLayout>(R.id.b4)
        b4.setOnClickListener {
            val intent = Intent(this, GameRatesActivity::class.java)
            // The rates screen gets "games" set to "0".
            intent.putExtra("games","0")
            startActivity(intent)
        }

        val b1 = findViewById<RelativeLayout>(R.id.b1)
        b1.setOnClickListener {
            // This targets the current screen, so CLEAR_TOP finishes this instance and starts a
            // fresh one, which rebuilds the translated labels.
            val intent = Intent(this, BiddActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        val b2 = findViewById<RelativeLayout>(R.id.b2)
        b2.setOnClickListener {
            val intent =Intent(this,MMAPPSWallet::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        val hommm = findViewById<CardView>(R.id.homme)
        hommm.setOnClickListener {

            val intent = Intent(this, MainActivity::class.java)
            // Adding SINGLE_TOP keeps an existing MainActivity and delivers this intent through
            // onNewIntent rather than recreating it. The screens above it, this one included, are
            // closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)

        }

        val gamabid = findViewById<CardView>(R.id.starlinebid)
       gamabid.setOnClickListener {
            val intent =Intent(this,MMAPPSHistory::class.java)
            intent.putExtra("type","Bid History")
            intent.putExtra("types","sbid")
            intent.putExtra("para","1")
            startActivity(intent)
        }

        val starlinewin = findViewById<CardView>(R.id.starlinewin)
        starlinewin.setOnClickListener {
            val intent =Intent(this,MMAPPSHistory1::class.java)
            intent.putExtra("type","Winning History")
            intent.putExtra("types","swinning")
            intent.putExtra("para","1")
            startActivity(intent)
        }

        val galideswarbidd = findViewById<CardView>(R.id.galidesawarbidd)
        galideswarbidd.setOnClickListener {
            // Differs from the other two bid cards only in "types" being "gbid"; para "1" matches
            // the starline card.
            val intent =Intent(this,MMAPPSHistory::class.java)
            intent.putExtra("type","Bid History")
            intent.putExtra("types","gbid")
            intent.putExtra("para","1")
            startActivity(intent)

        }
    }
}
