// Stand-in for com.zoho.accounts.zohoaccounts.DBHelper of the sign-in SDK (not served): the SDK's
// user and token store, kept in memory. The signed-in local user is its one user, and its access
// token is the local token unless another was stored.
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.database.TokenTable

class DBHelper private constructor(private var context: Context?) {
    private val tokens = HashMap<String, MutableList<TokenTable>>()

    val allUsers: List<UserData>
        get() = listOfNotNull(LocalSignIn.currentUser(context))

    @Synchronized
    fun getToken(zuid: String, type: String): InternalIAMToken {
        tokens[zuid]?.firstOrNull { it.type == type }?.let {
            return InternalIAMToken(it.token, it.expiry, it.scopes, it.type, it.ZUID, it.apiDomain)
        }
        if (type == "AT" && LocalSignIn.isSignedIn(context) && LocalSignIn.isLocalUser(context, zuid)) {
            return LocalSignIn.internalToken(context)
        }
        return InternalIAMToken(null, -1, null, type)
    }

    @Synchronized
    fun getTokens(zuid: String): List<TokenTable> = tokens[zuid]?.toList() ?: emptyList()

    @Synchronized
    fun updateToken(zuid: String, type: String, token: String?, expiry: Long, apiDomain: String?) {
        val list = tokens.getOrPut(zuid) { mutableListOf() }
        val scopes = list.firstOrNull { it.type == type }?.scopes ?: IAMConfig.getInstance().initScopes
        list.removeAll { it.type == type }
        list.add(TokenTable(type, token, expiry, scopes, zuid, apiDomain))
    }

    @Synchronized
    fun addToken(zuid: String, type: String, token: String?, expiry: Long, scopes: String?, apiDomain: String?) {
        tokens.getOrPut(zuid) { mutableListOf() }.add(TokenTable(type, token, expiry, scopes, zuid, apiDomain))
    }

    @Synchronized
    fun deleteAllToken(zuid: String) {
        tokens.remove(zuid)
    }

    fun updateLastTokenRefreshTime(zuid: String, key: String, time: Long) {
        PreferenceHelper.setLongIntoStoredPref(context, "${zuid}_${key}_last_refresh", time)
    }

    companion object {
        @Volatile
        private var instance: DBHelper? = null

        @JvmStatic
        fun getInstance(context: Context?): DBHelper =
            (instance ?: synchronized(this) {
                instance ?: DBHelper(context?.applicationContext).also { instance = it }
            }).also { if (it.context == null) it.context = context?.applicationContext }
    }
}
