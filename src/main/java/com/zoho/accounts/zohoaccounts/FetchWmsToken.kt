package com.zoho.accounts.zohoaccounts

/**
 * Fetches the token for [user] through [AccountsHandler.internalGetToken] with the WMS flag set.
 */
suspend fun fetchWmsToken(
    accountsHandler: AccountsHandler,
    user: UserData
): IAMToken = accountsHandler.internalGetToken(user, false, true)
