/*
 * Suspends until impl.getToken yields the stored user's token, then returns that token.
 */
package com.zoho.accounts.zohoaccounts

class IntegrityDeviceVerificationTokenFetcher(
    private val impl: IAMOAuth2SDKImpl,
    private val userData: UserData
) {
    suspend fun run(): IAMToken {
        return impl.getToken(userData)
    }
}
