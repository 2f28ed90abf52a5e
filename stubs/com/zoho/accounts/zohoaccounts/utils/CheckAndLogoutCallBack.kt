// Stand-in for com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack of the sign-in SDK (not
// served): the answer of checkAndLogout, log the user out or keep them with this token.
package com.zoho.accounts.zohoaccounts.utils

import com.zoho.accounts.zohoaccounts.IAMToken

interface CheckAndLogoutCallBack {
    fun logoutUser()
    fun retainUser(token: IAMToken?)
}
