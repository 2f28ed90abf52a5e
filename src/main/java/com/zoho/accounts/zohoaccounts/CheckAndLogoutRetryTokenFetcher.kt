/*
 * Returns the token that accountsHandler.internalGetToken gives for the stored user, called with
 * true then false.
 */
package com.zoho.accounts.zohoaccounts

class CheckAndLogoutRetryTokenFetcher(
    private val accountsHandler: AccountsHandler,
    private val user: UserData
)  {

    fun run():IAMToken {
        return accountsHandler.internalGetToken(user, true, false)
    }
}
