/*
 * Shows the splash layout with the logo playing a zoom-and-spin animation, then routes to the main
 * screen or the login screen. Session helpers and Settings.fetch are started in onCreate before
 * the animation runs. The route is chosen only after the animation ends, by asking a new
 * SessionManager whether a user is logged in. The chosen screen opens after a further 2000 ms, and
 * the splash then finishes so it does not stay on the back stack.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.pelrevan.saraframe_klive.utils.Settings

class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        GetSession.loginGo(this, this)
        val logoImage = findViewById<ImageView>(R.id.image)
        Settings.fetch()
        val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out_spin)
        logoImage.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                val sessionManager = SessionManager(AppContext.context)
                // sessioncheck is called before isLoggedIn is read; the branch below depends only
                // on what sessionManager reports at that moment.
                GetSession.sessioncheck(this@SplashActivity, this@SplashActivity)
                if (sessionManager.isLoggedIn()) {
                    // User is logged in, navigate to MainActivity after a 2-second delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }, 2000)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    }, 2000)
                }
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

    }
}
