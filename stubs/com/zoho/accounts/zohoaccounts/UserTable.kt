// Stand-in for com.zoho.accounts.zohoaccounts.UserTable of the sign-in SDK (not served): the stored
// row of a signed-in user, as ZohoUser and TokenHandler read it.
package com.zoho.accounts.zohoaccounts

data class UserTable(
    val ZUID: String,
    val email: String,
    val displayName: String,
    val isOneAuth: Int,
    val location: String,
    val currentScopes: String,
    val baseUrl: String?,
    val signedIn: Int,
    val locale: String?,
    val gender: String?,
    val firstName: String?,
    val lastName: String?,
    val timeZone: String?,
    val profilePicUpdatedTime: String?,
    val profileUpdatedTime: String?,
    val appLockStatus: String?,
    val mfaWithBioMetricConfigured: Boolean,
    val mfaSetupCompleted: Boolean,
    val locationMeta: String?,
    val isSsoAccount: Boolean
)
