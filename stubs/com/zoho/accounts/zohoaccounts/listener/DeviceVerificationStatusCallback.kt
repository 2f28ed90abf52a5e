// Stand-in for com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback of the
// sign-in SDK (not served): the outcome of a device verification.
package com.zoho.accounts.zohoaccounts.listener

import com.zoho.accounts.zohoaccounts.IAMErrorCodes

interface DeviceVerificationStatusCallback {
    fun deviceVerified()
    fun onError(error: IAMErrorCodes)
}
