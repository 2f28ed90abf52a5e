// Stand-in for com.zoho.accounts.zohoaccounts.DeviceIDHelper of the sign-in SDK (not served): the
// device id the accounts server gave, kept in the SDK's preferences.
package com.zoho.accounts.zohoaccounts

import android.content.Context

object DeviceIDHelper {
    private const val KEY = "device_id"

    @JvmStatic
    fun getDeviceId(context: Context): String? = PreferenceHelper.getFromStoredPref(context, KEY)

    @JvmStatic
    fun setDeviceId(context: Context, deviceId: String) {
        PreferenceHelper.setIntoStoredPref(context, KEY, deviceId)
    }
}
