/*
 * Handles a spinner selection by relabelling two prompt TextViews for the Open or Close case and
 * showing one of two countdown views. The labels follow the spinner that fired the event, while
 * the countdown toggle reads outputt2 instead.
 */
package com.pelrevan.saraframe_klive

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

class GameFinalItemSelectedListener(private val ele2: TextView,private val ele12: TextView,private val outputt2: Spinner,
                                    private val countdownTextView15: TextView,
                                    private val countdownTextView14: TextView
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = parent.selectedItem.toString()
        // Anything other than exactly "Open" takes the else branch.
        if (selectedItem == "Open") {
            ele2.text = "Enter Close Panna"
            ele12.text = "Enter Open Digit"
        } else {
            ele12.text = "Enter Close Digit"
            ele2.text = "Enter Open Panna"
        }
        // selectedItem is compared to the strings directly, so if outputt2 shows neither value,
        // both countdown visibilities stay as they were.
        if (outputt2.selectedItem=="Open"){
            countdownTextView15.visibility=View.GONE
            countdownTextView14.visibility=View.VISIBLE
        }
        if (outputt2.selectedItem=="Close"){
            countdownTextView14.visibility=View.GONE
            countdownTextView15.visibility=View.VISIBLE
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // When nothing is selected, you can keep the hint
    }
}
