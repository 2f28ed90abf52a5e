/*
 * Uploads a profile photo for the current user with the chosen visibility and reports the outcome
 * through the given callback. The upload runs first, and only after it returns is its response
 * handed to updateProfileResponse.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.constants.PhotoUploadCallback
import com.zoho.accounts.zohoaccounts.constants.PhotoVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IAMOAuth2SDKImpl.updateProfile(accountsHandler : AccountsHandler,
                                                    mContext : Context,
                                                    token: IAMToken,
                                                    photo: ByteArray,
                                                    visibility: PhotoVisibility,
                                                    sdkImpl : IAMOAuth2SDKImpl,
                                                    photoUploadCallback: PhotoUploadCallback
) {

    // The blocking upload runs on the IO dispatcher to keep it off the main thread, and its result
    // may be null.
    val networkResponse = withContext(Dispatchers.IO) {
        updateProfileNetworkResponse(accountsHandler, mContext, token, photo, visibility)

    }

    // The response goes to updateProfileResponse even when it is null, paired with sdkImpl and not
    // with the receiver.
    withContext(Dispatchers.Main) {
        updateProfileResponse(sdkImpl, networkResponse, photoUploadCallback)
    }

}
