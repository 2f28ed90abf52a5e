// Stand-in for com.zoho.accounts.zohoaccounts.constants.ForceTokenReason of the sign-in SDK (not
// served): why the app asks checkAndLogout to check the user.
package com.zoho.accounts.zohoaccounts.constants

enum class ForceTokenReason {
    INVALID_OAUTH_TOKEN
}
