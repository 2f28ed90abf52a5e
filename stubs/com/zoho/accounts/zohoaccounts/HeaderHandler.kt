// Stand-in for com.zoho.accounts.zohoaccounts.HeaderHandler of the sign-in SDK (not served): receives
// the request headers of a token.
package com.zoho.accounts.zohoaccounts

interface HeaderHandler {
    fun onHeaderFetchComplete(headers: HashMap<String, String>)
    fun onHeaderFetchFailed(errorCode: IAMErrorCodes)
}
