// Stand-in for com.zoho.accounts.zohoaccounts.InternalIAMToken of the sign-in SDK (not served): a
// stored token of one type ("AT" access, "RT" refresh, "CS" client secret) with its expiry.
package com.zoho.accounts.zohoaccounts

class InternalIAMToken(
    val token: String?,
    val expiry: Long,
    val scopes: String?,
    val type: String,
    val zuid: String = "",
    val apiDomain: String? = null
) {
    /**
     * A missing token counts as expired; a WMS token expires TokenUtil.WMS_OFFSET_MS early.
     */
    fun hasExpired(forWMS: Boolean): Boolean {
        if (token == null) return true
        val expiresAt = TokenUtil.offSetIfNeeded(expiry, forWMS) ?: expiry
        return expiresAt <= System.currentTimeMillis()
    }
}
