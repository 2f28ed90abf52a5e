// Stand-in for com.zoho.apptics.common.Apptics of the analytics SDK (not served): init keeps the
// application so that AppticsSettings and AppticsUser can keep their state in its preferences.
// Nothing is sent anywhere.
package com.zoho.apptics.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

object Apptics {
    internal var application: Application? = null

    internal var resetsOnDCSwitch: Boolean = false

    fun setResetOnDCSwitch(reset: Boolean) {
        resetsOnDCSwitch = reset
    }

    fun init(app: Application) {
        application = app
    }

    /**
     * The stand-in's own store; null before init.
     */
    internal fun preferences(): SharedPreferences? =
        application?.getSharedPreferences("apptics_stand_in", Context.MODE_PRIVATE)
}
