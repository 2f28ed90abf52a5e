package com.zoho.accounts.zohoaccounts

import android.content.Context

import com.zoho.accounts.zohoaccounts.listener.UpdateDeviceDetailListener

/**
 * Stores the SDK and app versions and resets the launch sync count on success;
 * on failure sets the launch sync count to 10. Both paths send logs.
 */
class DeviceDetailsUpdateListener(
    private val context: Context,
    private val sdkImpl: IAMOAuth2SDKImpl,
    private val user: UserData,
    private val iamToken: IAMToken
) : UpdateDeviceDetailListener {

    override fun onSuccess(message: String) {
        val currentAppVersion = Util.getAppVersion(context)
        // The SDK and app versions are stored under keys prefixed with the zuid, and only when the
        // current app version is non-empty.
        if ("6.4.6-beta9".isNotEmpty() && currentAppVersion.isNotEmpty()) {
            PreferenceHelper.setIntoStoredPref(
                sdkImpl.mContext,
                user.zuid + "_ssokit_version",
                "6.4.6-beta9"
            )
            PreferenceHelper.setIntoStoredPref(
                sdkImpl.mContext,
                user.zuid + "_app_version",
                currentAppVersion
            )
        }
        // Success resets the launch sync count to 0, while failure sets it to 10.
        Util.updateLaunchSyncCount(context, iamToken, 0)
        // Even a successful update sends its message through the log path, wrapped as an
        // exception.
        LogUtil.sendLogs(Exception(message))
    }

    override fun onFailure(errorCodes: IAMErrorCodes) {
        Util.updateLaunchSyncCount(context, iamToken, 10)
        LogUtil.sendLogs(Exception(errorCodes.trace), sdkImpl.mContext)
    }
}
