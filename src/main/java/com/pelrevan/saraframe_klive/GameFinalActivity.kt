package com.pelrevan.saraframe_klive

import android.widget.RelativeLayout

class GameFinalActivity : BaseActivity() {
    var progress: RelativeLayout? = null
    val sessionManager = SessionManager(AppContext.context)
}
