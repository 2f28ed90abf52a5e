/*
 * Suspends until impl.getToken returns a token for the stored user, then returns it.
 */
package com.zoho.accounts.zohoaccounts

class DeviceVerificationTokenFetcher(
    private val impl: IAMOAuth2SDKImpl,
    private val userData: UserData
) {
    suspend fun run(): IAMToken {
        return impl.getToken(userData)
    }
}
