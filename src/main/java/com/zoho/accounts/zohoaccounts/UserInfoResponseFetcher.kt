/*
 * Performs the user info request by passing the access token and base URL to callToFetchUserInfo,
 * returning the network response as is.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

class UserInfoResponseFetcher(
    private val impl: IAMOAuth2SDKImpl,
    private val accessToken: IAMToken,
    private val baseURL: String
) {
    fun run(): IAMNetworkResponse {
        return impl.callToFetchUserInfo(accessToken, baseURL)
    }
}
