/*
 * Forwards a click to the static NewGameFinal.handleSecondClick with the activity, two layouts, a
 * RadioGroup, four TextViews and three EditTexts held from construction, plus the clicked view.
 * Here the RadioGroup comes right after firstView, so the argument order differs from the
 * first-click listener.
 */
package com.pelrevan.saraframe_klive

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

class NewGameFinalSecondClickListener(
    private val newGameFinal: NewGameFinal,
    private val layout: LinearLayout,
    private val secondLayout: LinearLayout,
    private val firstView: TextView,
    private val group: RadioGroup,
    private val secondView: TextView,
    private val thirdView: TextView,
    private val fourthView: TextView,
    private val text: EditText,
    private val text1: EditText,
    private val text2: EditText
) : View.OnClickListener {

    override fun onClick(v: View) {
        NewGameFinal.handleSecondClick(
            newGameFinal,
            layout,
            secondLayout,
            firstView,
            group,
            secondView,
            thirdView,
            fourthView,
            text,
            text1,
            text2,
            v
        )
    }
}
