// Stand-in for com.zoho.accounts.zohoaccounts.listener.UpdateDeviceDetailListener of the sign-in SDK
// (not served): the outcome of sending the device details.
package com.zoho.accounts.zohoaccounts.listener

import com.zoho.accounts.zohoaccounts.IAMErrorCodes

interface UpdateDeviceDetailListener {
    fun onSuccess(message: String)
    fun onFailure(errorCodes: IAMErrorCodes)
}
