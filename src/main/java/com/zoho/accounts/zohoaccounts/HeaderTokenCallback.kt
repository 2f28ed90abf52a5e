/*
 * Adapts token results for a HeaderHandler, passing on only the token's required header map or the
 * error code.
 */
package com.zoho.accounts.zohoaccounts

class HeaderTokenCallback(
    private val callback: HeaderHandler?
) : IAMTokenCallback() {
    override fun onTokenFetchComplete(iamToken: IAMToken) {
        // With a null handler, both results are dropped without error.
        callback?.onHeaderFetchComplete(iamToken.requiredHeaderTokens)
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        callback?.onHeaderFetchFailed(errorCode)
    }

    override fun onTokenFetchInitiated() {}
}
