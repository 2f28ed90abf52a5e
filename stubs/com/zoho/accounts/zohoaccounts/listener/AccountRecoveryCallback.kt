// Stand-in for com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback of the sign-in SDK
// (not served): the outcome of verifying an account-recovery push.
package com.zoho.accounts.zohoaccounts.listener

import com.zoho.accounts.zohoaccounts.IAMErrorCodes

interface AccountRecoveryCallback {
    fun onSuccess(message: String)
    fun onFailure(errorCodes: IAMErrorCodes)
}
