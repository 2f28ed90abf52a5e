package com.zoho.accounts.zohoaccounts

/**
 * Fetches the token of the current user, which must be present.
 */
suspend fun fetchCheckedUserToken(impl: IAMOAuth2SDKImpl): IAMToken {
    // Throws NullPointerException when there is no current user, before any fetch starts.
    return AccountsHandler.getInstance(impl.mContext)
        .internalGetToken(
            IAMOAuth2SDKImpl.getCurrentUserData()!!,
            true,
            false
        )
}
