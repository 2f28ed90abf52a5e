/*
 * Returns the token from accountsHandler.internalGetToken for the stored user, using the same true
 * and false arguments.
 */
package com.zoho.accounts.zohoaccounts

class CheckAndLogoutTokenFetcher(
    private val accountsHandler: AccountsHandler,
    private val user: UserData
)  {

    fun run():IAMToken {
        return accountsHandler.internalGetToken(user, true, false)
    }
}
