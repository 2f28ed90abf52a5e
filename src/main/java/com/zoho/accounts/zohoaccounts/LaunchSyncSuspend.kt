package com.zoho.accounts.zohoaccounts

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the launch sync request on the calling context and hands the response
 * to the main thread.
 */
internal suspend fun launchSyncSuspend(
    accountsHandler: AccountsHandler,
    context: Context,
    iamToken: IAMToken,
    user: UserData,
    sdkImpl: IAMOAuth2SDKImpl
) {

    // Runs on whatever dispatcher the caller uses. Only the handling of the result below is moved
    // to the main thread.
    val response = accountsHandler.launchSync(context, iamToken, user)

    withContext(Dispatchers.Main) {
        launchSyncResult(sdkImpl, context, response, iamToken, user)
    }
}
