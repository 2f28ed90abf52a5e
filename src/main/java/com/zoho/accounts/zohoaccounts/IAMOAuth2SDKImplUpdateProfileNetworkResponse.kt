/*
 * Does the network part of a profile photo update by delegating to AccountsHandler.putImage. It
 * passes the user from IAMOAuth2SDKImpl.getCurrentUserData() at call time, along with the token,
 * image bytes and visibility.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.constants.PhotoVisibility
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun IAMOAuth2SDKImpl.updateProfileNetworkResponse(accountsHandler: AccountsHandler,
                                                           context: Context,
                                                           token: IAMToken,
                                                           photo: ByteArray,
                                                           visibility: PhotoVisibility) : IAMNetworkResponse? {
    // Runs synchronously and may return null, so callers such as updateProfile call it on a
    // background dispatcher.
    return accountsHandler.putImage(context, IAMOAuth2SDKImpl.getCurrentUserData(), token, photo, visibility)
}
