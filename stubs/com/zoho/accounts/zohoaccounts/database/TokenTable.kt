// Stand-in for com.zoho.accounts.zohoaccounts.database.TokenTable of the sign-in SDK (not served): a
// stored token row.
package com.zoho.accounts.zohoaccounts.database

data class TokenTable(
    val type: String,
    val token: String?,
    val expiry: Long,
    val scopes: String?,
    val ZUID: String,
    val apiDomain: String?
)
