package com.zoho.accounts.zohoaccounts

import android.content.Context

import com.zoho.accounts.zohoaccounts.listener.UpdateDeviceDetailListener
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the device details update on the IO dispatcher and hands the response
 * to the main thread.
 */
internal suspend fun updateDeviceDetailsSuspend(
    accountsHandler: AccountsHandler,
    context: Context,
    iamToken: IAMToken,
    user: UserData,
    sdkImpl: IAMOAuth2SDKImpl,
    updateDeviceDetailListener: UpdateDeviceDetailListener?
) {
    // The network call runs on the IO dispatcher, so this function can be called from the main
    // thread.
    val iamNetworkResponse: IAMNetworkResponse = withContext(Dispatchers.IO) {
        accountsHandler.updateDeviceDetails(context, iamToken, user)
    }

    // The result goes to the main thread, and a null listener is passed along unchanged.
    withContext(Dispatchers.Main) {
        updateDeviceDetailsResult(sdkImpl, iamNetworkResponse, updateDeviceDetailListener)
    }
}
