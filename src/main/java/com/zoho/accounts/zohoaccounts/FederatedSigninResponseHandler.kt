/*
 * Turns the federated sign-in network response into the next sign-in step. On success it registers
 * the callback and builds custom parameters with the "tok" value as fs_token. With no stored
 * "publickey" it runs federatedSigninLaunchBlock in a GlobalScope coroutine; otherwise it opens
 * the OAuth URL in a Chrome tab. On failure the response's error code, with its exception as
 * trace, goes to the callback.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles federated sign-in token processing.
 */
@Suppress("DEPRECATION")
internal fun handleFederatedSigninResponse(
    response: IAMNetworkResponse,
    callback: IAMTokenCallback,
    sdkImpl: IAMOAuth2SDKImpl
) {
    if (response.isSuccess) {
        IAMOAuth2SDKImpl.setTokenCallback(callback)

        val json = response.response
        val customParams = HashMap<String, String>()
        if (sdkImpl.mContext != null && Util.isOneAuth(sdkImpl.mContext))
            customParams["is_new_app"] = "true"
        // A missing "tok" key yields an empty string, not null.
        customParams["fs_token"] = json.optString("tok")

        if (PreferenceHelper.getFromEncryptedPrefAndSharedPref(sdkImpl.mContext, "publickey") == null) {
            GlobalScope.launch {
                try {
                    federatedSigninLaunchBlock(sdkImpl, customParams)
                } catch (e: Exception) {
                    LogUtil.sendLogs(e, sdkImpl.mContext)
                    IAMErrorCodes.federated_sign_in_failed.apply { trace = e }
                        .let { callback.onTokenFetchFailed(it) }
                }
            }
        } else {
            val urlString = URLUtils.getIAMOAuthURL(sdkImpl.mContext, IAMConfig.getInstance().initScopes, customParams)
            sdkImpl.startChromeTabActivity(urlString, -1, true)
        }
    } else {
        val iamErrorCodes = response.iamErrorCodes.apply { trace = response.exception }
        callback.onTokenFetchFailed(iamErrorCodes)
    }
}
