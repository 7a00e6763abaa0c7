package com.pelrevan.saraframe_klive

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelrevan.saraframe_klive.utils.DensityUtil

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Runs after super and before subclasses call setContentView, so their layouts inflate
        // with the custom density.
        DensityUtil.setCustomDensity(this, application)
    }
}
