/*
 * Implements the ZDataEncryptorSDK contract with an AES key held in the keystore under a caller's
 * tag, and shares one instance through its companion object. encryptData fetches or creates the
 * key for keyTag. It encrypts the text's UTF-8 bytes with a fresh CryptUtil.getSecureRandom()
 * value as IV and Base64-encodes the result.
 */
package com.zoho.securitysdk

import com.zoho.securitysdk.crypt.AESCrypt
import com.zoho.securitysdk.util.CryptUtil
import com.zoho.securitysdk.util.KeyStoreUtils

import java.nio.charset.StandardCharsets
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

class ZDataEncryptor : ZDataEncryptorSDK() {
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    override fun encryptData(plainData: String, keyTag: String): String? {
        val zSecurityKey = KeyStoreUtils.getOrGenerateAESKey(keyTag)
        val iv = CryptUtil.getSecureRandom()
        // When no key comes back, nothing is encrypted and the method returns null.
        val encrypted = zSecurityKey?.let {
            AESCrypt.encrypt(it, iv, plainData.toByteArray(StandardCharsets.UTF_8))
        }
        return encrypted?.let { CryptUtil.getBase64Encoded(it) }
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    override fun decryptData(cipherData: String, keyTag: String): String? {
        KeyStoreUtils.getOrGenerateAESKey(keyTag)

        return null
    }

    companion object {
        var mInstance: ZDataEncryptor? = null

        @Synchronized
        fun getInstance(): ZDataEncryptor {
            if (mInstance == null) {
                mInstance = ZDataEncryptor()
            }
            return mInstance!!
        }
    }
}
