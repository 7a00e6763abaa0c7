package com.pelrevan.saraframe_klive

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.pelrevan.saraframe_klive.utils.DensityUtil

open class BaseActivity : AppCompatActivity() {

    /** The countdowns this screen started, cancelled when it is destroyed. */
    private val countDownTimers = ArrayList<CountDownTimer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Runs after super and before subclasses call setContentView, so their layouts inflate
        // with the custom density.
        DensityUtil.setCustomDensity(this, application)
    }

    /** Starts [timer] and cancels it when this screen is destroyed. */
    fun startCountDown(timer: CountDownTimer) {
        countDownTimers += timer.start()
    }

    override fun onDestroy() {
        countDownTimers.forEach { it.cancel() }
        super.onDestroy()
    }
}
