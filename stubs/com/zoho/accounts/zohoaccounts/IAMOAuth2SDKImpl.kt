// Stand-in for com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl of the sign-in SDK (not served): the
// implementation of IAMOAuth2SDK and the members the in-tree SDK files call. Every sign-in path
// (account chooser, login and sign-up screens, IDP, redirection) signs in the local user of
// LocalSignIn and hands its token to the callback; logout, checkAndLogout (of a token other than the
// issued one) and closeAccount sign it out. Work that needs the accounts server fails with
// NETWORK_ERROR, as there is none.
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import com.zoho.accounts.zohoaccounts.constants.IDPProvider
import com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback
import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class IAMOAuth2SDKImpl private constructor(context: Context) : IAMOAuth2SDK() {
    var mContext: Context? = context.applicationContext ?: context
    var chromeTabActivity: ChromeTabActivity? = null
    private var redirectionInProgress = false

    override val currentUser: UserData?
        get() = LocalSignIn.currentUser(mContext)

    override fun init(scopes: String, appName: String) {
        IAMConfig.getInstance().initScopes = scopes
        IAMConfig.getInstance().appName = appName
    }

    /**
     * The first model becomes the current data centre.
     */
    override fun setSupportedDC(loginModels: List<ZIAMLoginModel>, environment: EnvironmentType) {
        val config = IAMConfig.getInstance()
        config.supportedDCs = loginModels
        config.environment = environment
        loginModels.firstOrNull()?.let {
            config.currentZIAMModel = it
            config.accountsBaseUrl = it.ziamdc.url
        }
    }

    override fun transformURL(url: String): String = LocalSignIn.transform(url)

    override fun transformURL(userData: UserData?, url: String): String = LocalSignIn.transform(url)

    override fun isUserSignedIn(): Boolean = LocalSignIn.isSignedIn(mContext)

    fun isUserSignedIn(zuid: String): Boolean = isUserSignedIn() && LocalSignIn.isLocalUser(mContext, zuid)

    override fun getUser(zuid: String): UserData? = currentUser?.takeIf { it.zuid == zuid }

    override fun getToken(userData: UserData?, callback: IAMTokenCallback) {
        if (userData == null) {
            callback.onTokenFetchFailed(IAMErrorCodes.no_user)
            return
        }
        val token = getToken(userData)
        if (token.status == IAMErrorCodes.OK) callback.onTokenFetchComplete(token)
        else callback.onTokenFetchFailed(token.status)
    }

    override fun getToken(userData: UserData): IAMToken = LocalSignIn.tokenFor(mContext, userData)

    /**
     * Called when the server refused the token. As the accounts server would, it checks the
     * user's token: the issued one (the system property backstage.user.token, else local-token,
     * which the server stand-in accepts) keeps the user; any other signs the local user out.
     */
    override fun checkAndLogout(userData: UserData, reason: ForceTokenReason, callback: CheckAndLogoutCallBack) {
        if (LocalSignIn.tokenValue(mContext) == (System.getProperty(LocalSignIn.TOKEN)?.takeIf { it.isNotEmpty() } ?: "local-token")) {
            callback.retainUser(getToken(userData))
            return
        }
        AccountsHandler.getInstance(mContext).deleteAndRemoveUser(userData)
        callback.logoutUser()
    }

    override fun logoutAndRemoveCurrentUser(listener: OnLogoutListener?) {
        val user = currentUser
        if (user != null) AccountsHandler.getInstance(mContext).deleteAndRemoveUser(user)
        else LocalSignIn.signOut(mContext)
        listener?.onLogoutSuccess()
    }

    fun logoutAndRemove(userData: UserData, listener: OnLogoutListener) {
        AccountsHandler.getInstance(mContext).deleteAndRemoveUser(userData)
        listener.onLogoutSuccess()
    }

    /**
     * Closing the local account signs it out; the callback gets an OK token without a value.
     */
    override fun closeAccount(activity: FragmentActivity, userData: UserData, callback: IAMTokenCallback) {
        if (!LocalSignIn.isLocalUser(mContext, userData.zuid)) {
            callback.onTokenFetchFailed(IAMErrorCodes.no_user)
            return
        }
        AccountsHandler.getInstance(mContext).deleteAndRemoveUser(userData)
        callback.onTokenFetchComplete(IAMToken(IAMErrorCodes.OK))
    }

    override fun presentAccountChooser(activity: Activity, callback: IAMTokenCallback) {
        signInLocalUser(callback)
    }

    /**
     * Signs the local user in and gives callback its token.
     */
    fun signInLocalUser(callback: IAMTokenCallback?) {
        callback?.onTokenFetchInitiated()
        LocalSignIn.signIn(mContext)
        val token = LocalSignIn.tokenFor(mContext, null)
        if (token.status == IAMErrorCodes.OK) callback?.onTokenFetchComplete(token)
        else callback?.onTokenFetchFailed(token.status)
    }

    /**
     * Completes a sign-in that is waiting for the redirect, and closes the redirect screen.
     */
    override fun handleRedirection(activity: Activity) {
        val callback = pendingCallback
        pendingCallback = null
        redirectionInProgress = false
        if (callback != null) signInLocalUser(callback)
        activity.finish()
    }

    override fun handleInvalidToken(userData: UserData, iamToken: IAMToken, callback: IAMTokenCallback) {
        callback.onTokenFetchFailed(iamToken.status)
    }

    override fun presentIdpLoginScreen(activity: Activity, callback: IAMTokenCallback, provider: IDPProvider) {
        signInLocalUser(callback)
    }

    /**
     * There are no SSO accounts to read.
     */
    override fun refreshSSOUserDB() {
    }

    override fun reAuthenticate(userData: UserData, params: HashMap<String, String>?, callback: IAMTokenCallback) {
        getToken(userData, callback)
    }

    override fun setCurrentRedirection(inProgress: Boolean) {
        redirectionInProgress = inProgress
    }

    fun callToFetchUserInfo(iamToken: IAMToken, baseURL: String): IAMNetworkResponse {
        if (!isValidToken(iamToken)) return NetworkingUtil.noServer("$baseURL user info")
        return IAMNetworkResponse.success(JSONObject().apply {
            put("ZUID", LocalSignIn.zuid(mContext))
            put("Email", LocalSignIn.email(mContext))
            put("Display_Name", LocalSignIn.name(mContext))
            put("First_Name", LocalSignIn.name(mContext).substringBefore(' '))
            put("Last_Name", LocalSignIn.name(mContext).substringAfter(' ', ""))
        })
    }

    fun fetchUserInfo(
        iamToken: IAMToken,
        location: String,
        baseURL: String,
        isSSOAccount: Boolean,
        listener: UserData.UserFetchListener,
        isNewUser: Boolean
    ) {
        val response = callToFetchUserInfo(iamToken, baseURL)
        if (response.isSuccess) {
            UserDataInserter(response.response, LocalSignIn.zuid(mContext), isSSOAccount, location, baseURL, listener).invoke()
        } else {
            listener.onFailed(response.iamErrorCodes)
        }
    }

    fun checkDeviceVerificationStatusUsingFcm(
        userData: UserData,
        fcmToken: String?,
        callback: DeviceVerificationStatusCallback,
        shouldVerifyOnlyIfSeamless: Boolean
    ) {
        val context = mContext
        if (context == null) {
            callback.onError(IAMErrorCodes.device_verification_failed)
            return
        }
        AccountsHandler.getInstance(context)
            .checkDeviceVerificationStatus(userData, getToken(userData), context, fcmToken ?: "", callback, false)
    }

    /**
     * A JWT comes from the accounts server; without one the request fails.
     */
    fun getJWTKeyLaunchBlock(
        userData: UserData,
        params: HashMap<String, String>,
        headers: HashMap<String, String>,
        callback: IAMTokenCallback
    ): suspend CoroutineScope.() -> Unit = {
        val errorCode = IAMErrorCodes.NETWORK_ERROR
        errorCode.trace = NetworkingUtil.noServer("JWT").exception
        callback.onTokenFetchFailed(errorCode)
    }

    fun isValidToken(iamToken: IAMToken): Boolean =
        iamToken.status == IAMErrorCodes.OK && iamToken.token == LocalSignIn.tokenValue(mContext)

    /**
     * Launch sync refreshes the user from the accounts server; the local user needs none.
     */
    fun launchSync(context: Context, iamToken: IAMToken, userData: UserData) {
    }

    fun launchSync(userData: UserData, iamToken: IAMToken) {
    }

    /**
     * The local user is the only user, so it is always the active one.
     */
    fun updateActiveUser(userData: UserData) {
    }

    fun sendTokenToAppForCheckAndLogout(
        userData: UserData,
        iamToken: IAMToken,
        callback: CheckAndLogoutCallBack,
        key: String
    ) {
        if (iamToken.status == IAMErrorCodes.OK) callback.retainUser(iamToken) else callback.logoutUser()
    }

    fun startChromeTabActivity(url: String, urlFor: Int, newTask: Boolean) {
        val context = mContext ?: return
        val intent = Intent(context, ChromeTabActivity::class.java)
            .putExtra(ChromeTabUtil.URL_EXTRA, url)
            .putExtra("com.zoho.accounts.url_for", urlFor)
        if (newTask || context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun loginUserWithVerification(activity: Activity, zuid: String, callback: IAMTokenCallback?) {
        if (LocalSignIn.isLocalUser(mContext, zuid)) signInLocalUser(callback)
        else callback?.onTokenFetchFailed(IAMErrorCodes.no_user)
    }

    fun getManageAccountsIntent(activity: Activity): Intent = Intent(activity, ChromeTabActivity::class.java)

    /**
     * Signs the local user in for the sign-in that is waiting (setTokenCallback).
     */
    fun presentLoginScreen(activity: Activity) {
        val callback = pendingCallback
        pendingCallback = null
        signInLocalUser(callback)
    }

    fun internalPresentSignUpScreen(activity: Activity, callback: IAMTokenCallback?) {
        signInLocalUser(callback)
    }

    fun verifyPushOtp(
        context: Context,
        number: Int,
        sessionToken: String,
        type: String,
        zuid: String?,
        callback: AccountRecoveryCallback
    ) {
        val user = (zuid?.let { getUser(it) } ?: currentUser)
        if (user == null) {
            callback.onFailure(IAMErrorCodes.no_user)
            return
        }
        val accountsHandler = AccountsHandler.getInstance(context)
        val token = getToken(user)
        GlobalScope.launch {
            verifyPush(accountsHandler, context, token, number, sessionToken, type, user, this@IAMOAuth2SDKImpl, callback)
        }
    }

    fun internalGetClientSecret(zuid: String): String =
        DBHelper.getInstance(mContext).getToken(zuid, "CS").token ?: ""

    fun getAccountsBaseURL(userData: UserData?): String =
        userData?.accountsBaseURL ?: LocalSignIn.accountsBaseUrl()

    fun addAccessToken(zuid: String, scopes: String?, token: String, expiry: Long, apiDomain: String?) {
        DBHelper.getInstance(mContext).updateToken(zuid, "AT", token, expiry, apiDomain)
    }

    fun setRefreshToken(zuid: String, token: String?, scopes: String?) {
        DBHelper.getInstance(mContext).addToken(zuid, "RT", token, -1L, scopes, null)
    }

    fun setClientSecret(zuid: String, secret: String?) {
        DBHelper.getInstance(mContext).addToken(zuid, "CS", secret, -1L, null, null)
    }

    companion object {
        @Volatile
        private var instance: IAMOAuth2SDKImpl? = null

        @Volatile
        private var pendingCallback: IAMTokenCallback? = null

        @Volatile
        private var googleNativeSignInCallback: IAMTokenCallback? = null

        @JvmStatic
        fun getInstance(context: Context): IAMOAuth2SDKImpl =
            instance ?: synchronized(this) {
                instance ?: IAMOAuth2SDKImpl(context).also { instance = it }
            }.also { it.mContext = context.applicationContext ?: context } // follows a new Application (tests make one each)

        @JvmStatic
        fun getCurrentUserData(): UserData? = instance?.currentUser

        @JvmStatic
        fun getGoogleNativeSIgnInCallback(): IAMTokenCallback? = googleNativeSignInCallback

        /**
         * The callback of the sign-in that waits for the login screen or the redirect.
         */
        val tokenCallback: IAMTokenCallback?
            get() = pendingCallback

        @JvmStatic
        fun setTokenCallback(callback: IAMTokenCallback?) {
            pendingCallback = callback
        }
    }
}
