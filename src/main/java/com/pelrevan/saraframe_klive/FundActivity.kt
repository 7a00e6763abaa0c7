/*
 * Shows a funds menu screen. After a call to GetSession.loginGo, it fills each label from the
 * LanguageData table in the user's chosen language and wires every card and bottom-bar item to
 * launch another screen with an Intent. The lookups depend on row 0 of oLanguages holding the
 * English keys and on the session language being a row index, so views must be bound before the
 * texts are set. The two history cards share FundHistory and differ only in their extras.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.pelrevan.saraframe_klive.utils.LanguageData

class FundActivity : BaseActivity() {
    var addhistoryy : TextView? = null
    var addhistoryy2 : TextView? = null
    var withtext : TextView? = null
    var withtext2 : TextView? = null
    var withtext3 : TextView? = null
    var withtext4 : TextView? = null
    var addbanktext : TextView? = null
    var addbanktext2 : TextView? = null
    var addfundtext2 : TextView? = null
    var addfundtext : TextView? = null
    var texttt : TextView? = null
    /**
     * Built when the activity object is constructed, before onCreate, and uses AppContext.context
     * rather than this activity as its context.
     */
    val sessionManager = SessionManager(AppContext.context)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activityfund)
        GetSession.loginGo(this,this)
        texttt = findViewById<TextView>(R.id.texttt)
        addhistoryy = findViewById<TextView>(R.id.addhistoryy)
        addhistoryy2 = findViewById<TextView>(R.id.addhistoryy2)
        withtext = findViewById<TextView>(R.id.withtext)
        withtext2 = findViewById<TextView>(R.id.withtext2)
        withtext3 = findViewById<TextView>(R.id.withtext3)
        withtext4 = findViewById<TextView>(R.id.withtext4)
        addbanktext = findViewById<TextView>(R.id.addbanktext)
        addbanktext2 = findViewById<TextView>(R.id.addbanktext2)
        addfundtext2 = findViewById<TextView>(R.id.addfundtext2)
        addfundtext = findViewById<TextView>(R.id.addfundtext)
        // Translation works in two steps: the column is found by searching row 0 for the English
        // key, and the row comes from the session language. For example, if "Funds" sits at
        // position 3 in row 0 and the language is 2, the text is oLanguages[2][3].
        val oLanguages = LanguageData.oLanguages
        // getLanguage() must return a numeric string within the table's row range; toInt() throws
        // NumberFormatException on anything else.
        val lang = sessionManager.getLanguage().toInt()
        // Keys must match the row 0 entries exactly, because indexOf gives -1 for a missing key.
        // Prefixing "" turns the entry into a String.
        texttt!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("Funds")]
        addhistoryy!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("Add History")]
        addhistoryy2!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("you can check your add fund history")]
        withtext!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("Withdraw Funds")]
        withtext2!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("you can add withdraw winnings")]
        withtext3!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("Withdraw History")]
        withtext4!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("you can check your withdraw history")]
        addbanktext!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("Add Bank Details")]
        addbanktext2!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("Add your bank details for withdraw")]
        addfundtext2!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("you can add fund to your wallet")]
        addfundtext!!.text = "" + oLanguages[lang][oLanguages[0].indexOf("Add Fund")]

        // Gives each click lambda below an explicit Context for its Intent.
        val activity = this
            // The FundHistory extras pick the record kind: "types" is "withdraw" here and
            // "deposit" on the add-history card, "type" carries the title text, and both cards
            // pass "para" as "0".
            val withdrawh  = findViewById<CardView>(R.id.with)
            withdrawh.setOnClickListener {
                val i1 = Intent(activity, FundHistory::class.java)
                i1.putExtra("type", "Withdraw History")
                i1.putExtra("types", "withdraw")
                i1.putExtra("para", "0")
                // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of
                // the target in the task, so repeated taps do not keep stacking screens.
                i1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i1)
            }
            val fund = findViewById<CardView>(R.id.withdrawfund)
            fund.setOnClickListener {
                val i1 = Intent(activity, MMAPPSWithdrawPoint::class.java)
                i1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i1)
            }
            val addpoint = findViewById<CardView>(R.id.addpoint)
            addpoint.setOnClickListener {
                val i1 = Intent(activity, MMAPPSAddPoint::class.java)
                i1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i1)
            }
            val addhiss = findViewById<CardView>(R.id.img8)
            addhiss.setOnClickListener {
                val i1 = Intent(activity, FundHistory::class.java)
                i1.putExtra("type", "Add Fund History")
                i1.putExtra("types", "deposit")
                i1.putExtra("para", "0")
                i1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i1)
            }
            val layout9 = findViewById<CardView>(R.id.bank)
            layout9.setOnClickListener {
                val i1 = Intent(activity, MMAPPSBank::class.java)
                i1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i1)
            }

            val b1 = findViewById<RelativeLayout>(R.id.b1)
            b1.setOnClickListener {
                val i1 = Intent(activity, BiddActivity::class.java)
                i1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i1)
            }
            val b3 = findViewById<RelativeLayout>(R.id.b3)
            // Relaunches this same screen. With CLEAR_TOP but no SINGLE_TOP, a standard-mode
            // instance is finished and created again, which reruns onCreate and the label lookups.
            b3.setOnClickListener {
                val i1 = Intent(activity, FundActivity::class.java)
                i1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i1)
            }
            val b4 = findViewById<RelativeLayout>(R.id.b4)
            // Unlike the other buttons, this sets no flags, so each tap stacks a new
            // GameRatesActivity with "games" set to "0".
            b4.setOnClickListener {
                val i1 = Intent(activity, GameRatesActivity::class.java)
                i1.putExtra("games", "0")
                startActivity(i1)
            }
            val b2 = findViewById<RelativeLayout>(R.id.b2)
            b2.setOnClickListener {
                val i1 = Intent(activity, MMAPPSWallet::class.java)
                i1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i1)
            }
            val hommme = findViewById<CardView>(R.id.homme)
            hommme.setOnClickListener {
                val i1 = Intent(activity, MainActivity::class.java)
                // Adding SINGLE_TOP to CLEAR_TOP lets an existing MainActivity receive the Intent
                // through onNewIntent instead of being destroyed and recreated.
                i1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(i1)
            }


    }
}
