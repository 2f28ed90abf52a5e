// Stand-in for com.zoho.accounts.zohoaccounts.IAMOAuth2SDK of the sign-in SDK (not served): the
// sign-in API the app calls. The one implementation, IAMOAuth2SDKImpl, signs in the local user of
// LocalSignIn (from settings; no network) and rewrites the app's URLs to the server setting.
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import com.zoho.accounts.zohoaccounts.constants.IDPProvider
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

abstract class IAMOAuth2SDK {

    interface OnLogoutListener {
        fun onLogoutSuccess()
        fun onLogoutFailed()
    }

    /**
     * The signed-in user, or null.
     */
    abstract val currentUser: UserData?

    abstract fun init(scopes: String, appName: String)

    abstract fun setSupportedDC(loginModels: List<ZIAMLoginModel>, environment: EnvironmentType)

    /**
     * url rewritten to the server setting (system property backstage.server.url): its scheme, host
     * and port are replaced, path and query kept. Unchanged when the setting is absent.
     */
    abstract fun transformURL(url: String): String?

    abstract fun transformURL(userData: UserData?, url: String): String?

    abstract fun isUserSignedIn(): Boolean

    abstract fun getUser(zuid: String): UserData?

    abstract fun getToken(userData: UserData?, callback: IAMTokenCallback)

    abstract fun getToken(userData: UserData): IAMToken?

    abstract fun checkAndLogout(userData: UserData, reason: ForceTokenReason, callback: CheckAndLogoutCallBack)

    abstract fun logoutAndRemoveCurrentUser(listener: OnLogoutListener?)

    abstract fun closeAccount(activity: FragmentActivity, userData: UserData, callback: IAMTokenCallback)

    abstract fun presentAccountChooser(activity: Activity, callback: IAMTokenCallback)

    abstract fun handleRedirection(activity: Activity)

    abstract fun handleInvalidToken(userData: UserData, iamToken: IAMToken, callback: IAMTokenCallback)

    abstract fun presentIdpLoginScreen(activity: Activity, callback: IAMTokenCallback, provider: IDPProvider)

    abstract fun refreshSSOUserDB()

    abstract fun reAuthenticate(userData: UserData, params: HashMap<String, String>?, callback: IAMTokenCallback)

    abstract fun setCurrentRedirection(inProgress: Boolean)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): IAMOAuth2SDK = IAMOAuth2SDKImpl.getInstance(context)
    }
}
