/*
 * Ticks once a second for the given duration and leaves the text formatting to
 * NewGameFinal.updateCountdownText; at the end it zeroes and hides that activity's
 * countdownTextView.
 */
package com.pelrevan.saraframe_klive

import android.os.CountDownTimer
import android.view.View

class NewGameFinalCountdownTimer(
    millisInFuture: Long,
    private val activity: NewGameFinal
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Delegate to the helper function
        activity.updateCountdownText(millisUntilFinished)
    }

    override fun onFinish() {
        activity.countdownTextView.text = "00:00:00 ! "
        activity.countdownTextView.visibility = View.GONE
    }
}
