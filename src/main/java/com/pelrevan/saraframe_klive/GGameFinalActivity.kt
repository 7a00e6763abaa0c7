/*
 * Shows the final game layout, then calls GetSession.loginGo with this activity in both arguments.
 */
package com.pelrevan.saraframe_klive

import android.os.Bundle

class GGameFinalActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ggame_final)

        GetSession.loginGo(this, this)
    }
}
