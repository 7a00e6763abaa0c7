/*
 * Forwards a click to the static NewGameFinal.handleFirstClick. It passes the activity, two
 * layouts, four TextViews, a RadioGroup and two EditTexts fixed at construction, plus the clicked
 * view. Holding this state in fields lets the handler stay a static function shared by each view
 * the listener is attached to.
 */
package com.pelrevan.saraframe_klive

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

class NewGameFinalFirstClickListener(
    private val newGameFinal: NewGameFinal,
    private val layout: LinearLayout,
    private val secondLayout: LinearLayout,
    private val firstView: TextView,
    private val secondView: TextView,
    private val thirdView: TextView,
    private val group: RadioGroup,
    private val fourthView: TextView,
    private val text: EditText,
    private val text1: EditText
) : View.OnClickListener {

    override fun onClick(v: View) {
        NewGameFinal.handleFirstClick(
            newGameFinal,
            layout,
            secondLayout,
            firstView,
            secondView,
            thirdView,
            group,
            fourthView,
            text,
            text1,
            v
        )
    }
}
