/*
 * After device verification, requests an enhanced token for the given scope. The resulting token
 * is delivered to enhanceScopeDeviceVerifiedResponse on the main dispatcher.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IAMOAuth2SDKImpl.deviceVerified(
    newInstance: IAMOAuth2SDKImpl,
    userData: UserData,
    iamToken: IAMToken,
    scope: String,
    enhanceTokenCallback: EnhanceTokenCallback
) {
    val accountsHandler = AccountsHandler.getInstance(mContext)
    // mContext must be non-null, or the !! throws before any request is made. This call runs on
    // the caller's dispatcher.
    val currentUserToken = accountsHandler.internalEnhanceScope(
            mContext!!,
            userData,
            iamToken,
            scope)
    withContext(Dispatchers.Main){
        enhanceScopeDeviceVerifiedResponse(newInstance,currentUserToken,enhanceTokenCallback)
    }
}
