/*
 * Wraps an IAMTokenCallback: on success, the token's header map is passed to handleRemoteLoginKey
 * in a GlobalScope coroutine, and failures go straight to the wrapped callback.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RemoteLoginKeyTokenCallback(
    private val zohoUser: UserData,
    private val impl: IAMOAuth2SDKImpl,
    private val params: HashMap<String, String>,
    private val callback: IAMTokenCallback
) : IAMTokenCallback() {

    override fun onTokenFetchComplete(iamToken: IAMToken) {
        val token = iamToken.requiredHeaderTokens
        // SSO accounts also carry the configured client id as X-Client-Id.
        if (zohoUser.isSSOAccount) {
            token["X-Client-Id"] = IAMConfig.getInstance().cid
        }
        // Returns without waiting for handleRemoteLoginKey to finish.
        GlobalScope.launch {
            handleRemoteLoginKey(impl, zohoUser, params, token, callback)
        }
    }

    /**
     * Every failure is reported to the wrapped callback with the incoming error code.
     */
    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        callback.onTokenFetchFailed(errorCode)
    }

    override fun onTokenFetchInitiated() {}
}
