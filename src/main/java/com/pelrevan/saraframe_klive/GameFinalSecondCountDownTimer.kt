/*
 * Drives a second countdown display: each one-second tick writes the remaining time as a labelled
 * HH:mm:ss string to its TextView, and the view is hidden at the end.
 */
package com.pelrevan.saraframe_klive

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import java.util.Locale
import java.util.concurrent.TimeUnit

class GameFinalSecondCountDownTimer(
    millisInFuture: Long,
    private val countdownTextView: TextView
) : CountDownTimer(millisInFuture, 1000) {  // 1000ms = 1 second interval

    override fun onTick(millisUntilFinished: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        // Minutes and seconds wrap at 60 but hours do not, so 90,061,000 ms shows as 25:01:01.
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
