// Stand-in for com.zoho.accounts.zohoaccounts.EnhanceTokenCallback of the sign-in SDK (not served):
// the outcome of a scope enhancement.
package com.zoho.accounts.zohoaccounts

interface EnhanceTokenCallback {
    fun onTokenFetchComplete(iamToken: IAMToken)
    fun onTokenFetchFailed(errorCode: IAMErrorCodes)
}
