// Stand-in for com.zoho.accounts.zohoaccounts.ChromeTabUtil of the sign-in SDK (not served): opens
// the (local) sign-in screen, ChromeTabActivity, instead of a browser tab.
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Intent

class ChromeTabUtil {
    fun startActivityOfChromeTab(intent: Intent, activity: Activity) {
        activity.startActivity(intent)
    }

    fun presentBrowserAgain(activity: Activity, clearTop: Boolean) {
        val intent = Intent(activity, ChromeTabActivity::class.java)
        if (clearTop) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
    }

    /**
     * The URL the intent carries ("com.zoho.accounts.url"), else the accounts base URL.
     */
    fun getUrlToLoadInBrowser(intent: Intent, extraParams: Map<String, String>?): String =
        intent.getStringExtra(URL_EXTRA) ?: LocalSignIn.accountsBaseUrl()

    companion object {
        const val URL_EXTRA = "com.zoho.accounts.url"
    }
}
