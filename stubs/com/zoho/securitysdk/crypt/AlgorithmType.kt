// Stand-in for com.zoho.securitysdk.crypt.AlgorithmType of the security SDK (not served): the cipher
// settings that AESCrypt, AESProperty and ZohoCrypt read. Values are the JDK names of AES/GCM.
package com.zoho.securitysdk.crypt

object AlgorithmType {

    /**
     * Cipher used for a payload: `algorithm/mode/NoPadding`.
     */
    enum class CMSFAlgorithm(val algorithm: String, val mode: String) {
        AES_DEFAULT("AES", "GCM"),
        DEFAULT_PAYLOAD_ENCRYPTION("AES", "GCM")
    }

    /**
     * GCM settings of data encrypted by AESCrypt.encrypt: a 128-bit tag and a 12-byte IV in front of
     * the cipher text.
     */
    enum class CMSFProperties(val encMode: String, val authenticationTag: Int, val ivSize: Int) {
        AES_DATA_ENCRYPTOR("GCM", 128, 12)
    }
}
