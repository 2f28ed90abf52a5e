/*
 * Sends a time zone change for the given user. The response then goes to updateTimeZoneResponse on
 * the main dispatcher, along with the token, user, new time zone and optional callback.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun updateTimeZone(
    accountsHandler: AccountsHandler,
    context: Context,
    currentUser: UserData,
    iamToken: IAMToken,
    updateData: JSONObject,
    instance: IAMOAuth2SDKImpl,
    timeZone: String,
    callback: IAMTokenCallback?,
) {

    // No dispatcher switch happens here, so this request runs on the caller's dispatcher.
    val response = accountsHandler.updateTimeZone(context, currentUser, iamToken, updateData)

    withContext(Dispatchers.Main) {
        updateTimeZoneResponse(instance,iamToken,currentUser,timeZone,callback,response)
    }
}
