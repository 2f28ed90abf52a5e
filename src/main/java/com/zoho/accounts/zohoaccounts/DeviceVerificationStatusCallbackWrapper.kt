/*
 * Wraps a device verification callback so that success passes straight through, while any error
 * starts a second status check through the SDK. That check uses the FCM token from the configs and
 * is passed the wrapped callback and the shouldVerifyOnlyIfSeamless flag. The error code itself is
 * not used.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs

class DeviceVerificationStatusCallbackWrapper(
    private val deviceVerificationStatusCallback: DeviceVerificationStatusCallback,
    private val impl: IAMOAuth2SDKImpl,
    private val userData: UserData,
    private val silentVerificationConfigs: SilentVerificationConfigs,
    private val shouldVerifyOnlyIfSeamless: Boolean
) : DeviceVerificationStatusCallback {

    /**
     * Success is forwarded unchanged, with no extra SDK call.
     */
    override fun deviceVerified() {
        deviceVerificationStatusCallback.deviceVerified()
    }

    // Falls back to FCM based verification when the first attempt fails
    override fun onError(error: IAMErrorCodes) {
        impl.checkDeviceVerificationStatusUsingFcm(
            userData,
            silentVerificationConfigs.fcmToken,
            deviceVerificationStatusCallback,
            shouldVerifyOnlyIfSeamless
        )
    }
}
