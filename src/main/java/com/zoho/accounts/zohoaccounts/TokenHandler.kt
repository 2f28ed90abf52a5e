/*
 * Supplies OAuth access tokens for a signed-in user. A token is served from an in-memory map or
 * the local database while it is still valid; otherwise a new one is requested from the accounts
 * server. getToken is the entry point: on the main thread it moves the work to an IO coroutine and
 * posts the result back on Main, and on any other thread it runs inline. internalNewGetToken picks
 * either the account-manager SSO path or the stored-refresh-token path, and re-checks validity
 * inside tokenRequestLock so that callers waiting on the lock reuse a refresh that has just
 * finished. The cache and dbHelper are companion state shared by every caller and are set up in
 * getInstance, which has to run before the other methods.
 */
package com.zoho.accounts.zohoaccounts

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteException
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.NETWORK_ERROR
import com.zoho.accounts.zohoaccounts.TokenUtil.deleteAndRemoveUser
import com.zoho.accounts.zohoaccounts.TokenUtil.getAccountFromAccountManager
import com.zoho.accounts.zohoaccounts.TokenUtil.offSetIfNeeded
import com.zoho.accounts.zohoaccounts.database.TokenTable
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TokenHandler(private val context: Context) {
    companion object {

        /**
         * Map from ZUID to the last known access token. It stays null until getInstance runs.
         * Writes and removals lock on the map object itself.
         */
        private var oauthAccessTokenCache: HashMap<String, InternalIAMToken>? = null
        /**
         * The first context passed to getInstance is kept for the life of the process; later calls
         * return the same instance.
         */
        private var tokenHandler: TokenHandler? = null
        /**
         * Reassigned on every getInstance call. The lookup and refresh code dereferences it with
         * !!, so getInstance must come first.
         */
        var dbHelper: DBHelper? = null

        @JvmStatic
        fun getInstance(context: Context): TokenHandler {
            if (tokenHandler == null) tokenHandler = TokenHandler(context)
            dbHelper = DBHelper.getInstance(context)
            if (oauthAccessTokenCache == null) oauthAccessTokenCache = HashMap()
            return tokenHandler!!
        }

    }

    /**
     * Shared by the SSO and refresh-token paths, so only one network refresh runs at a time per
     * handler.
     */
    private val tokenRequestLock = Object()

    private fun updateCache(ZUID: String, accessTokenForCache: InternalIAMToken) {
        // Silently skips caching when getInstance has not yet created the map.
        val cache = oauthAccessTokenCache ?: return
        synchronized(cache) { cache.put(ZUID, accessTokenForCache) }
    }

    /**
     * Returns the cached token when one exists and has not expired for the given forWMS mode.
     * Otherwise it reads the "AT" row from the database, stores it in the cache and returns the
     * cached copy. The database row replaces an expired cache entry even if that row is expired
     * too; callers judge expiry afterwards.
     */
    private fun getCachedTokenIfPresentOrGetFromDB(
        ZUID: String,
        forWMS: Boolean
    ): InternalIAMToken {
        if (oauthAccessTokenCache != null && oauthAccessTokenCache?.containsKey(ZUID) == true && !oauthAccessTokenCache?.get(
                ZUID
            )!!.hasExpired(forWMS)
        ) {
            return oauthAccessTokenCache!![ZUID]!!
        }
        try {
            val tokenTableFromDB: InternalIAMToken = dbHelper!!.getToken(ZUID, "AT")
            updateCache(ZUID, tokenTableFromDB)
            // If the cache map is null, the !! here throws, the catch below logs it, and the final
            // line returns the database row without caching it.
            return oauthAccessTokenCache?.get(ZUID)!!
        } catch (e: NullPointerException) {
            LogUtil.sendLogs(e)
        }
        return dbHelper!!.getToken(ZUID, "AT")
    }

    /**
     * Reports exactly one outcome through the callback. A token with OK status goes to
     * sendTokenToApp, and any thrown exception becomes an error code via Util.getErrorCode.
     */
    fun getToken(callback: IAMTokenCallback, zohoUser: ZohoUser, forceRefresh : Boolean, forWMS : Boolean) {
        try {
            if (Util.isMainThread()) {
                // Keeps the network and database work off the main thread. GlobalScope is not tied
                // to any lifecycle, so the work runs to completion even if the caller goes away.
                GlobalScope.launch {
                    try {
                        val iamToken = withContext(Dispatchers.IO) {
                            internalNewGetToken(zohoUser, forceRefresh, forWMS)
                        }
                        withContext(Dispatchers.Main) {
                            // Switches back to the main thread
                            sendTokenToApp(zohoUser, iamToken, callback)
                        }
                    } catch (e: java.lang.Exception) {
                        LogUtil.sendLogs(e,context)
                        val errorCode = Util.getErrorCode(e)
                        // Failures on the coroutine path are also delivered on the main thread,
                        // matching the success path.
                        withContext(Dispatchers.Main) {
                            callback.onTokenFetchFailed(errorCode)
                        }
                    }
                }
            } else {
                // Off the main thread everything runs synchronously, and the callback fires on the
                // caller's thread.
                val iamToken = internalNewGetToken(zohoUser, forceRefresh, forWMS)
                sendTokenToApp(zohoUser, iamToken, callback)
            }
        } catch (e: java.lang.Exception) {
            LogUtil.sendLogs(e,context)
            val errorCode = Util.getErrorCode(e)
            callback.onTokenFetchFailed(errorCode)
        }
    }

    /**
     * Always false when forceRefresh is set, whatever the stored expiry says.
     */
    private fun isValidToken(ZUID: String, forceRefresh: Boolean, forWMS: Boolean): Boolean {
        val internalTokenFromCacheOrDB = getCachedTokenIfPresentOrGetFromDB(ZUID, forWMS)
        return !isTokenExpired(forceRefresh, forWMS, internalTokenFromCacheOrDB)
    }

    /**
     * The restricted-user check comes first. Next, an SSO user must still exist in AccountManager.
     * Then a valid stored token is returned, or a refresh runs under the lock.
     */
    internal fun internalNewGetToken(userData: ZohoUser, forceRefresh: Boolean, forWMS : Boolean): IAMToken {
        if (userData.isRestrictedUser(context)) {
            return IAMToken(IAMErrorCodes.UNAUTHORISED_USER)
        }
        val ZUID = userData.user.ZUID
        if (userData.user.isSsoAccount) {
            val existingAccount = getAccountFromAccountManager(context, userData.user)
            if (existingAccount == null) {
                // A missing AccountManager account means the local user is removed entirely before
                // the no-user error is returned.
                deleteAndRemoveUser(context,userData)
                return IAMToken(
                    Util.getNoUserErrorCode(
                        "No ssoAccount available in account manager - internalNewGetToken"
                    )
                )
            }

            // Double-checked validity: the unlocked check serves the common case without waiting.
            // The check repeated inside the lock picks up a token another thread refreshed while
            // this one waited. With forceRefresh true both checks fail, so each forced caller
            // performs its own refresh in turn.
            return if (isValidToken(ZUID, forceRefresh, forWMS)) {
                getTokenFromDB(ZUID, forWMS)
            } else synchronized(tokenRequestLock) {
                if (isValidToken(ZUID, forceRefresh, forWMS)) {
                    getTokenFromDB(ZUID, forWMS)
                } else {
                    getSSOTokenFromSSOKit(userData, forWMS)
                }
            }
        }
        return if (isValidToken(ZUID, forceRefresh, forWMS)) {
            getTokenFromDB(ZUID, forWMS)
        } else synchronized(tokenRequestLock) {
            if (isValidToken(ZUID, forceRefresh, forWMS)) {
                getTokenFromDB(ZUID, forWMS)
            } else {
                // Non-SSO users refresh with the refresh token stored for them.
                refreshNewAccessToken(userData, forWMS, forceRefresh)
            }
        }
    }

    /**
     * Wraps the cached or stored token; the forWMS flag and ZUID are passed to the IAMToken
     * constructor.
     */
    private fun getTokenFromDB(ZUID: String, forWMS: Boolean): IAMToken {
        val authTokenFromDB = getCachedTokenIfPresentOrGetFromDB(ZUID, forWMS)
        return IAMToken(authTokenFromDB, forWMS, ZUID)
    }

    internal fun sendTokenToApp(
        userData: ZohoUser,
        iamToken: IAMToken,
        callback: IAMTokenCallback
    ) {
        // Only an OK status reaches the callback directly. Every other status goes to the SDK's
        // invalid-token handling along with the callback.
        if (iamToken.status == IAMErrorCodes.OK) callback.setCalledAndTokenComplete(iamToken) else {
            val IAMOAuth2SDK = IAMOAuth2SDK.getInstance(context)
            IAMOAuth2SDK.handleInvalidToken(userData.getUserData(), iamToken, callback)
        }
    }

    private fun refreshNewAccessToken(
        userData: ZohoUser,
        forWMS: Boolean,
        forceRefresh: Boolean
    ): IAMToken {
        val refreshToken = userData.getRefreshToken(context)
        // Java monitors are reentrant, so taking tokenRequestLock here while internalNewGetToken
        // already holds it does not block. The third validity check does not change the result
        // within a single call.
        if (refreshToken != null) synchronized(tokenRequestLock) {
            val ZUID = userData.user.ZUID
            return if (isValidToken(ZUID, forceRefresh, forWMS)) {
                getTokenFromDB(userData.user.ZUID, forWMS)
            } else {
                refreshAccessTokenInServer(userData, forWMS, refreshToken)
            }
        }
        // Reached only when no refresh token is stored: the user is removed and a no-user error
        // returned.
        deleteAndRemoveUser(context, userData)
        return IAMToken(
            Util.getNoUserErrorCode(
                "No refresh token available in DB - refreshAccessToken"
            )
        )
    }

    private fun isTokenExpired(
        forceRefresh: Boolean,
        forWMS: Boolean,
        authTokenFromDB: InternalIAMToken
    ): Boolean {
        // forceRefresh short-circuits, so hasExpired is not consulted when a refresh is forced.
        return forceRefresh || authTokenFromDB.hasExpired(forWMS)
    }

    /**
     * Posts a refresh_token grant that carries the client id, this user's stored client secret,
     * the refresh token and mzuid. It returns a fresh token, an error token, or the result of
     * retrying with other stored client secrets.
     */
    private fun refreshAccessTokenInServer(
        userData: ZohoUser,
        forWMS: Boolean,
        refToken: String
    ): IAMToken {
        var iamToken: IAMToken
        val instance = IAMOAuth2SDKImpl.getInstance(context)
        val paramsMap = HashMap<String, String>()
        paramsMap["client_id"] = IAMConfig.getInstance().cid
        paramsMap["client_secret"] = instance.internalGetClientSecret(userData.user.ZUID)
        paramsMap["refresh_token"] = refToken
        paramsMap["grant_type"] = "refresh_token"
        paramsMap["mzuid"] = userData.user.ZUID
        paramsMap["x_mobileapp_migrated"] = "YES"
        // The false flag differs from the SSO path, which builds its header with true.
        val header = Util.getLoginHeaderParam(context, false)
        try {
            val networkingUtil = NetworkingUtil.getInstance(context)
            val response = networkingUtil?.post(
                URLUtils.getIAMOAuthTokenURL(
                    instance.getAccountsBaseURL(userData.getUserData())
                ), paramsMap, header
            )
            // A null response makes !! throw. The generic catch below then turns it into
            // NETWORK_ERROR.
            if (response!!.isSuccess) {
                val jsonObject = response.response
                if (jsonObject.has("access_token")) {
                    val accessToken = jsonObject.optString("access_token")
                    val expiresInTime = jsonObject.optLong("expires_in")
                    // expires_in is added to the current time unchanged: with currentTimeMillis
                    // 1,000,000 and expires_in 3,600,000 the stored expiry is 4,600,000.
                    val expiryTime = System.currentTimeMillis() + expiresInTime
                    val apiDomain = jsonObject.optString("api_domain")
                    // The cache and database keep the raw expiry, while the returned token uses
                    // offSetIfNeeded(expiry, forWMS). Later cache hits therefore re-apply
                    // hasExpired(forWMS) to the raw value.
                    updateCache(
                        userData.user.ZUID, InternalIAMToken(
                            accessToken,
                            expiryTime,
                            userData.user.currentScopes,
                            "AT",
                            userData.user.ZUID,
                            apiDomain
                        )
                    )
                    dbHelper?.updateToken(userData.user.ZUID, "AT", accessToken, expiryTime, apiDomain)

                    //updating deviceId if not available locally!!
                    if (jsonObject.has("deviceId") && DeviceIDHelper.getDeviceId(context) == null) {
                        val deviceId = jsonObject.optString("deviceId")
                        DeviceIDHelper.setDeviceId(context, deviceId)
                    }

                    return IAMToken(
                        InternalIAMToken(
                            accessToken,
                            offSetIfNeeded(
                                expiryTime,
                                forWMS
                            )!!,
                            userData.user.currentScopes,
                            "AT",
                            userData.user.ZUID,
                            apiDomain
                        )
                    )
                } else {
                    var error: String
                    // A body with neither access_token nor error is treated as NETWORK_ERROR.
                    if (jsonObject.has("error")) {
                        error = jsonObject.optString("error")
                    } else {
                        error = NETWORK_ERROR.name
                    }
                    if (error == IAMErrorCodes.invalid_mobile_code.name) {
                        // Removing the user does not end this branch; the error still goes through
                        // the mapping below.
                        deleteAndRemoveUser(context, userData)
                    }
                    // unconfirmed_user keeps the server's unc_token for the app.
                    // invalid_client_secret triggers a retry with every stored client secret.
                    if (error == IAMErrorCodes.unconfirmed_user.name) iamToken =
                        IAMToken(jsonObject.optString("unc_token"), Util.getErrorCode(error)) else if (error == IAMErrorCodes.invalid_client_secret.name) iamToken =
                        handleDuplicateRefreshToken(
                            userData,
                            paramsMap,
                            header,
                            forWMS
                        ) else {
                        val errorCode = Util.getErrorCode(error)
                        // Keeps the server's error string as the trace for diagnostics.
                        errorCode.trace = Throwable(error)
                        iamToken = IAMToken(errorCode)
                    }
                }
            } else {
                // A failed request passes on the networking layer's own error code and exception.
                val errorCode = response.iamErrorCodes
                errorCode.trace = response.exception
                return IAMToken(errorCode)
            }
        } catch (e: SQLiteException) {
            LogUtil.sendLogs(e,context)
            return handleDuplicateRefreshToken(userData, paramsMap, header, forWMS)
        } catch (e: Exception) {
            // Covers every other failure, including a null response, as a network error.
            LogUtil.sendLogs(e ,context)
            val errorCode = NETWORK_ERROR
            errorCode.trace = e
            return IAMToken(errorCode)
        }
        // Reached only from the error branches, and each of them assigns iamToken.
        return iamToken
    }

    /**
     * Returns the first token of the given type held on the user object. When none exists it
     * returns a placeholder with a null token and expiry -1.
     */
    fun getIamTokenFromUserWithToken(zohoUser: ZohoUser, type: String): InternalIAMToken {
        val tokenTable = getTokenTableFromUserWithToken(zohoUser, type)

        if (tokenTable != null) {
            // Inside run, the bare names resolve to the TokenTable's properties. this.type is
            // written out because the parameter type shadows the property.
            tokenTable.run {
                return InternalIAMToken(token,expiry,scopes, this.type,ZUID,apiDomain)
            }
        } else {
            return InternalIAMToken(null, -1, null, type)
        }

    }

    /**
     * A linear scan in list order; the first row whose type matches wins, and null means no match.
     */
    private fun getTokenTableFromUserWithToken(
        userData: ZohoUser,
        tokenType: String
    ): TokenTable? {
        val iterator = userData.tokenTable.iterator()
        while (iterator.hasNext()) {
            val tokenTable = iterator.next()
            if (tokenTable.type == tokenType) return tokenTable
        }
        return null
    }

    /**
     * Converts every row of the given type, keeping list order. No matching rows gives an empty
     * list.
     */
    private fun getAllTokens(userData: ZohoUser, tokenType: String): List<InternalIAMToken>? {
        val allTokens: MutableList<InternalIAMToken> = ArrayList<InternalIAMToken>()
        val tokenTables = getTokenTablesFromUserWithToken(userData, tokenType)!!
        for (tokenTable in tokenTables) {
            val internalIAMToken = InternalIAMToken(tokenTable.token,tokenTable.expiry,tokenTable.scopes, tokenTable.type,tokenTable.ZUID,tokenTable.apiDomain)
            allTokens.add(internalIAMToken)
        }
        return allTokens
    }

    /**
     * Walks the list by index while size counts down. The size > 0 guard keeps the do-while from
     * indexing an empty list.
     */
    private fun getTokenTablesFromUserWithToken(
        userData: ZohoUser,
        tokenType: String
    ): ArrayList<TokenTable>? {
        val tableArrayList = ArrayList<TokenTable>()
        var size = userData.tokenTable.size
        var o = 0
        if (size > 0) {
            do {
                if (userData.tokenTable[o].type == tokenType) tableArrayList.add(userData.tokenTable[o])
                size--
                o++
            } while (size > 0)
        }
        return tableArrayList
    }

    /**
     * Retries the refresh with each stored "CS" secret in turn, but only when more than one is
     * stored. With three secrets where the second works, the third is never tried. With zero or
     * one secret, or when none succeeds, the user is removed.
     */
    private fun handleDuplicateRefreshToken(
        user: ZohoUser,
        paramsMap: HashMap<String, String>,
        header: HashMap<String, String>,
        forWMS: Boolean
    ): IAMToken {
        val instance = IAMOAuth2SDKImpl.getInstance(context)
        // The refresh token is read before deleteAllToken wipes the stored rows, so it can be
        // written back after a success.
        val refreshTokenFromDB = getIamTokenFromUserWithToken(user, "RT")
        val secrets = getAllTokens(user, "CS")!!
        if (secrets.size > 1) {
            for (secret in secrets) {
                val clientSecret = secret.token
                // Overwrites client_secret in the caller's own map, so each attempt differs from
                // the last only in the secret.
                paramsMap["client_secret"] = (clientSecret)!!
                val response = NetworkingUtil.getInstance(
                    context
                )?.post(
                    URLUtils.getIAMOAuthTokenURL(
                        instance
                            .getAccountsBaseURL(
                                instance.getUser(
                                    user.user.ZUID
                                )
                            )
                    ),
                    paramsMap,
                    header
                )
                // An unsuccessful response, or one without access_token, moves on to the next
                // secret without recording an error.
                if (response!!.isSuccess) {
                    val jsonObject = response.response
                    if (jsonObject.has("access_token")) {
                        val api_domain = jsonObject.optString("api_domain")
                        // All stored tokens are cleared first, leaving one set of rows behind.
                        // Then the new access token, the saved refresh token and the working
                        // secret are written back.
                        dbHelper?.deleteAllToken(user.user.ZUID)
                        instance.addAccessToken(
                            user.user.ZUID,
                            user.user.currentScopes,
                            jsonObject.optString("access_token"),
                            System.currentTimeMillis() + jsonObject.optLong("expires_in"),
                            api_domain
                        )
                        instance
                            .setRefreshToken(
                                user.user.ZUID, refreshTokenFromDB.token,
                                user.user.currentScopes
                            )
                        // Persists the secret that worked, so later refreshes use it directly.
                        instance.setClientSecret(user.user.ZUID, secret.token)
                        val accessToken = jsonObject.optString("access_token")
                        val expiryTime =
                            System.currentTimeMillis() + jsonObject.optLong("expires_in")
                        return IAMToken(
                            InternalIAMToken(
                                accessToken,
                                offSetIfNeeded(
                                    expiryTime,
                                    forWMS
                                )!!,
                                instance.getUser(user.user.ZUID)?.currScopes,
                                "AT",
                                user.user.ZUID,
                                api_domain
                            )
                        )
                    }
                }
            }
        }
        // This is reached when no stored secret produced an access token. The affected user is
        // removed and a no-user error is returned.
        deleteAndRemoveUser(context, user)
        return IAMToken(
            Util.getNoUserErrorCode(
                "No refresh token available in DB - invalid_client_secret"
            )
        )
    }

    /**
     * Refreshes an SSO user's token with credentials held by AccountManager. It does this only
     * after the app-signature check passes.
     */
    @SuppressLint("MissingPermission")
    private fun getSSOTokenFromSSOKit(userData: ZohoUser, forWMS: Boolean): IAMToken {
        val user = userData.user
        var iamToken: IAMToken? = null
        // On a signature mismatch it returns app_signature_failed without reading any account data
        // or making a network call.
        if (!Util.isSameAppSignatures(context)) {
            val errorCode = IAMErrorCodes.app_signature_failed
            errorCode.trace = (Throwable(errorCode.description))
            return IAMToken(errorCode)
        } else {
            val instance = IAMOAuth2SDKImpl.getInstance(context)
            val account = getAccountFromAccountManager(
                context,
                user
            )
            val am: AccountManager = AccountManager.get(context)
            // peekAuthToken returns only what AccountManager already holds, without prompting, and
            // can return null.
            val refreshToken = am.peekAuthToken(account, "refresh_token")
            var client_id = am.peekAuthToken(account, "client_id")
            // A missing or empty stored client_id is replaced with a fixed fallback value.
            if (client_id == null || client_id == "") client_id = "YOUR_SSO_CLIENT_ID"
            val client_secret = am.peekAuthToken(account, "client_secret")
            val paramsMap = HashMap<String, String>()
            paramsMap["client_id"] = (client_id)
            paramsMap["grant_type"] = "refresh_token"
            paramsMap["client_secret"] = (client_secret)
            paramsMap["refresh_token"] = (refreshToken)
            paramsMap["scope"] = (user.currentScopes)
            val ZUID = user.ZUID
            // mzuid is sent only when the user has a non-empty ZUID.
            if (ZUID.isNotEmpty()) paramsMap["mzuid"] = ZUID
            val header = Util.getLoginHeaderParam(context, true)
            try {
                val response = NetworkingUtil.getInstance(
                    context
                )?.post(
                    URLUtils.getIAMOAuthTokenURL(
                        instance
                            .getAccountsBaseURL(
                                userData.getUserData()
                            )
                    ),
                    paramsMap,
                    header
                )
                if (response!!.isSuccess) {
                    val jsonObject = response.response

                    if (jsonObject.has("access_token")) {
                        val accessToken = jsonObject.optString("access_token")
                        val expiryTime =
                            System.currentTimeMillis() + jsonObject.optLong("expires_in")
                        val apiDomain = jsonObject.optString("api_domain")
                        // As in the refresh path, the raw expiry goes to the cache and database,
                        // and the returned token gets the forWMS offset.
                        updateCache(
                            ZUID, InternalIAMToken(
                                accessToken, expiryTime,
                                user.currentScopes,
                                "AT",
                                ZUID,
                                apiDomain
                            )
                        )
                        dbHelper?.updateToken(ZUID, "AT", accessToken, expiryTime, apiDomain)
                        if (jsonObject.has("deviceId") && DeviceIDHelper.getDeviceId(context) == null) {
                            val deviceId = jsonObject.optString("deviceId")
                            DeviceIDHelper.setDeviceId(context, deviceId)
                        }
                        return IAMToken(
                            InternalIAMToken(
                                accessToken,
                                offSetIfNeeded(expiryTime, forWMS)!!,
                                user.currentScopes,
                                "AT",
                                ZUID,
                                apiDomain
                            )
                        )
                    } else {
                        var error: String
                        error = if (jsonObject.has("error")) {
                            jsonObject.optString("error")
                        } else {
                            NETWORK_ERROR.name
                        }
                        if (error == IAMErrorCodes.invalid_mobile_code.name) {
                            deleteAndRemoveUser(context, userData)
                        }
                        // unconfirmed_user and inactive_refreshtoken both return the server's
                        // token field with the matching error code; every other error is mapped by
                        // name.
                        if (error == IAMErrorCodes.unconfirmed_user.name) iamToken = IAMToken(
                            jsonObject.optString("unc_token"),
                            IAMErrorCodes.unconfirmed_user
                        ) else if (error == IAMErrorCodes.inactive_refreshtoken.name) {
                            iamToken = IAMToken(
                                jsonObject.optString("inc_token"),
                                IAMErrorCodes.inactive_refreshtoken
                            )
                        } else {
                            val errorCode = Util.getErrorCode(error)
                            errorCode.trace = Throwable(error)
                            iamToken = IAMToken(errorCode)
                        }
                    }
                } else {
                    val errorCode = response.iamErrorCodes
                    // Uses a safe call here, unlike the refresh path, so a null error code skips
                    // setting the trace.
                    errorCode?.trace = (response.exception)
                    iamToken = IAMToken(errorCode)
                }
            } catch (e: Exception) {
                LogUtil.sendLogs(e,context)
                val errorCode = Util.getErrorCode(e)
                iamToken = IAMToken(errorCode)
            }
            // Each branch that reaches this line has assigned iamToken.
            return iamToken!!
        }
    }

    /**
     * Drops the user's cached token so the next lookup reads the database. Before getInstance runs
     * it does nothing.
     */
    fun invalidateCacheForUser(zuid: String) {
        val cache = oauthAccessTokenCache ?: return
        synchronized(cache) { cache.remove(zuid) }
    }

}
