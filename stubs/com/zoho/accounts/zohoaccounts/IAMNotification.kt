// Stand-in for com.zoho.accounts.zohoaccounts.IAMNotification of the sign-in SDK (not served): an
// account-recovery push, read by Gson.
package com.zoho.accounts.zohoaccounts

data class IAMNotification(
    var pushMessage: String? = null,
    var pushType: String? = null,
    var randomNumbers: String? = null,
    var sessionToken: String? = null,
    var zuid: String? = null
)
