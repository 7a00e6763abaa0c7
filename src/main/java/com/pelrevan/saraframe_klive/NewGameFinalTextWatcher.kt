/*
 * On each text change, calls activity.add with the root view of amounts when first holds text and
 * the activity's filter is 2.
 */
package com.pelrevan.saraframe_klive

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class NewGameFinalTextWatcher(private val first: EditText, private val activity: NewGameFinal, private val amounts: EditText) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed before text changes
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An empty first field or any other filter value skips the call.
        if (first.text.toString().length > 0 && activity.filter == 2) {
            val rootView = amounts.rootView
            activity.add(rootView)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // No action needed after text changes
    }
}
