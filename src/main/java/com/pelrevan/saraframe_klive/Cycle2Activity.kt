/*
 * Shows the activity_cycle2 layout, then passes this activity to GetSession.loginGo as both
 * arguments.
 */
package com.pelrevan.saraframe_klive

import android.os.Bundle

class Cycle2Activity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cycle2)
        GetSession.loginGo(this,this)
    }
}
