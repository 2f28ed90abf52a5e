/*
 * Declares a tag-keyed string encrypt and decrypt contract and hands out one implementation. That
 * implementation is the object ZDataEncryptor.getInstance() returns on the first call, cached here
 * afterwards.
 */
package com.zoho.securitysdk

import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

abstract class ZDataEncryptorSDK  {
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    abstract fun encryptData(plainData: String, keyTag: String): String?

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    abstract fun decryptData(cipherData: String, keyTag: String): String?

    companion object {
        private var zohoCryptSDK: ZDataEncryptorSDK? = null

        // @JvmStatic lets Java callers use ZDataEncryptorSDK.getInstance() without going through
        // Companion.
        @JvmStatic
        @Synchronized
        fun getInstance(): ZDataEncryptorSDK {
            if (zohoCryptSDK == null) {
                zohoCryptSDK = ZDataEncryptor.getInstance()
            }
            return zohoCryptSDK!!
        }


    }
}
