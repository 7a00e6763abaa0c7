/*
 * Shows the result chart for a game. The recycler view gets a four-column grid layout, and the
 * heading is the "gamename" intent extra followed by " Result Chart".
 */
package com.pelrevan.saraframe_klive

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MMAPPSChart : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart)
        GetSession.loginGo(this@MMAPPSChart, this@MMAPPSChart)
        val recyclerViewDemo = findViewById<RecyclerView>(R.id.recycler_view)
        // Four columns, so items fill rows left to right, four per row.
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 4)
        recyclerViewDemo.layoutManager = mLayoutManager
        val txt = findViewById<TextView>(R.id.name)

        txt.setText(intent.getStringExtra("gamename") + " Result Chart")
    }
}
