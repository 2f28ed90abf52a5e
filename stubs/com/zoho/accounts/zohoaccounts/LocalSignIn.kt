// Part of the stand-in for the sign-in SDK com.zoho.accounts.zohoaccounts (not served): the one
// local user that the stand-in signs in, and its token. Every value comes from a setting: a system
// property, else an entry of the same name in the "iam_stand_in" SharedPreferences, else a default.
//   backstage.user.zuid   (default "1000")            backstage.user.email (default "organizer@example.com")
//   backstage.user.name   (default "Local Organizer") backstage.user.token (default "local-token")
//   backstage.user.signedIn = "true": the user starts signed in (until signed out)
//   backstage.server.url  (e.g. http://127.0.0.1:PORT): where transformURL sends the app's URLs
// The token is sent as "Authorization: Zoho-oauthtoken <token>"; the app's server stand-in accepts
// that value. Nothing here goes on the network.
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.SharedPreferences
import java.net.URI

internal object LocalSignIn {
    const val PREFS = "iam_stand_in"
    const val ZUID = "backstage.user.zuid"
    const val EMAIL = "backstage.user.email"
    const val NAME = "backstage.user.name"
    const val TOKEN = "backstage.user.token"
    const val SIGNED_IN = "backstage.user.signedIn"
    const val SERVER_URL = "backstage.server.url"
    private const val KEY_SIGNED_IN = "signed_in"

    /**
     * A token is good for an hour from the moment it is handed out.
     */
    const val TOKEN_LIFETIME_MS = 60 * 60 * 1000L

    /**
     * The sign-in state when there is no Context to keep it in.
     */
    @Volatile
    private var signedInWithoutPrefs: Boolean? = null

    private fun prefs(context: Context?): SharedPreferences? =
        context?.applicationContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun setting(context: Context?, key: String, default: String): String =
        System.getProperty(key)?.takeIf { it.isNotEmpty() }
            ?: prefs(context)?.getString(key, null)?.takeIf { it.isNotEmpty() }
            ?: default

    fun zuid(context: Context?) = setting(context, ZUID, "1000")

    fun email(context: Context?) = setting(context, EMAIL, "organizer@example.com")

    fun name(context: Context?) = setting(context, NAME, "Local Organizer")

    fun tokenValue(context: Context?) = setting(context, TOKEN, "local-token")

    fun isSignedIn(context: Context?): Boolean {
        val prefs = prefs(context) ?: return signedInWithoutPrefs ?: (System.getProperty(SIGNED_IN) == "true")
        if (!prefs.contains(KEY_SIGNED_IN)) {
            return setting(context, SIGNED_IN, "false") == "true"
        }
        return prefs.getBoolean(KEY_SIGNED_IN, false)
    }

    fun signIn(context: Context?) = setSignedIn(context, true)

    fun signOut(context: Context?) = setSignedIn(context, false)

    private fun setSignedIn(context: Context?, signedIn: Boolean) {
        val prefs = prefs(context)
        if (prefs == null) signedInWithoutPrefs = signedIn
        else prefs.edit().putBoolean(KEY_SIGNED_IN, signedIn).commit()
    }

    fun isLocalUser(context: Context?, zuid: String?) = zuid != null && zuid == zuid(context)

    fun userTable(context: Context?) = UserTable(
        ZUID = zuid(context),
        email = email(context),
        displayName = name(context),
        isOneAuth = 0,
        location = "local",
        currentScopes = IAMConfig.getInstance().initScopes,
        baseUrl = accountsBaseUrl(),
        signedIn = if (isSignedIn(context)) 1 else 0,
        locale = null,
        gender = null,
        firstName = name(context).substringBefore(' '),
        lastName = name(context).substringAfter(' ', ""),
        timeZone = null,
        profilePicUpdatedTime = null,
        profileUpdatedTime = null,
        appLockStatus = "0",
        mfaWithBioMetricConfigured = false,
        mfaSetupCompleted = false,
        locationMeta = null,
        isSsoAccount = false
    )

    /**
     * The local user, or null while nobody is signed in.
     */
    fun currentUser(context: Context?): UserData? =
        if (isSignedIn(context)) ZohoUser(userTable(context), emptyList()).getUserData() else null

    fun internalToken(context: Context?): InternalIAMToken = InternalIAMToken(
        tokenValue(context),
        System.currentTimeMillis() + TOKEN_LIFETIME_MS,
        IAMConfig.getInstance().initScopes,
        "AT",
        zuid(context),
        serverUrl()
    )

    /**
     * The token of user: OK for the signed-in local user, else no_user.
     */
    fun tokenFor(context: Context?, user: UserData?): IAMToken = when {
        !isSignedIn(context) -> IAMToken(IAMErrorCodes.user_not_signed_in)
        user != null && !isLocalUser(context, user.zuid) -> IAMToken(IAMErrorCodes.no_user)
        else -> IAMToken(internalToken(context))
    }

    fun serverUrl(): String? = System.getProperty(SERVER_URL)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    fun accountsBaseUrl(): String = transform(IAMConfig.getInstance().accountsBaseUrl)

    /**
     * url with its scheme, host and port replaced by the server setting; unchanged without it.
     */
    fun transform(url: String): String {
        val server = serverUrl() ?: return url
        val uri = try {
            URI(url)
        } catch (e: Exception) {
            return url
        }
        if (uri.host == null) return url
        return server + (uri.rawPath ?: "") +
            (uri.rawQuery?.let { "?$it" } ?: "") +
            (uri.rawFragment?.let { "#$it" } ?: "")
    }
}
