/*
 * Collects the SDK's shared crypto helpers: PBKDF2 key derivation, Base64 conversion with NO_WRAP
 * (no line breaks), random IV bytes, IV-prefixed ciphertext, and building AES and RSA key objects.
 * getAESKey resolves an AESKeyType through KeyStoreUtils or raw key material. The RSA parsers
 * return null for null input and wrap any failure in WMSSecurityException.
 */
package com.zoho.securitysdk.util

import android.util.Base64
import com.zoho.securitysdk.crypt.AESKeyType
import com.zoho.securitysdk.pns.WMSSecurityException
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object CryptUtil {
    private const val PBKDF2KEY_LENGTH = 256
    private const val PBKDF2KEY_ITERATION_COUNT = 100000
    val KEY_SIZE = 12 // 12 bytes

    /**
     * Derives a 32-byte (256-bit) key with PBKDF2-HMAC-SHA256 over 100000 iterations, using the
     * Base64-decoded salt. A null salt throws NullPointerException at !!, which is not caught. An
     * unavailable algorithm or a rejected spec returns null.
     */
    internal fun generatePBKDF2Key(inputPassword: String, salt: String?): ByteArray? {
        var intermediateKey: ByteArray? = null
        try {
            val char: CharArray = inputPassword.toCharArray()
            val salt1: ByteArray = getBase64Decoded(salt!!)
            val spec = PBEKeySpec(char, salt1, PBKDF2KEY_ITERATION_COUNT, PBKDF2KEY_LENGTH)
            val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            intermediateKey = secretKeyFactory.generateSecret(spec).encoded
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: InvalidKeySpecException) {
        }
        return intermediateKey
    }

    internal fun getBase64Encoded(byteArray: ByteArray): String {
        val encoded_bytes = Base64.encode(byteArray, Base64.NO_WRAP)
        return String(encoded_bytes)
    }

    internal fun getBase64Decoded(encodedString: String): ByteArray {
        return Base64.decode(encodedString, Base64.NO_WRAP)
    }

    /**
     * The result is the IV followed by the ciphertext, so a reader splits off the first iv.size
     * bytes. For example, a 12-byte IV and a 20-byte ciphertext give 32 bytes with the ciphertext
     * starting at index 12.
     */
    internal fun concatCipherText(iv: ByteArray, cipherText: ByteArray): ByteArray {
        val byteBuffer = ByteBuffer.allocate(iv.size + cipherText.size)
        byteBuffer.put(iv)
        byteBuffer.put(cipherText)
        return byteBuffer.array()
    }

    /**
     * Returns KEY_SIZE (12) random bytes from a new SecureRandom on each call.
     */
    internal fun getSecureRandom(): ByteArray {
        val secureRandom = SecureRandom()
        val iv = ByteArray(KEY_SIZE)
        secureRandom.nextBytes(iv)
        return iv
    }

     /**
      * Starts from keySpec and replaces it from the first source that is set: alias, then
      * keyArray, then keyString. A set alias that is missing from the keystore keeps keySpec, and
      * in that case keyArray and keyString are not consulted.
      */
     internal fun getAESKey(aesKeyType: AESKeyType): SecretKey? {
        var key = aesKeyType.keySpec
        val alias = aesKeyType.keyAlias
        val keyArray = aesKeyType.keyArray
        val keyString = aesKeyType.keyString
       if(alias != null){
           if(KeyStoreUtils.isKeyAvailable(alias)){
               key = KeyStoreUtils.getAESKey(alias)
           }
       }else if (keyArray != null){
               key = SecretKeySpec(keyArray, "AES")
       } else if (keyString != null){
           val keyArray = getBase64Decoded(keyString)
           key = SecretKeySpec(keyArray, "AES")
       }
        return key
    }

    /**
     * Parses Base64 PKCS#8 bytes as an RSA private key. Any failure, including bad Base64, becomes
     * WMS_SEC_212 carrying the cause's message.
     */
    fun getPrivateKeyFromString(privateKey: String?): PrivateKey? {
        if (privateKey == null) return null
        return try {
            val keyBytes = Base64.decode(privateKey, Base64.NO_WRAP)
            val keySpec = PKCS8EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            return  keyFactory.generatePrivate(keySpec)
        }catch (e:Exception) {
            throw WMSSecurityException(
                WMSSecurityException.ErrorResponse.WMS_SEC_212, e.message
            )
        }
    }

    /**
     * Same as the private-key parser but for X.509 bytes, and it fails with WMS_SEC_211.
     */
    fun getPublicKeyFromString(publicKey: String?): PublicKey? {
        if (publicKey == null) return null
        return try{
            val keyBytes = Base64.decode(publicKey, Base64.NO_WRAP)
            val keySpec = X509EncodedKeySpec(keyBytes)
            KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }catch (e:Exception) {
        throw WMSSecurityException(
            WMSSecurityException.ErrorResponse.WMS_SEC_211, e.message
        )
    }
    }

}
