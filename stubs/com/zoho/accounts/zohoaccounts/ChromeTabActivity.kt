// Stand-in for com.zoho.accounts.zohoaccounts.ChromeTabActivity of the sign-in SDK (not served): the
// screen that would show the accounts sign-in page in a browser tab. The local sign-in has no page:
// it signs the local user in, reports to the pending token callback and closes. If it is left with
// an exit code instead (setExitErrorCode), that failure is reported.
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.os.Bundle

class ChromeTabActivity : Activity() {
    private var exitErrorCode: IAMErrorCodes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdk = IAMOAuth2SDKImpl.getInstance(this)
        sdk.chromeTabActivity = this
        sdk.presentLoginScreen(this)
        finish()
    }

    fun setExitErrorCode(errorCode: IAMErrorCodes) {
        exitErrorCode = errorCode
    }

    override fun onDestroy() {
        super.onDestroy()
        val sdk = IAMOAuth2SDKImpl.getInstance(this)
        if (sdk.chromeTabActivity === this) sdk.chromeTabActivity = null
        exitErrorCode?.let { IAMOAuth2SDKImpl.tokenCallback?.onTokenFetchFailed(it) }
    }
}
