// Stand-in for com.zoho.apptics.rateus.AppticsInAppRatings of the analytics SDK (not served): there
// is no store to open, so openStore does nothing.
package com.zoho.apptics.rateus

import android.app.Activity

object AppticsInAppRatings {
    fun openStore(activity: Activity) {
    }
}
