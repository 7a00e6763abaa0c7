/*
 * Feeds an array of strings to a spinner through the platform one-line dropdown layout, and forces
 * 16dp text on both the collapsed view and each dropdown row.
 */
package com.pelrevan.saraframe_klive

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class JodiDigitAdapter(context: JodiDigitActivity, pannas: Array<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, pannas) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast to TextView holds because the root of simple_dropdown_item_1line is a TextView;
        // a different layout resource would throw here.
        val view = super.getView(position, convertView, parent) as TextView
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f) // Change selected item text size
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f) // Change dropdown list item text size
        return view
    }
}
