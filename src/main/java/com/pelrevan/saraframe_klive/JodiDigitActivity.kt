package com.pelrevan.saraframe_klive

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

class JodiDigitActivity : BaseActivity() {
    companion object {
        fun handleClick(layout: RelativeLayout, activity: JodiDigitActivity, linearLayout: LinearLayout,
                        ints: IntArray, index: Int, otherInts: IntArray, v: View) {
        }
    }
}
