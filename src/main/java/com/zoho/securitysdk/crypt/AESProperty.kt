package com.zoho.securitysdk.crypt

/**
 * Holds the text, key, iv and algorithm
 * when calling encryptByAES(), decryptByAES()
 */
data class AESProperty(
    var text: String,
    var keyType: AESKeyType,
    var iv: ByteArray?,
    var algo: AlgorithmType.CMSFAlgorithm?
) {
    /**
     * Leaves iv and algo null; AESCrypt.decrypt treats a null algo as AES_DEFAULT.
     */
    constructor(text: String, keyType: AESKeyType) : this(text, keyType, null, null)
}
