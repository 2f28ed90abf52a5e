package com.zoho.accounts.zohoaccounts

/**
 * Fetches the token for [user] through [AccountsHandler.internalGetToken].
 */
suspend fun fetchInternalToken(
    accountsHandler: AccountsHandler,
    user: UserData
): IAMToken = accountsHandler.internalGetToken(user, false, false)
