/*
 * Counts down in one-second ticks, writing the remaining time as a labelled HH:mm:ss string into
 * the given TextView, then hides that view when time runs out.
 */
package com.pelrevan.saraframe_klive

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import java.util.Locale
import java.util.concurrent.TimeUnit

class GameFinalCountDownTimer(
    millisInFuture: Long,
    private val countdownTextView: TextView
) : CountDownTimer(millisInFuture, 1000) {  // 1000ms = 1 second interval

    override fun onTick(millisUntilFinished: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        // Hours are not wrapped but minutes and seconds are taken modulo 60, so 3,725,000 ms gives
        // 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 01:02:05.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        // Format the time as HH:mm:ss
        val timeFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        countdownTextView.text = "लास्ट टाइम : $timeFormatted"
    }

    override fun onFinish() {
        countdownTextView.text = "00:00:00 ! "
        countdownTextView.visibility = View.GONE
    }
}
