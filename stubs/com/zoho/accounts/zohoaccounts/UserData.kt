// Stand-in for com.zoho.accounts.zohoaccounts.UserData of the sign-in SDK (not served): the signed-in
// user as the app sees it. The local sign-in has no photo server, so getPhoto gives null.
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.graphics.Bitmap

class UserData(
    val zuid: String,
    val email: String,
    val displayName: String,
    val isSSOAccount: Boolean,
    val location: String,
    val currScopes: String,
    val accountsBaseURL: String?,
    val isSignedIn: Boolean,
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
    val locationMeta: String?
) {
    constructor(
        zuid: String,
        email: String,
        displayName: String,
        isSSOAccount: Boolean,
        location: String,
        currScopes: String,
        accountsBaseURL: String?,
        isSignedIn: Boolean,
        appLockStatus: String?,
        mfaWithBioMetricConfigured: Boolean,
        mfaSetupCompleted: Boolean,
        firstName: String?,
        lastName: String?
    ) : this(
        zuid, email, displayName, isSSOAccount, location, currScopes, accountsBaseURL, isSignedIn,
        null, null, firstName, lastName, null, null, null, appLockStatus, mfaWithBioMetricConfigured,
        mfaSetupCompleted, null
    )

    fun getPhoto(context: Context?): Bitmap? = null

    interface UserFetchListener {
        fun onSuccess(userData: UserData)
        fun onFailed(errorCode: IAMErrorCodes)
    }
}
