/*
 * Exposes the application context statically, set in onCreate; reading context before then throws
 * UninitializedPropertyAccessException.
 */
package com.pelrevan.saraframe_klive

import android.app.Application
import android.content.Context

class AppContext : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        lateinit var context: Context
            private set
    }

}
