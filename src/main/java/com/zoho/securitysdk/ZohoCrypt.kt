/*
 * Implements ZohoCryptSDK by delegating to AESCrypt, RSACrypt, CryptUtil, KeyStoreUtils,
 * InternalUtil, PNSProcessor and DeviceIntegrity. The AES text methods Base64-encode output and
 * decode input, and turn any exception into null. The keystore methods create or read keys by
 * alias. The PNS methods encrypt a payload for an entity with a public key and decrypt
 * WMSSecureMessage text with a private key taken from a string or the keystore. getInstance must
 * run before isUsbDebuggingEnabled or checkDeviceIntegrity, because it is what stores the Context
 * they read.
 */
package com.zoho.securitysdk

import android.content.Context
import android.provider.Settings

import com.zoho.securitysdk.crypt.AESCrypt
import com.zoho.securitysdk.crypt.AESProperty
import com.zoho.securitysdk.crypt.AlgorithmType
import com.zoho.securitysdk.crypt.RSACrypt
import com.zoho.securitysdk.playintegrity.DeviceIntegrity
import com.zoho.securitysdk.playintegrity.DeviceIntegrityCallback
import com.zoho.securitysdk.pns.PNSProcessor
import com.zoho.securitysdk.pns.WMSSecureMessage
import com.zoho.securitysdk.util.CryptUtil
import com.zoho.securitysdk.util.InternalUtil
import com.zoho.securitysdk.util.KeyStoreUtils

import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.KeyPair
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class ZohoCrypt : ZohoCryptSDK() {
    override fun encryptByAES(aesProperty: AESProperty): String? {
        try {
            // A caller-supplied IV takes precedence; otherwise CryptUtil.getSecureRandom() is used.
            val iv = aesProperty.iv ?: CryptUtil.getSecureRandom()
            // The key is chosen by keyType, and a null key makes result null, so the method
            // returns null.
            val aesKey = CryptUtil.getAESKey(aesProperty.keyType)
            val result = aesKey?.let {
                AESCrypt.encrypt(it, iv, aesProperty.text.toByteArray(StandardCharsets.UTF_8))
            }
            return if (result == null) null else CryptUtil.getBase64Encoded(result)
        }catch (e: Exception){
        }
        // Reached only after an exception was caught, so callers get null instead of the
        // exception.
        return null
    }

    override fun decryptByAES(aesProperty: AESProperty): String? {
        try {
            val aesKey = CryptUtil.getAESKey(aesProperty.keyType)
            val decodedCipherText = CryptUtil.getBase64Decoded(aesProperty.text)
            val byteBuffer = ByteBuffer.wrap(decodedCipherText)
            // The IV is read from the start of the decoded cipher text
            val iv = ByteArray(CryptUtil.KEY_SIZE)
            // Copies the first CryptUtil.KEY_SIZE bytes; input shorter than that throws
            // BufferUnderflowException, which the catch turns into null.
            byteBuffer[iv, 0, iv.size]
            val decryptByteArray = aesKey?.let {
                // The full decoded array, including the bytes just read as IV, is passed on
                // together with the AES_DATA_ENCRYPTOR property.
                AESCrypt.decrypt(it, iv, decodedCipherText, AlgorithmType.CMSFProperties.AES_DATA_ENCRYPTOR)
            }
            // UTF-8 decoding mirrors the UTF-8 encoding used in encryptByAES.
            return decryptByteArray?.toString(Charsets.UTF_8)
        }catch (e: Exception){
        }
        return null
    }

    override fun isDeviceRooted(context: Context?): Boolean {
        // Short-circuits, so checkRootMethod3 runs only when checkRootMethod1 returns false.
        return InternalUtil.checkRootMethod1() || InternalUtil.checkRootMethod3()
    }

    override fun generatePBKDF2KeyString(keyString: String, salt: String?): String? {
        val pbkdf2Key = CryptUtil.generatePBKDF2Key(keyString, salt)
        // A null key from CryptUtil is passed back as null and is not encoded.
        return if (pbkdf2Key == null) null else CryptUtil.getBase64Encoded(pbkdf2Key)
    }

    override fun generateAESKey(): SecretKeySpec {
            // The key length equals the length of the CryptUtil.getSecureRandom() array.
            return SecretKeySpec(CryptUtil.getSecureRandom(), "AES")
    }

    override fun isValidURL(url: String): Boolean {
        val tlds = listOf<String>()
        val domains = listOf<String>()
        try {
            val parsedUrl = URL(url)
            if (parsedUrl.protocol != "https") {
                return false
            }
            val values = hashSetOf<String>()
            for (tld in tlds) {
                for (domain in domains) {
                    values.add("$domain.$tld")
                }
            }
            return (values.contains(parsedUrl.host))
        }catch (e: Exception){
        }
        return false
    }

    override fun isUsbDebuggingEnabled(): Boolean {
        // The default of 0 makes a missing setting count as disabled; the resolver comes from
        // mContext, which getInstance sets.
        return Settings.Secure.getInt(mContext?.contentResolver, Settings.Global.ADB_ENABLED,0) == 1
    }

    override fun checkDeviceIntegrity() {
        // Gets its context from mContext, which stays null until getInstance has run.
        DeviceIntegrity().checkIntegrity(mContext, object : DeviceIntegrityCallback{
            override fun deviceVerified() {

            }
            override fun deviceNotVerified() {

            }
        })
    }

    override fun encryptPNS(
        payload: ByteArray,
        entityID: String,
        publicKey: PublicKey
    ): String {
        // A new PNSProcessor is built on each call, and its result becomes the returned String
        // through toString().
        return PNSProcessor().encrypt(payload,
            entityID,
            AlgorithmType.CMSFAlgorithm.DEFAULT_PAYLOAD_ENCRYPTION,
            1,
            publicKey).toString()
    }

    override fun decryptPNSMessage(
        cipherText: String,
        privateKey: String,
        entityID: String?
    ): String?{
        val wmsSecureMessage = WMSSecureMessage(cipherText)
        // The private key is parsed from its string form by CryptUtil for every call.
        return PNSProcessor().decrypt(wmsSecureMessage, entityID, CryptUtil.getPrivateKeyFromString(privateKey))
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    override fun decryptPNSMessageByKeystore(
        cipherText: String,
        keyAlias: String,
        entityID: String?
    ): String? {
        val wmsSecureMessage = WMSSecureMessage(cipherText)
       // Checks the alias first, so a missing key returns null without asking the keystore for the
       // private key.
       if(KeyStoreUtils.isKeyAvailable(keyAlias)){
           return PNSProcessor().decrypt(wmsSecureMessage, entityID, KeyStoreUtils.getRSAPrivateKey(keyAlias))
       }
        return null
    }

    override fun getPNSKeyPair(): KeyPair {
        // Returns a new pair on each call; nothing is stored.
        return RSACrypt.generateKeyPair()
    }

    override fun generateAESKeyToKeyStore(keyAlias: String): SecretKey? {
        return KeyStoreUtils.generateAESKey(keyAlias)
    }

    @Throws(KeyStoreException::class, CertificateException::class)
    override fun isEncryptionKeyAvailable(keyAlias: String): Boolean {
        return KeyStoreUtils.isKeyAvailable(keyAlias)
    }

    override fun generateRSAKeyToKeyStore(keyAlias: String): PublicKey? {
        return KeyStoreUtils.generateRSAKey(keyAlias)
    }

    @Throws(KeyStoreException::class, CertificateException::class)
    override fun getRSAPublicKeyFromKeystore(keyAlias: String): PublicKey? {
        return KeyStoreUtils.getRSAPublicKey(keyAlias)
    }

    companion object {
        /**
         * Set only when the instance is first created, so a later getInstance call with another
         * context does not replace it.
         */
        var mContext: Context? = null
        var mInstance: ZohoCrypt? = null

        @Synchronized
        fun getInstance(appContext: Context): ZohoCrypt {
            if(mInstance == null){
                mInstance = ZohoCrypt()
                mContext = appContext
            }
            return mInstance!!
        }
    }
}
