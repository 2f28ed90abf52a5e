/*
 * Pairs a data center with an optional sign-up URL and login parameters, compared only by country
 * code.
 */
package com.zoho.accounts.zohoaccounts

class ZIAMLoginModel(
    val ziamdc: ZIAMDC,
    var signUPURL: String? = null,
    loginParams: HashMap<String, String>? = null
) {
    /**
     * Null parameters become an empty map, so callers can always add entries.
     */
    val loginParams = loginParams ?: HashMap<String, String>()

    fun isSignUpSupported(): Boolean {
        return signUPURL.isNullOrEmpty().not()
    }

    override fun equals(other: Any?): Boolean {
        if (other is ZIAMLoginModel) {
            return this.ziamdc.countryCode == other.ziamdc.countryCode
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return ziamdc.countryCode.hashCode()
    }
}
