/*
 * Shows an animated splash screen and registers a high-priority notification channel, then routes
 * to the next screen. Four labels fade in 500 ms apart while the logo animates. At 2500 ms the
 * session is checked and MainActivity, LoginActivity or Translate is started. Each route finishes
 * this activity.
 */
package com.pelrevan.saraframe_klive

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.material.textfield.TextInputEditText
import com.pelrevan.saraframe_klive.utils.Settings

import java.util.Locale

class MMAPPSSplash : BaseActivity() {

    var progressBar: ProgressBar? = null
    var i = 0
    var card_login1: CardView? = null
    var card_login2: CardView? = null
    var first: RelativeLayout? = null
    var editText: EditText? = null
    var npassword: EditText? = null
    var cpassword: EditText? = null
    var num_input: TextInputEditText? = null
    var num_input2: TextInputEditText? = null


    private val sessionManager = SessionManager(AppContext.context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // This is called before any view setup, and nothing in this method waits for its result.
        Settings.fetch();


        // Notification channels exist only from Android 8.0 (API 26), so older versions skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel whose id already exists only updates its name and description, so
            // repeating this on every launch does not reset the user's settings for it.
            val channel = NotificationChannel( "ssara111" ,
                "High Priority Notifications",
                importance).apply {
                description = "This channel is used for high-priority notifications."
                canShowBadge()
                setShowBadge(true)
                enableLights(true)
                setLightColor(Color.WHITE)
                enableVibration(true)
                // The first value is a delay and the rest alternate on and off: wait 100 ms,
                // vibrate 200, pause 300, vibrate 400, pause 500.
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            }

            val notificationManager: NotificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }


        // Find views by their IDs
        val logo = findViewById<ImageView>(R.id.image)

        val textView1 = findViewById<TextView>(R.id.text1)

        val textView2 = findViewById<TextView>(R.id.text2)

        val textView3 = findViewById<TextView>(R.id.text3)

        val textView4 = findViewById<TextView>(R.id.text4)


        // Locale.ROOT gives the same result on every device and avoids language-specific rules
        // such as the Turkish dotted i.
        textView1.text = textView1.text.toString().uppercase(Locale.ROOT)
        textView2.text = textView2.text.toString().uppercase(Locale.ROOT)
        textView3.text = textView3.text.toString().uppercase(Locale.ROOT)
        textView4.text = textView4.text.toString().uppercase(Locale.ROOT)


        val fadeScaleAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_scale)

        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // in onCreate. The four posts fire at 500, 1000, 1500 and 2000 ms, so the labels appear
        // one after another.
        Handler().postDelayed({
            fadeInText1(textView1, fadeScaleAnimation)
        }, 500)

        Handler().postDelayed({
            fadeInText2(textView2, fadeScaleAnimation)
        }, 1000)

        Handler().postDelayed({
            fadeInText3(textView3, fadeScaleAnimation)
        }, 1500)

        Handler().postDelayed({
            fadeInText4(textView4, fadeScaleAnimation)
        }, 2000)








        val scaleAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        val rotate: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
        // Zero repeats plays the rotation once, and fillAfter keeps the logo at its final angle.
        rotate.repeatCount = 0
        rotate.fillAfter = true
        logo.startAnimation(scaleAnimation)
        logo.startAnimation(rotate)


        val handler = Handler(Looper.getMainLooper())
        // This fires at 2500 ms, half a second after the last label starts fading in.
        handler.postDelayed({
            // This runs before isLoggedIn is read, so any session change it makes synchronously is
            // seen by the routing below.
            GetSession.sessioncheck(this, this)
            // Check if session data exists
            if (sessionManager.isLoggedIn()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    // finish() takes the splash off the back stack, so pressing back on the next
                    // screen does not return here.
                    finish()
                }, 10)
            } else {
                // When not logged in, a non-empty stored user id leads to LoginActivity and an
                // empty one leads to Translate.
                if (sessionManager.getUserId() != ""){
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    }, 10)
                }else{
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(this, Translate::class.java)
                        startActivity(intent)
                        finish()
                    }, 10)

                }
            }
        }, 2500)
    }

    /**
     * Each helper starts the given animation on its label and then marks the label visible.
     * Because they live in the companion object, they hold no reference to the activity.
     */
    companion object {
        fun fadeInText1(textView1: TextView, fadeScaleAnimation: Animation) {
            textView1.startAnimation(fadeScaleAnimation)
            textView1.visibility = TextView.VISIBLE
        }

        fun fadeInText2(textView2: TextView, fadeScaleAnimation: Animation) {
            textView2.startAnimation(fadeScaleAnimation)
            textView2.visibility = TextView.VISIBLE
        }

        fun fadeInText3(textView3: TextView, fadeScaleAnimation: Animation) {
            textView3.startAnimation(fadeScaleAnimation)
            textView3.visibility = TextView.VISIBLE
        }

        fun fadeInText4(textView4: TextView, fadeScaleAnimation: Animation) {
            textView4.startAnimation(fadeScaleAnimation)
            textView4.visibility = TextView.VISIBLE
        }
    }

}
