package org.dalvefen.presentation.platform

import android.annotation.SuppressLint
import android.app.Activity

// Holds the host Activity so billing flows can be started with an Activity context.
@SuppressLint("StaticFieldLeak")
object AndroidBillingBridge {
    /**
     * Null until the host Activity assigns itself; readers must handle null.
     */
    var activity: Activity? = null
        private set

    // The host sets itself when created and null when destroyed.
    fun setActivity(activity: Activity?) {
        this.activity = activity
    }
}
