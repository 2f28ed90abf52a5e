/*
 * Returns the current user's token; throws NullPointerException when no current user is set.
 */
package com.zoho.accounts.zohoaccounts

/**
 * Fetches IAMToken for user confirmation.
 */
internal fun presentUserConfirmationToken(sdkImpl: IAMOAuth2SDKImpl): IAMToken {
    return AccountsHandler.getInstance(sdkImpl.mContext).internalGetToken(
        IAMOAuth2SDKImpl.getCurrentUserData()!!, true, false
    )
}
