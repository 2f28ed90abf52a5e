/*
 * Sends a push verification for the current user carrying the number, session token and type. The
 * resulting network response goes to verifyPushResponse together with the account recovery
 * callback. The request runs on the IO dispatcher and the handling runs afterwards on the main
 * dispatcher.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IAMOAuth2SDKImpl.verifyPush(
    accountsHandler: AccountsHandler,
    mContext: Context,
    iamToken: IAMToken,
    num: Int,
    sessionToken: String,
    type: String,
    currentUser: UserData,
    newInstance: IAMOAuth2SDKImpl,
    accountRecoveryCallback: AccountRecoveryCallback
) {
    val networkResponse = withContext(Dispatchers.IO) {
        accountsHandler.verifyPush(
                mContext,
                iamToken,
                num,
                sessionToken,
                type,
                currentUser
        )
    }
    // The response handler receives newInstance, not the receiver, so handling is tied to that
    // instance.
    withContext(Dispatchers.Main) {
        verifyPushResponse(
                newInstance,
                networkResponse,
                accountRecoveryCallback
        )

    }
}
