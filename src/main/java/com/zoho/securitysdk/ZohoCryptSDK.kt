/*
 * Declares the SDK's crypto, key-storage and device-check operations as abstract members, with one
 * shared instance handed out by the companion. The instance is created on the first getInstance
 * call through ZohoCrypt.getInstance and then reused for the rest of the process.
 */
package com.zoho.securitysdk

import android.content.Context

import com.zoho.securitysdk.crypt.AESProperty

import java.security.KeyPair
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

abstract class ZohoCryptSDK {
    @Throws(
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    abstract fun decryptPNSMessageByKeystore(
        cipherText: String,
        keyAlias: String,
        entityID: String?
    ): String?

    abstract fun getPNSKeyPair(): KeyPair
    abstract fun generateRSAKeyToKeyStore(keyAlias: String): PublicKey?

    abstract fun generateAESKeyToKeyStore(keyAlias: String): SecretKey?
    abstract fun checkDeviceIntegrity()
    abstract fun encryptPNS(payload: ByteArray, entityID: String, publicKey: PublicKey): String
    abstract fun decryptPNSMessage(cipherText: String, privateKey: String, entityID: String?): String?

    @Throws(KeyStoreException::class, CertificateException::class)
    abstract fun getRSAPublicKeyFromKeystore(keyAlias: String): PublicKey?

    @Throws(KeyStoreException::class, CertificateException::class)
    abstract fun isEncryptionKeyAvailable(keyAlias: String): Boolean
    abstract fun isUsbDebuggingEnabled(): Boolean
    abstract fun isDeviceRooted(context: Context?): Boolean
    abstract fun encryptByAES(aesProperty: AESProperty): String?
    abstract fun decryptByAES(aesProperty: AESProperty): String?
    abstract fun generateAESKey(): SecretKeySpec
    abstract fun generatePBKDF2KeyString(keyString: String, salt: String?): String?
    abstract fun isValidURL(url: String): Boolean

    companion object {
        /**
         * Holds the single cached instance; it stays null until the first getInstance call and is
         * never reset.
         */
        private var zohoCryptSDK: ZohoCrypt? = null

        /**
         * Returns an instance of the `ZohoCryptSDK`.
         *
         *
         * Creates a new instance, if it was not created
         *
         * @param appContext - application Context
         * @return ZohoCryptSDK
         */
        @JvmStatic
        @Synchronized
        fun getInstance(appContext: Context?): ZohoCryptSDK {
            // @Synchronized makes this check-then-create run atomically, so concurrent first calls
            // build only one instance.
            if (zohoCryptSDK == null) {
                // appContext is force-unwrapped only here, so a null context throws only when
                // nothing is cached; once cached, later context arguments are ignored.
                zohoCryptSDK = ZohoCrypt.getInstance(appContext!!)
            }
            return zohoCryptSDK as ZohoCryptSDK
        }
    }
}
