/*
 * Maps an integrity-check network response to the device verification callback. A body whose
 * status is success calls deviceVerified, and any other body reports device_verification_failed
 * with the server's error text. A null response reports iam_network_response_error.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal class IntegrityResponseHandler(
    private val iamNetworkResponse: IAMNetworkResponse?,
    private val callback: DeviceVerificationStatusCallback
){
    fun handle() {
        if (iamNetworkResponse != null) {
            // Kotlin's equals on a nullable String is null-safe, so a missing body or status takes
            // the failure branch.
            if (iamNetworkResponse.getResponse()?.optString("status").equals("success")) {
                callback.deviceVerified()
            } else {
                // err is null when the body is missing, and empty when the body has no error key.
                val err = iamNetworkResponse.getResponse()?.optString("error")
                val error = IAMErrorCodes.device_verification_failed
                error.description = err
                callback.onError(error)
            }
        } else {
            callback.onError(IAMErrorCodes.iam_network_response_error)
        }
    }
}
