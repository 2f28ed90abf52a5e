/*
 * Acts as the token callback for refreshing a user's info. With a token it calls fetchUserInfo
 * using the stored location, base URL and SSO flag, and on failure it passes the error code to the
 * listener.
 */
package com.zoho.accounts.zohoaccounts

  internal class UpdateUserInfoCallback(
    private val sdkImpl: IAMOAuth2SDKImpl,
    private val location: String,
    private val baseURL: String,
    private val isSSOAccount: Boolean,
    private val user: UserData,
    private val userFetchListener: UserData.UserFetchListener
) : IAMTokenCallback() {
    override fun onTokenFetchComplete(iamToken: IAMToken) {
        // Wraps the listener via updateUserInfoFetchListener with the user and sdkImpl.
        sdkImpl.fetchUserInfo(iamToken, location, baseURL, isSSOAccount, updateUserInfoFetchListener(user, sdkImpl, userFetchListener), false)
    }


    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        userFetchListener.onFailed(errorCode)
    }

    /**
     * Nothing is reported when fetching starts.
     */
    override fun onTokenFetchInitiated() {
    }

}
