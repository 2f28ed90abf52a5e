// Stand-in for com.zoho.accounts.zohoaccounts.Util of the sign-in SDK (not served): the helpers the
// in-tree SDK files call. The local sign-in is never OneAuth, has no launch sync and sends no
// device headers beyond the app's version.
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import java.util.Base64
import java.util.UUID

object Util {
    @JvmStatic
    fun isOneAuth(context: Context?): Boolean = false

    @JvmStatic
    fun getAppVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * Keeps the count of failed launch syncs of the token's user.
     */
    @JvmStatic
    fun updateLaunchSyncCount(context: Context, iamToken: IAMToken, count: Int) {
        PreferenceHelper.setIntIntoStoredPref(context, LocalSignIn.zuid(context), count)
    }

    @JvmStatic
    fun getErrorCode(e: Exception): IAMErrorCodes {
        val code = if (e is java.io.IOException) IAMErrorCodes.NETWORK_ERROR else IAMErrorCodes.general_error
        code.trace = e
        return code
    }

    /**
     * The constant of that name, else general_error.
     */
    @JvmStatic
    fun getErrorCode(error: String?): IAMErrorCodes =
        IAMErrorCodes.values().firstOrNull { it.name == error } ?: IAMErrorCodes.general_error

    @JvmStatic
    fun getNoUserErrorCode(reason: String): IAMErrorCodes {
        val code = IAMErrorCodes.no_user
        code.trace = Throwable(reason)
        return code
    }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun getLoginHeaderParam(context: Context, isSSO: Boolean): HashMap<String, String> =
        hashMapOf("X-App-Version" to getAppVersion(context))

    @JvmStatic
    fun isSameAppSignatures(context: Context): Boolean = true

    @JvmStatic
    fun isLaunchSyncNeeded(context: Context?, zuid: String): Boolean = false

    @JvmStatic
    fun isLaunchSyncRelaunch(startTime: Long): Boolean = false

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun getHeaderParam(context: Context): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        IAMConfig.getInstance().mdmToken?.let { headers["X-MDM-Token"] = it }
        return headers
    }

    /**
     * "a=1&b=2" as a map; null or blank gives an empty map.
     */
    @JvmStatic
    fun getParamMap(params: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        params?.split("&")?.forEach { pair ->
            if (pair.isBlank()) return@forEach
            map[pair.substringBefore("=")] = pair.substringAfter("=", "")
        }
        return map
    }

    @JvmStatic
    fun generateMdmToken(encode: Boolean): String {
        val token = IAMConfig.getInstance().mdmToken ?: UUID.randomUUID().toString()
        return if (encode) Base64.getUrlEncoder().encodeToString(token.toByteArray()) else token
    }
}
