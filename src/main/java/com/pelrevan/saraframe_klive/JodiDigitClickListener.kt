/*
 * Binds one click target to JodiDigitActivity.handleClick. It holds the layouts, the activity,
 * both int arrays and this target's index, so the shared handler receives them together with the
 * clicked view.
 */
package com.pelrevan.saraframe_klive

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

class JodiDigitClickListener(private val layout: RelativeLayout,private val activity: JodiDigitActivity,private val linearLayout:LinearLayout,
                             private val ints: IntArray,private val index: Int,private val otherInts:IntArray) :
    View.OnClickListener {
    override fun onClick(v: View) {
        JodiDigitActivity.handleClick(
            layout,
            activity,
            linearLayout,
            ints,
            index,
            otherInts,
            v
        )
    }
}
