package com.zoho.securitysdk.crypt

import javax.crypto.SecretKey

/**
 * Used to send the value for key
 * when calling encryptByAES(), decryptByAES()
 */
data class AESKeyType(
    var keyAlias: String?,
    var keyString: String?,
    var keyArray: ByteArray?,
    var keySpec: SecretKey?
) {
    /**
     * Each secondary constructor sets exactly one key source and leaves the other three null.
     */
    constructor(keyAlias: String?) : this(keyAlias, null, null, null)
    constructor(keyArray: ByteArray?) : this(null, null, keyArray, null)
    constructor(keySpec: SecretKey?) : this(null, null, null, keySpec)
}
