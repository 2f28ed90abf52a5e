// Stand-in for com.zoho.accounts.zohoaccounts.IAMToken of the sign-in SDK (not served): a token with
// its status. An OK token carries the access token, its expiry time (epoch milliseconds) and the
// headers a request needs, "Authorization: Zoho-oauthtoken <token>" (mutable: callers add to it).
package com.zoho.accounts.zohoaccounts

class IAMToken {
    val token: String?
    val expiresIn: Long
    val status: IAMErrorCodes
    val requiredHeaderTokens: HashMap<String, String> = HashMap()

    constructor(status: IAMErrorCodes) : this(null, status)

    constructor(token: String?, status: IAMErrorCodes) {
        this.token = token
        this.status = status
        expiresIn = -1L
    }

    constructor(internalToken: InternalIAMToken) {
        token = internalToken.token
        expiresIn = internalToken.expiry
        status = if (internalToken.token != null) IAMErrorCodes.OK else IAMErrorCodes.no_user
        if (token != null) requiredHeaderTokens["Authorization"] = "Zoho-oauthtoken $token"
    }

    /**
     * For a WMS connection the expiry is brought forward (TokenUtil.offSetIfNeeded).
     */
    constructor(internalToken: InternalIAMToken, forWMS: Boolean, zuid: String) : this(
        InternalIAMToken(
            internalToken.token,
            TokenUtil.offSetIfNeeded(internalToken.expiry, forWMS) ?: internalToken.expiry,
            internalToken.scopes,
            internalToken.type,
            zuid,
            internalToken.apiDomain
        )
    )
}
