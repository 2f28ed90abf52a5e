// Part of the stand-in for the sign-in SDK com.zoho.accounts.zohoaccounts (not served): the
// top-level functions that hand the result of an accounts request to its callback, as the in-tree
// SDK files call them.
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.constants.PhotoUploadCallback
import com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback
import com.zoho.accounts.zohoaccounts.listener.UpdateDeviceDetailListener
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

private fun IAMNetworkResponse.failureCode(): IAMErrorCodes =
    iamErrorCodes.also { it.trace = exception }

internal fun enhanceScopeDeviceVerifiedResponse(
    impl: IAMOAuth2SDKImpl,
    iamToken: IAMToken,
    callback: EnhanceTokenCallback
) {
    if (iamToken.status == IAMErrorCodes.OK) callback.onTokenFetchComplete(iamToken)
    else callback.onTokenFetchFailed(iamToken.status)
}

internal fun updateTimeZoneResponse(
    impl: IAMOAuth2SDKImpl,
    iamToken: IAMToken,
    user: UserData,
    timeZone: String,
    callback: IAMTokenCallback?,
    response: IAMNetworkResponse
) {
    if (response.isSuccess) callback?.onTokenFetchComplete(iamToken)
    else callback?.onTokenFetchFailed(response.failureCode())
}

/**
 * A failed sync adds one to the user's count of failed launch syncs; a good one resets it.
 */
internal fun launchSyncResult(
    impl: IAMOAuth2SDKImpl,
    context: Context,
    response: IAMNetworkResponse,
    iamToken: IAMToken,
    user: UserData
) {
    val failures = PreferenceHelper.getIntFromStoredPref(context, user.zuid)
    Util.updateLaunchSyncCount(context, iamToken, if (response.isSuccess) 0 else failures + 1)
}

internal fun updateUserInfoFetchListener(
    user: UserData,
    impl: IAMOAuth2SDKImpl,
    listener: UserData.UserFetchListener
): UserData.UserFetchListener = object : UserData.UserFetchListener {
    override fun onSuccess(userData: UserData) {
        listener.onSuccess(userData)
    }

    override fun onFailed(errorCode: IAMErrorCodes) {
        listener.onFailed(errorCode)
    }
}

/**
 * The remote login key comes from the accounts server; without one the request fails.
 */
internal suspend fun handleRemoteLoginKey(
    impl: IAMOAuth2SDKImpl,
    user: UserData,
    params: HashMap<String, String>,
    headers: HashMap<String, String>,
    callback: IAMTokenCallback
) {
    callback.onTokenFetchFailed(NetworkingUtil.noServer("remote login key").failureCode())
}

internal fun updateProfileResponse(
    impl: IAMOAuth2SDKImpl,
    response: IAMNetworkResponse?,
    callback: PhotoUploadCallback
) {
    when {
        response == null -> callback.onPhotoUploadFailed(IAMErrorCodes.iam_network_response_error)
        response.isSuccess -> callback.onPhotoUploadSuccess()
        else -> callback.onPhotoUploadFailed(response.failureCode())
    }
}

internal fun updateDeviceDetailsResult(
    impl: IAMOAuth2SDKImpl,
    response: IAMNetworkResponse,
    listener: UpdateDeviceDetailListener?
) {
    if (response.isSuccess) listener?.onSuccess(response.response.optString("message"))
    else listener?.onFailure(response.failureCode())
}

internal fun verifyPushResponse(
    impl: IAMOAuth2SDKImpl,
    response: IAMNetworkResponse,
    callback: AccountRecoveryCallback
) {
    if (response.isSuccess) callback.onSuccess(response.response.optString("message"))
    else callback.onFailure(response.failureCode())
}

/**
 * Opens the (local) sign-in screen for the waiting federated sign-in.
 */
internal suspend fun federatedSigninLaunchBlock(impl: IAMOAuth2SDKImpl, params: HashMap<String, String>) {
    val url = URLUtils.getIAMOAuthURL(impl.mContext, IAMConfig.getInstance().initScopes, params)
    impl.startChromeTabActivity(url, -1, true)
}
