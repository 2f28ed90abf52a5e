// Stand-in for com.zoho.accounts.zohoaccounts.constants.PhotoUploadCallback of the sign-in SDK (not
// served): the outcome of a profile photo upload.
package com.zoho.accounts.zohoaccounts.constants

import com.zoho.accounts.zohoaccounts.IAMErrorCodes

interface PhotoUploadCallback {
    fun onPhotoUploadSuccess()
    fun onPhotoUploadFailed(errorCode: IAMErrorCodes)
}
