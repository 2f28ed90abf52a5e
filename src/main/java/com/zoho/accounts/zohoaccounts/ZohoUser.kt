/*
 * Wraps a stored user row and its token rows, delegating token fetches, revocation and cache
 * clearing to the SDK singletons. Logout decisions end in checkAndLogoutUser, which deletes the
 * user and requests logout only for invalid_mobile_code and otherwise retains the user. Failed
 * tokens first pass through handleInvalidToken, which removes the user or opens a recovery page.
 */
package com.zoho.accounts.zohoaccounts

import android.accounts.AccountManager
import android.content.Context

import com.zoho.accounts.zohoaccounts.IAMErrorCodes.OK
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.general_error
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.inactive_refreshtoken
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.invalid_mobile_code
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.no_user
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.unconfirmed_user
import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import com.zoho.accounts.zohoaccounts.database.TokenTable
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

class ZohoUser(val user: UserTable, val tokenTable: List<TokenTable>) {

    /**
     * Delegates to the shared TokenHandler, which answers through callback.
     */
    fun getToken(context: Context, callback: IAMTokenCallback, forWMS: Boolean = false) {
        TokenHandler.getInstance(context).getToken(callback, this, false, forWMS = forWMS)
    }

    fun checkAndLogout(
        context: Context,
        callback: CheckAndLogoutCallBack,
        forceTokenReason: ForceTokenReason
    ) {
        // Re-reads the user by ZUID; if it is gone, the callback retains with a no_user token and
        // the SDK check is skipped.
        val user = IAMOAuth2SDK.getInstance(context).getUser(user.ZUID)
        if (user == null) {
            callback.retainUser(IAMToken(no_user))
            return
        }
        IAMOAuth2SDK.getInstance(context)
            .checkAndLogout(getUserData(), forceTokenReason, callback)
    }

    private fun handleToken(
        context: Context,
        userData: UserData,
        token: IAMToken,
        callback: CheckAndLogoutCallBack,
        forceTokenReason: ForceTokenReason
    ) {
        // Status is compared by identity; OK goes straight to the logout decision, other statuses
        // go through handleInvalidToken, whose callback returns to that decision.
        if (token.status === OK) {
            checkAndLogoutUser(context, token, callback)
        } else {
            handleInvalidToken(context, token, object : IAMTokenCallback() {
                override fun onTokenFetchComplete(iamToken: IAMToken) {
                    checkAndLogoutUser(context, iamToken, callback)
                }

                override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                    // A null error code becomes general_error, so a token is always passed.
                    val token = IAMToken(errorCode ?: general_error)
                    checkAndLogoutUser(context, token, callback)
                }

                override fun onTokenFetchInitiated() {}
            })
        }
    }

    private fun handleInvalidToken(
        context: Context,
        iamToken: IAMToken,
        callback: IAMTokenCallback
    ) {
        // The recovery branches below assert this is non-null and throw if the user is missing.
        val user = IAMOAuth2SDK.getInstance(context).getUser(user.ZUID)
        when (iamToken.status) {
            invalid_mobile_code -> {
                AccountsHandler.getInstance(context).deleteAndRemoveUserFromAccountManager(user)
                callback.onTokenFetchFailed(iamToken.status)
            }
            // Here the opened page receives callback, so the fetch result comes from that page
            // rather than this method.
            inactive_refreshtoken -> {
                AccountsHandler.getInstance(context)
                    .internalPresentInactiveRefreshTokenPage(user!!, iamToken, callback)
            }
            unconfirmed_user -> {
                AccountsHandler.getInstance(context)
                    .internalPresentUnconfirmedUserPage(context, user!!, iamToken, callback)
            }
            else -> {
                callback.onTokenFetchFailed(iamToken.status)
            }
        }
    }


    private fun checkAndLogoutUser(
        context: Context,
        iamToken: IAMToken?,
        callback: CheckAndLogoutCallBack
    ) {
        val user = IAMOAuth2SDK.getInstance(context).getUser(user.ZUID)
        // A missing stored user skips deletion but logoutUser is still called; a null token is
        // retained as general_error.
        if (iamToken?.status === invalid_mobile_code) {
            user?.let {
                AccountsHandler.getInstance(context).deleteAndRemoveUser(it)
            }
            callback.logoutUser()
        } else {
            callback.retainUser(iamToken ?: IAMToken(general_error))
        }
    }

    internal fun getRefreshToken(context: Context): String? {
        // OneAuth SSO accounts keep the refresh token in Android's AccountManager; other users
        // read the token handler's RT entry.
        if (Util.isOneAuth(context) && user.isSsoAccount) {
            val account = TokenUtil.getAccountFromAccountManager(context, user)
            val accountManager = AccountManager.get(context)
            return accountManager.peekAuthToken(account, "refresh_token")
        }
        return TokenHandler.getInstance(context).getIamTokenFromUserWithToken(this, "RT").token
    }

    fun isRestrictedUser(context: Context): Boolean {
        val restrictedEmail = IAMConfig.getInstance().restrictedEmail
        if (IAMConfig.getInstance().isLoginRestricted) {
            // Any email mismatch, ignoring case, revokes this user and returns true; with no
            // restricted email set, nobody is restricted.
            if (restrictedEmail != null && !restrictedEmail.equals(user.email, ignoreCase = true)) {
                AccountsHandler.getInstance(context).revoke(false, getUserData(), null)
                return true
            }
        }
        return false
    }

    fun getUserData(): UserData {
        // Integer flags become booleans by comparing with 1, so any other value reads as false.
        return UserData(
            user.ZUID,
            user.email,
            user.displayName,
            user.isOneAuth == 1,
            user.location,
            user.currentScopes,
            user.baseUrl,
            user.signedIn == 1,
            user.locale,
            user.gender,
            user.firstName,
            user.lastName,
            user.timeZone,
            user.profilePicUpdatedTime,
            user.profileUpdatedTime,
            user.appLockStatus,
            user.mfaWithBioMetricConfigured,
            user.mfaSetupCompleted,
            user.locationMeta
        )
    }

    fun invalidateCache(context: Context) {
        val tokenHandler = TokenHandler.getInstance(context)
        // Clears only the cache entry for this ZUID.
        tokenHandler.invalidateCacheForUser(user.ZUID)
    }

}
