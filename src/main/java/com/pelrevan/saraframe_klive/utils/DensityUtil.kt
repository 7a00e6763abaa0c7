package com.pelrevan.saraframe_klive.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

object DensityUtil {
    private var appDensity = 0f
    private var appScaledDensity = 0f

    /**
     * @param activity     : your current activity
     * @param application  : your current application
     */
    fun setCustomDensity(
        activity: Activity,
        application: Application
    ) { // Retrieve the display density of the application

        val displayMetrics = application.resources.displayMetrics
        // Only the first call captures the system density and registers the listener. Later calls
        // reuse the saved values.
        if (appDensity == 0f) { // Get screen density and font growth rate in the first initialization
            appDensity = displayMetrics.density
            appScaledDensity = displayMetrics.scaledDensity
            // Listen to text changes at system Settings
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) { // Reset the font growth rate when changed
                    // Re-reading scaledDensity keeps the user's font size setting in later calls.
                    if (newConfig.fontScale > 0) {
                        appScaledDensity =
                            application.resources.displayMetrics.scaledDensity
                    }
                }

                override fun onLowMemory() {}
            })
        }
        // Fixes the screen width at 420dp. For example, 1080px / 420 = 2.571 density, and
        // densityDpi = 160 * 2.571 = 411.
        val targetDensity = displayMetrics.widthPixels / 420f // target width of 420dp
        // Keeps the user's font ratio. For example, with density 3.0 and scaledDensity 3.3, the
        // ratio is 1.1 and the result is 2.571 * 1.1 = 2.829.
        val targetScaledDensity = targetDensity * (appScaledDensity / appDensity)
        val targetDensityDpi = (160 * targetDensity).toInt()
        // Set the density value of the application
        displayMetrics.density = targetDensity
        displayMetrics.scaledDensity = targetScaledDensity
        displayMetrics.densityDpi = targetDensityDpi

        // Set the density displayed in the current activity
        val activityDisplayMetrics = activity.resources.displayMetrics
        // The activity has its own DisplayMetrics, so both must be set for views to use the new
        // density.
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.scaledDensity = targetScaledDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
    }
}
