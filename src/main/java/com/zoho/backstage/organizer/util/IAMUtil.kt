/*
 * Wraps the accounts SDK for sign-in state, OAuth tokens, logout and account deletion through one
 * shared ZAccounts. getOAuthToken turns the callback token API into an RxJava Single that reports
 * failure as a value, while getToken and getRequiredHeaderTokens block the caller with
 * runBlocking. A successful logout or account close ends in clearOnLogout, which wipes local
 * per-user data, and the calling paths then start MainActivity from the current activity.
 */
package com.zoho.backstage.organizer.util

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack
import com.zoho.apptics.common.AppticsUser
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.activity.MainActivity
import com.zoho.backstage.organizer.data.service.PortalService

import io.reactivex.Single

import kotlinx.coroutines.runBlocking

object IAMUtil {
    /**
     * Reassignable; each SDK call in this object goes through zAccounts.getIAMSDK().
     */
    var zAccounts: ZAccounts = ZAccounts()
    private var TOKEN_EXPIRY_GRACE_SECONDS: Int = 3 * 60

    fun isUserSignedIn(): Boolean {
        return zAccounts.getIAMSDK().isUserSignedIn()
    }

    fun checkAndLogout() {
        // The flag is read right after the SDK call returns, so only callback results delivered by
        // then decide the logout; with no current user it is set directly.
        var shouldLogout: Boolean = false
        val currentUser = zAccounts.getIAMSDK().currentUser
        if (currentUser != null) {
            zAccounts.getIAMSDK().checkAndLogout(currentUser, ForceTokenReason.INVALID_OAUTH_TOKEN, object : CheckAndLogoutCallBack {
                override fun logoutUser() {
                    shouldLogout = true
                }

                override fun retainUser(token: IAMToken?) {
                    // A returned token still forces logout unless its status is OK, and a null
                    // token forces it too.
                    shouldLogout = when {
                        token != null -> {
                            token.status != IAMErrorCodes.OK
                        }
                        else -> {
                            true
                        }
                    }
                }
            })
        } else {
            shouldLogout = true
        }

        if (shouldLogout) {
            clearOnLogout()
            val currentActivity = OrganizerApplication.context.currentActivity
            currentActivity?.startActivity(Intent(currentActivity, MainActivity::class.java))
        }
    }

    fun getCurrentUserZuid(): String? {
        val currentUser = zAccounts.getIAMSDK().currentUser
        return currentUser?.zuid

    }

    fun getCurrentUser(): UserData? {
        // When signed out, a logout is started through performLogout and null is returned instead
        // of a user, so callers must handle null.
        return if (isUserSignedIn()) {
            zAccounts.getIAMSDK().currentUser!!
        } else {
            performLogout().subscribe({ loggedOut ->
                if(loggedOut){
                    val currentActivity = OrganizerApplication.context.currentActivity
                    currentActivity?.startActivity(Intent(currentActivity, MainActivity::class.java))
                }
            }).dispose()
            null
        }
    }

    fun getOAuthToken(forceRefresh: Boolean = false): Single<Pair<IAMToken?, IAMErrorCodes?>> {


        // Never signals onError here: a fetched token gives (token, its status), a failed fetch
        // gives (null, error code), and a signed-out user gives (null, UNAUTHORISED_USER), so
        // callers inspect the pair.
        return if (isUserSignedIn()) {
            Single.create { emitter ->
                val tokenFetchCallback: IAMTokenCallback = object : IAMTokenCallback() {
                    override fun onTokenFetchComplete(iamToken: IAMToken) {
                        emitter.onSuccess(Pair(iamToken, iamToken.status))
                    }

                    override fun onTokenFetchInitiated() {}
                    override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
                        emitter.onSuccess(Pair(null, iamErrorCodes))
                        Log.i(this::class.java.simpleName, ": Token fetch failed" + iamErrorCodes.description)
                    }
                }
                zAccounts.getIAMSDK().getToken(getCurrentUser(), tokenFetchCallback)
            }
        } else {
            Single.create { emitter ->
                performLogout().subscribe({ loggedOut ->
                    if(loggedOut){
                        val currentActivity = OrganizerApplication.context.currentActivity
                        currentActivity?.startActivity(Intent(currentActivity, MainActivity::class.java))
                    }
                })
                // The error pair is emitted without waiting for the logout subscribed above to
                // finish.
                emitter.onSuccess(Pair(null, IAMErrorCodes.UNAUTHORISED_USER))
            }
        }

    }

    fun performLogout(): Single<Boolean> {
        PexUtil.resetConnection() //Reset the Pex connection before logging out
        // Single.create is deferred, so the SDK logout starts only on subscription, while the Pex
        // reset above already ran when performLogout was called.
        return Single.create { emitter ->
            zAccounts.getIAMSDK().logoutAndRemoveCurrentUser(object : IAMOAuth2SDK.OnLogoutListener {
                override fun onLogoutSuccess() {
                    // Local data is cleared before true is emitted; a failed logout emits false
                    // and leaves local data untouched.
                    clearOnLogout()
                    emitter.onSuccess(true)
                }

                override fun onLogoutFailed() {
                    emitter.onSuccess(false)
                }
            })
        }
    }

    /**
     * Wipes per-user local state: analytics user, preferences, portal props, all database tables,
     * network URLs and app shortcuts; it makes no SDK sign-out call.
     */
    internal fun clearOnLogout() {
        AppticsUser.removeCurrentUser()
        PreferencesUtil.clearAll()
        PortalService.clearAllProps()
        OrganizerApplication.dB.clearAllTables()
        NetworkUtil.resetNetworkUrls()
        ShortcutManager.removeAllShortCut(OrganizerApplication.context)
    }

    fun deleteAccount(context: FragmentActivity) {
        val currentUser = getCurrentUser()
        // With no current user no request is made; only a completed close-account callback clears
        // local data and opens MainActivity, and a failure does nothing.
        currentUser?.let {
            zAccounts.getIAMSDK().closeAccount(context,currentUser,object : IAMTokenCallback() {
                override fun onTokenFetchComplete(iamToken: IAMToken) {
                    clearOnLogout()
                    val currentActivity = OrganizerApplication.context.currentActivity
                    currentActivity?.startActivity(Intent(currentActivity, MainActivity::class.java))
                }

                override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
                }

                override fun onTokenFetchInitiated() {
                }

            })
        }
    }

    fun handleLoginRedirection(activity: Activity) {
        zAccounts.getIAMSDK().handleRedirection(activity)
    }

    /**
     * Blocks the calling thread until the SDK returns; yields an empty string when there is no
     * current user or no token.
     */
    fun getToken(): String = runBlocking {
        val user = zAccounts.getIAMSDK().currentUser
        user?.let { zAccounts.getIAMSDK().getToken(it)?.token} ?: ""
    }

    /**
     * Same blocking lookup as getToken, returning the token's required headers or an empty map.
     */
    fun getRequiredHeaderTokens(): Map<String, String> = runBlocking {
        val user = zAccounts.getIAMSDK().currentUser
        user?.let { zAccounts.getIAMSDK().getToken(it)?.requiredHeaderTokens } ?: emptyMap()
    }
}
