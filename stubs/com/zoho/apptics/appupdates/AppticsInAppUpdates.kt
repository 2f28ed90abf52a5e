// Stand-in for com.zoho.apptics.appupdates.AppticsInAppUpdates of the analytics SDK (not served):
// there is no update service, so no version alert is ever shown.
package com.zoho.apptics.appupdates

import androidx.appcompat.app.AppCompatActivity

object AppticsInAppUpdates {
    fun checkAndShowVersionAlert(activity: AppCompatActivity) {
    }

    fun doOnActivityResult(requestCode: Int, resultCode: Int) {
    }
}
