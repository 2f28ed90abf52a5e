/*
 * Hands a fetched token to the SDK for the check-and-logout flow under the "close_account" key,
 * and records the current time as that user's last refresh when the token is OK.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

class CheckAndLogoutTokenHandler (
    private val token: IAMToken,
    private val impl: IAMOAuth2SDKImpl,
    private val user: UserData,
    private val checkAndLogoutCallBack: CheckAndLogoutCallBack
)  {

    fun run() {
        // Only an OK token updates the refresh time, but a token with any other status still
        // reaches the SDK below.
        if (token.status == IAMErrorCodes.OK) {
            DBHelper.getInstance(impl.mContext).updateLastTokenRefreshTime(
                user.zuid,
                "close_account",
                System.currentTimeMillis()
            )
        }
        impl.sendTokenToAppForCheckAndLogout(
            user,
            token,
            checkAndLogoutCallBack,
            "close_account"
        )
    }
}
