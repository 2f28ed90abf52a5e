// Stand-in for com.zoho.accounts.zohoaccounts.LogUtil of the sign-in SDK (not served): logs are
// written to the device log instead of being sent.
package com.zoho.accounts.zohoaccounts

import android.content.Context

object LogUtil {
    @JvmStatic
    @JvmOverloads
    fun sendLogs(throwable: Throwable?, context: Context? = null) {
        android.util.Log.w("ZohoAccounts", "sign-in SDK log", throwable)
    }
}
