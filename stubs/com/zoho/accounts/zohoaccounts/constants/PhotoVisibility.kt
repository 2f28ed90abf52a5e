// Stand-in for com.zoho.accounts.zohoaccounts.constants.PhotoVisibility of the sign-in SDK (not
// served): who may see an uploaded profile photo.
package com.zoho.accounts.zohoaccounts.constants

enum class PhotoVisibility {
    PUBLIC,
    PRIVATE
}
