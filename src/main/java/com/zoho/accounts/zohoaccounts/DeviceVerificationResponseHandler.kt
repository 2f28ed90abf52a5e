/*
 * Converts a failed device-verification API response into a callback error. When the response
 * signals an invalid password token, it first tries reauthenticating the user. After that, it
 * reruns the status check through AccountsHandler. The isRetry flag limits this to one attempt, so
 * a second identical failure ends with an error instead of another reauthentication.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class DeviceVerificationResponseHandler(
    private val apiResponse: JSONObject,
    private val callback: DeviceVerificationStatusCallback,
    private val isRetry: Boolean,
    private val context : Context,
    private val user : UserData,
    private val handler: AccountsHandler,
    private val authToken: IAMToken,
    private val fcmToken: String
) {
    fun handle() {
        // Either marker sends control into the reauthentication branch below.
        if (apiResponse.optString("code") == "RA102" || apiResponse.optString("error") == "invalid_password_token") {
            // With seamless scope enhancement enabled, no reauthentication is attempted and the
            // failure is reported directly.
            if (IAMConfig.getInstance().shouldSeamlessEnhanceScope()) {
                callback.onError(IAMErrorCodes.seamless_enhance_failed)
            } else {
                // A repeat of the invalid-token response on the retried check stops here rather
                // than reauthenticating again.
                if (isRetry) {
                    val error = IAMErrorCodes.device_verification_failed
                    error.description = "Stopped process to prevent infinite looping"
                    callback.onError(error)
                } else {
                    IAMOAuth2SDK.getInstance(context).reAuthenticate(
                        user, null,
                        object : IAMTokenCallback() {
                            override fun onTokenFetchInitiated() {}

                            override fun onTokenFetchComplete(iamToken: IAMToken?) {
                                // The recheck runs in a new coroutine on GlobalScope with true as
                                // its final argument. It reuses the original authToken and
                                // fcmToken; the freshly fetched iamToken is not passed on.
                                GlobalScope.launch {
                                    handler.checkDeviceVerificationStatus(
                                        user,
                                        authToken,
                                        context,
                                        fcmToken,
                                        callback,
                                        true
                                    )
                                }
                            }

                            override fun onTokenFetchFailed(error: IAMErrorCodes?) {
                                // A null error from the token fetch falls back to
                                // scope_enhancement_failed.
                                callback.onError(error ?: IAMErrorCodes.scope_enhancement_failed)
                            }
                        })
                }
            }
        } else {
            // An invalid OAuth token cause is reported under its own code rather than as
            // device_verification_failed.
            if (apiResponse.optString("cause") == IAMErrorCodes.INVALID_OAUTHTOKEN.name) {
                callback.onError(
                    IAMErrorCodes.INVALID_OAUTHTOKEN
                )
            } else {
                val error = IAMErrorCodes.device_verification_failed
                // The description is taken from cause, then error, then the whole JSON. For
                // example, {"error":"x"} yields x, and {} yields the text {}.
                if (apiResponse.has("cause")) {
                    error.description = apiResponse.getString("cause")
                } else if (apiResponse.has("error")) {
                    error.description = apiResponse.getString("error")
                } else {
                    error.description = apiResponse.toString()
                }
                callback.onError(error)
            }
        }
    }
}
