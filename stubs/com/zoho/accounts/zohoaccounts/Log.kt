// Stand-in for com.zoho.accounts.zohoaccounts.Log of the sign-in SDK (not served): its debug log.
package com.zoho.accounts.zohoaccounts

object Log {
    private const val TAG = "ZohoAccounts"

    fun d(message: String) {
        android.util.Log.d(TAG, message)
    }
}
