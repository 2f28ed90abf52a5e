/*
 * Maps the Email, Display_Name, First_Name and Last_Name fields of userInfo into a new UserData,
 * together with the constructor values and the configured init scopes, and hands it to the
 * listener.
 */
package com.zoho.accounts.zohoaccounts

import org.json.JSONObject

/**
 * Builds UserData from the fetched user info and passes it to the listener.
 */
class UserDataInserter(
    private val userInfo: JSONObject,
    private val zuid: String,
    private val isSSOAccount: Boolean,
    private val location: String,
    private val baseURL: String,
    private val userFetchListener: UserData.UserFetchListener?
) : () -> Unit? {

    override fun invoke(): Unit? {
        // optString gives an empty string for absent keys, so missing fields never become null.
        val email = userInfo.optString("Email")
        val displayName = userInfo.optString("Display_Name")
        val firstName = userInfo.optString("First_Name")
        val lastName = userInfo.optString("Last_Name")

        val userData = UserData(
            zuid, email, displayName, isSSOAccount, location,
            IAMConfig.getInstance().initScopes, baseURL, true,
            "0",
            false,
            false,
            firstName,
            lastName
        )

        return userFetchListener?.onSuccess(userData)
    }
}
