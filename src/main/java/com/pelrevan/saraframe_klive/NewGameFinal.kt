package com.pelrevan.saraframe_klive

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

class NewGameFinal : BaseActivity() {
    lateinit var countdownTextView: TextView
    lateinit var limittext: TextView
    var maxx = ""
    var filter = 0

    fun updateCountdownText(millisUntilFinished: Long) {}
    fun updateCountdownTexts(millisUntilFinished: Long) {}
    fun add(view: View) {}

    companion object {
        fun handleFirstClick(activity: NewGameFinal, layout: LinearLayout, secondLayout: LinearLayout,
                             firstView: TextView, secondView: TextView, thirdView: TextView, group: RadioGroup,
                             fourthView: TextView, text: EditText, text1: EditText, v: View) {}

        fun handleSecondClick(activity: NewGameFinal, layout: LinearLayout, secondLayout: LinearLayout,
                              firstView: TextView, group: RadioGroup, secondView: TextView, thirdView: TextView,
                              fourthView: TextView, text: EditText, text1: EditText, text2: EditText, v: View) {}
    }
}
