/*
 * Runs a one-second countdown from a LongRef's value, writing a labelled HH:mm:ss string to the
 * TextView and hiding it on finish.
 */
package com.pelrevan.saraframe_klive

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

class JodiDigitCountDownTimer(
    millisInFuture: Ref.LongRef,
    private val countdownTextView1: TextView
) : CountDownTimer(millisInFuture.element, 1000) {  // 1000ms = 1 second interval

    override fun onTick(millisUntilFinished: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        // Format the time as HH:mm:ss
        val timeFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        countdownTextView1.text = "लास्ट टाइम : $timeFormatted"
        // Setting VISIBLE on each tick re-shows a view that was hidden beforehand.
        countdownTextView1.visibility = View.VISIBLE
    }

    override fun onFinish() {
        countdownTextView1.text = "00:00:00 ! "
        countdownTextView1.visibility = View.GONE
    }
}
