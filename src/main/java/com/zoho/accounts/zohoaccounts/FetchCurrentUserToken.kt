package com.zoho.accounts.zohoaccounts

/**
 * Fetches the token of the current user, passing the current user data as it is.
 */
suspend fun fetchCurrentUserToken(impl: IAMOAuth2SDKImpl): IAMToken {
    // Unlike the checked variants, the current user is passed without a null check.
    return AccountsHandler.getInstance(impl.mContext)
        .internalGetToken(
            IAMOAuth2SDKImpl.getCurrentUserData(),
            true,
            false
        )
}
