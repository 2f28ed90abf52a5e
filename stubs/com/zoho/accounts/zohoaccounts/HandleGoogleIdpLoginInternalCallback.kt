// Stand-in for com.zoho.accounts.zohoaccounts.HandleGoogleIdpLoginInternalCallback of the sign-in SDK
// (not served): passes the result of the fallback Google sign-in to the app's callback.
package com.zoho.accounts.zohoaccounts

class HandleGoogleIdpLoginInternalCallback : IAMTokenCallback() {
    override fun onTokenFetchInitiated() {
        IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback()?.onTokenFetchInitiated()
    }

    override fun onTokenFetchComplete(iamToken: IAMToken) {
        IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback()?.onTokenFetchComplete(iamToken)
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback()?.onTokenFetchFailed(errorCode)
    }
}
