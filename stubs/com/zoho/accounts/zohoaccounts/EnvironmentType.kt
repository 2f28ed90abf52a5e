// Stand-in for com.zoho.accounts.zohoaccounts.EnvironmentType of the sign-in SDK (not served): the
// accounts environment the app chose.
package com.zoho.accounts.zohoaccounts

enum class EnvironmentType {
    LIVE,
    LOCAL
}
