/*
 * Ticks once a second, handing each remaining time to NewGameFinal.updateCountdownTexts and
 * setting the activity's maxx from the "gamenamehindi" intent extra. When it ends, it hides
 * limittext and clears maxx.
 */
package com.pelrevan.saraframe_klive

import android.os.CountDownTimer
import android.util.Log
import android.view.View

class NewGameFinalLimitTimer(millisInFuture: Long, private val activity: NewGameFinal
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Delegate to the helper function
        activity.updateCountdownTexts(millisUntilFinished)
        activity.maxx = activity.intent.getStringExtra("gamenamehindi") ?: ""
        Log.d("aaaaaaaaa","bbbbbbbbbbbb")
    }

    override fun onFinish() {
        Log.d("aaaaaaaaa","aaaaaaaaaa")
        activity.limittext.visibility = View.GONE
        activity.limittext.text = "00:00:00 ! "
        activity.maxx = ""
    }
}
