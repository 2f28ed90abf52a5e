// Stand-in for com.zoho.accounts.zohoaccounts.AccountsHandler of the sign-in SDK (not served): the
// token and account operations the in-tree SDK files call. Tokens are the local user's
// (LocalSignIn); operations that need the accounts server fail with NETWORK_ERROR, as there is none.
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Context
import com.zoho.accounts.zohoaccounts.constants.PhotoVisibility
import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import org.json.JSONObject

/**
 * forceRefresh, the scope asked for in internalEnhanceScope and Google's serverAuthCode are
 * ignored here, while the SDK uses them to refresh, widen or obtain a token. Device verification
 * passes only for an OK token of the local user, and revoke deletes the stored tokens and signs
 * out without telling any server.
 */
class AccountsHandler private constructor(private val context: Context?) {

    fun internalGetToken(user: UserData?, forceRefresh: Boolean, forWMS: Boolean): IAMToken {
        val token = LocalSignIn.tokenFor(context, user)
        if (!forWMS || token.status != IAMErrorCodes.OK) return token
        return IAMToken(LocalSignIn.internalToken(context), true, LocalSignIn.zuid(context))
    }

    /**
     * The local token already carries every scope the app asked for.
     */
    fun internalEnhanceScope(context: Context, user: UserData, token: IAMToken, scope: String): IAMToken =
        internalGetToken(user, false, false)

    fun checkDeviceVerificationStatus(
        user: UserData,
        token: IAMToken,
        context: Context,
        fcmToken: String,
        callback: DeviceVerificationStatusCallback,
        isRetry: Boolean
    ) {
        if (token.status == IAMErrorCodes.OK && LocalSignIn.isLocalUser(context, user.zuid)) {
            callback.deviceVerified()
        } else {
            callback.onError(IAMErrorCodes.device_verification_failed)
        }
    }

    fun launchSync(context: Context, token: IAMToken, user: UserData): IAMNetworkResponse =
        NetworkingUtil.noServer("launch sync")

    fun putImage(
        context: Context,
        user: UserData?,
        token: IAMToken,
        photo: ByteArray,
        visibility: PhotoVisibility
    ): IAMNetworkResponse? = NetworkingUtil.noServer("profile photo")

    fun updateDeviceDetails(context: Context, token: IAMToken, user: UserData): IAMNetworkResponse =
        NetworkingUtil.noServer("device details")

    fun updateTimeZone(context: Context, user: UserData, token: IAMToken, data: JSONObject): IAMNetworkResponse =
        NetworkingUtil.noServer("time zone")

    fun verifyPush(
        context: Context,
        token: IAMToken,
        number: Int,
        sessionToken: String,
        type: String,
        user: UserData
    ): IAMNetworkResponse = NetworkingUtil.noServer("verify push")

    fun deleteAndRemoveUserFromAccountManager(user: UserData?) {
        user?.let { deleteAndRemoveUser(it) }
    }

    fun internalPresentInactiveRefreshTokenPage(user: UserData, token: IAMToken, callback: IAMTokenCallback) {
        callback.onTokenFetchFailed(token.status)
    }

    fun internalPresentUnconfirmedUserPage(context: Context, user: UserData, token: IAMToken, callback: IAMTokenCallback) {
        callback.onTokenFetchFailed(token.status)
    }

    fun deleteAndRemoveUser(user: UserData) {
        DBHelper.getInstance(context).deleteAllToken(user.zuid)
        if (LocalSignIn.isLocalUser(context, user.zuid)) LocalSignIn.signOut(context)
    }

    /**
     * Revoking the local token signs the local user out.
     */
    fun revoke(removeUser: Boolean, user: UserData, listener: IAMOAuth2SDK.OnLogoutListener?) {
        deleteAndRemoveUser(user)
        listener?.onLogoutSuccess()
    }

    /**
     * Google sign-in ends in the local user, as every sign-in does here.
     */
    fun getAuthTokenForGoogleNative(activity: Activity, callback: IAMTokenCallback?, serverAuthCode: String) {
        IAMOAuth2SDKImpl.getInstance(activity).signInLocalUser(callback)
    }

    companion object {
        @Volatile
        private var instance: AccountsHandler? = null

        @JvmStatic
        fun getInstance(context: Context?): AccountsHandler =
            instance?.takeIf { it.context != null || context == null } ?: synchronized(this) {
                AccountsHandler(context?.applicationContext).also { instance = it }
            }
    }
}
