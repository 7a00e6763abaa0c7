/*
 * Shows the user's wallet balance and acts as a hub that opens the add, withdraw, history, bid,
 * fund, rate and passbook screens. Everything happens in onCreate. It sets the layout, calls
 * GetSession.loginGo, slides the main image in from the right and, when that slide ends, writes
 * the balance into R.id.wallet. The balance comes from the SessionManager field and is read again
 * at each use. The remaining views only get click listeners, each of which builds an Intent and
 * starts another activity.
 */
package com.pelrevan.saraframe_klive

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView

class MMAPPSWallet : BaseActivity() {

    private lateinit var mainImage: ImageView
    /**
     * Created together with the activity object, so it reads AppContext.context before onCreate
     * runs; both balance labels take their value from it.
     */
    private val sessionManager = SessionManager(AppContext.context)


    @SuppressLint("MissingInflatedId", "WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        GetSession.loginGo(this, this)

        mainImage = findViewById(R.id.main)
// Translate the image horizontally from right to left
        val translationXValue =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500f, resources.displayMetrics)
        // The start offset is 500dp turned into pixels for this screen. At density 2.0 that is
        // 1000px, which puts the image off to the right before the animator brings it back to 0.
        mainImage.translationX = translationXValue

// Create an ObjectAnimator to animate the translation
        val animator = ObjectAnimator.ofFloat(mainImage, "translationX", 0f)
        animator.duration = 1000 // Animation duration in milliseconds
        // R.id.wallet stays unset until the slide finishes, about one second after onCreate.
        // onAnimationEnd also fires if the animator is cancelled, so the label is still filled in
        // that case.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Animation ended, show the wallet value
                val wallet = sessionManager.getWallet().toString()
                val wallets = findViewById<TextView>(R.id.wallet)
                wallets.text = "₹ $wallet"
            }
        })
        animator.start()

        val textss = findViewById<TextView>(R.id.textss)
        // This label shows the balance at once, unlike R.id.wallet. Each reads
        // sessionManager.getWallet() when it runs.
        textss.text = "₹ ${sessionManager.getWallet()}"

        val back = findViewById<ImageView>(R.id.back)

        back.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task. Unlike
            // the home card below, it is not paired with SINGLE_TOP, so a standard-mode
            // MainActivity is itself recreated rather than reused.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)

        }



        val card2 = findViewById<LinearLayout>(R.id.card2)
        card2.setOnClickListener {
                val intent = Intent(this, MMAPPSAddPoint::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)


        }

        val card4 = findViewById<LinearLayout>(R.id.card4)
        card4.setOnClickListener {
            val intent = Intent(this, MMAPPSWithdrawPoint::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)


        }



        // winning history
        val layout6 = findViewById<LinearLayout>(R.id.section7)
        layout6.setOnClickListener {


            // All four history entries open the same MMAPPSHistory screen and differ only in the
            // type label and the types value; para is "0" in each.
            val intent = Intent(this, MMAPPSHistory::class.java)
            intent.putExtra("type", "Winning History")
            intent.putExtra("types", "winning")
            intent.putExtra("para", "0")
            startActivity(intent)



        }



        // bid history
        val layout8 = findViewById<LinearLayout>(R.id.section8)
        layout8.setOnClickListener {

            val intent = Intent(this, MMAPPSHistory::class.java)
            intent.putExtra("type", "Bid History")
            intent.putExtra("types", "bid")
            intent.putExtra("para", "0")
            startActivity(intent)


        }



        // fund history
        val addhis = findViewById<LinearLayout>(R.id.addhis)
        addhis.setOnClickListener {

            val intent = Intent(this, MMAPPSHistory::class.java)
            intent.putExtra("type", "Add Fund History")
            intent.putExtra("types", "deposit")
            intent.putExtra("para", "0")
            startActivity(intent)
        }
        val withdrawh = findViewById<LinearLayout>(R.id.withdrawh)
        withdrawh.setOnClickListener {

            val intent = Intent(this, MMAPPSHistory::class.java)
            intent.putExtra("type", "Withdraw History")
            intent.putExtra("types", "withdraw")
            intent.putExtra("para", "0")
            startActivity(intent)
        }





                        val b1 = findViewById<RelativeLayout>(R.id.b1)
                        b1.setOnClickListener {
                        val intent = Intent(this, BiddActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)

                    }

                    val b3 = findViewById<RelativeLayout>(R.id.b3)
                    b3.setOnClickListener {

                        val intent = Intent(this, FundActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)

                    }
                    val b4 = findViewById<RelativeLayout>(R.id.b4)
                    b4.setOnClickListener {

                        // Unlike b1 to b3, this launch sets no flags, so GameRatesActivity is
                        // simply added on top of this screen; it also passes games as "0".
                        val intent = Intent(this, GameRatesActivity::class.java)
                        intent.putExtra("games", "0")
                        startActivity(intent)

                    }
                    val b2 = findViewById<RelativeLayout>(R.id.b2)
                    b2.setOnClickListener {

                        val intent = Intent(this, PassbookActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)

                    }


        val homme = findViewById<CardView>(R.id.homme)
        homme.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // With SINGLE_TOP added, a MainActivity left on top after the clear receives this
            // intent in onNewIntent instead of being recreated.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }





    }


}
