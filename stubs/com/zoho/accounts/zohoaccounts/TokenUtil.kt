// Stand-in for com.zoho.accounts.zohoaccounts.TokenUtil of the sign-in SDK (not served). The local
// sign-in keeps no accounts in the AccountManager; removing a user signs the local user out.
package com.zoho.accounts.zohoaccounts

import android.accounts.Account
import android.content.Context

object TokenUtil {
    /**
     * A token handed to a WMS connection counts as expired this much earlier.
     */
    const val WMS_OFFSET_MS = 5 * 60 * 1000L

    fun getAccountFromAccountManager(context: Context, user: UserTable): Account? = null

    fun deleteAndRemoveUser(context: Context, zohoUser: ZohoUser) {
        DBHelper.getInstance(context).deleteAllToken(zohoUser.user.ZUID)
        if (LocalSignIn.isLocalUser(context, zohoUser.user.ZUID)) LocalSignIn.signOut(context)
    }

    fun offSetIfNeeded(expiry: Long, forWMS: Boolean): Long? = if (forWMS) expiry - WMS_OFFSET_MS else expiry
}
