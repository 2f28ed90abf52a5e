// Stand-in for com.zoho.apptics.feedback.AppticsFeedback of the analytics SDK (not served): keeps the
// shake settings; opening the feedback screen opens nothing.
package com.zoho.apptics.feedback

import android.app.Activity

object AppticsFeedback {
    var shakeForFeedbackEnabled: Boolean = false
        private set
    var shakeThreshold: Float = 0f
        private set
    var shakeCount: Int = 0
        private set
    internal var shakeCallback: ((Activity) -> Unit)? = null

    fun enableShakeForFeedback() {
        shakeForFeedbackEnabled = true
    }

    fun setShakeDetectionParams(threshold: Float, count: Int) {
        shakeThreshold = threshold
        shakeCount = count
    }

    fun setOnShakeCallback(callback: (Activity) -> Unit) {
        shakeCallback = callback
    }

    fun openFeedback(activity: Activity) {
    }
}
