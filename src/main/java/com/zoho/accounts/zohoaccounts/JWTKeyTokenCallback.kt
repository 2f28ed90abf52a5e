/*
 * Chains a token fetch into a JWT key request. On success it reads the token's required headers
 * and adds the client id for SSO users. It then launches the block from getJWTKeyLaunchBlock in
 * GlobalScope with the user, params, headers and the wrapped callback. A failure skips the JWT
 * step and goes directly to that callback.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class JWTKeyTokenCallback(
    private val zohoUser: UserData,
    private val impl: IAMOAuth2SDKImpl,
    private val params: HashMap<String, String>,
    private val callback: IAMTokenCallback
) : IAMTokenCallback() {
    override fun onTokenFetchComplete(iamToken: IAMToken) {
        val requiredHeaderTokens = iamToken.requiredHeaderTokens
        // SSO accounts also send the client id header
        if (zohoUser.isSSOAccount) {
            requiredHeaderTokens["X-Client-Id"] = IAMConfig.getInstance().cid
        }

        // launch returns at once, so this method ends before the JWT block finishes, and that
        // block reports to the callback.
        GlobalScope.launch(
            block = impl.getJWTKeyLaunchBlock(
                zohoUser,
                params,
                requiredHeaderTokens,
                callback
            )
        )
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        // Every token failure is reported with the incoming error code.
        callback.onTokenFetchFailed(errorCode)
    }

    override fun onTokenFetchInitiated() {}
}
