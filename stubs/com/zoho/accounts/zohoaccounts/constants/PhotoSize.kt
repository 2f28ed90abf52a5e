// Stand-in for com.zoho.accounts.zohoaccounts.constants.PhotoSize of the sign-in SDK (not served):
// the sizes URLUtils asks the photo URL for.
package com.zoho.accounts.zohoaccounts.constants

enum class PhotoSize {
    STAMP,
    THUMB,
    ORIGINAL,
    NORMAL,
    MEDIUM
}
