// Stand-in for com.zoho.accounts.zohoaccounts.CountryCode of the sign-in SDK (not served): the
// country of a data centre (ZIAMDC).
package com.zoho.accounts.zohoaccounts

enum class CountryCode {
    COM,
    CN,
    UAE
}
