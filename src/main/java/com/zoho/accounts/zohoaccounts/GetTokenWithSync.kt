package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the token for [user] and then runs [IAMOAuth2SDKImpl.launchSync] on [Dispatchers.IO]
 * before returning the token.
 */
suspend fun getTokenWithSync(
    user: UserData,
    impl: IAMOAuth2SDKImpl
): IAMToken {
    if (!user.isSignedIn) {
        // No early return here; the token is fetched regardless.
        IAMErrorCodes.user_not_signed_in
    }

    // Update the active user before the fetch.
    impl.updateActiveUser(user)

    val iamToken = AccountsHandler.getInstance(impl.mContext)
        .internalGetToken(user, false, false)

    // Sync runs on IO and is awaited, so the token is returned only after launchSync completes.
    withContext(Dispatchers.IO) {
        impl.launchSync(user, iamToken)
    }

    return iamToken
}
