package com.zoho.accounts.zohoaccounts

/**
 * Fetches the token of the current user, which must be present.
 */
suspend fun fetchCheckedUserTokenAlt(impl: IAMOAuth2SDKImpl): IAMToken {
    // With no current user this fails on the non-null assertion, before any fetch.
    return AccountsHandler.getInstance(impl.mContext)
        .internalGetToken(
            IAMOAuth2SDKImpl.getCurrentUserData()!!,
            true,
            false
        )
}
