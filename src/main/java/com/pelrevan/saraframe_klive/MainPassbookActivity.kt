/*
 * Shows the passbook layout, then hands this activity to GetSession.loginGo.
 */
package com.pelrevan.saraframe_klive

import android.os.Bundle

class MainPassbookActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mainpassbook)
        GetSession.loginGo(this, this);
    }
}
