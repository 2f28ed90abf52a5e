package com.zoho.securitysdk.crypt

import com.zoho.securitysdk.pns.WMSSecurityException
import com.zoho.securitysdk.util.CryptUtil
import com.zoho.securitysdk.util.Log

import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object AESCrypt {

    /**
     * Bit length of the authentication tag for the GCM algorithm
     */
    private const val AUTHENTICATION_TAG = 128

    /**
     * Encrypt the given input byte array using the SecretKey provided.
     *
     *
     * To use the default instance of ZohoCrypt, consider using encryptByAES()
     * If the encryption fails, `null` will be returned
     *
     * @param secretKey    SecretKey
     * @param inputToEncrypt byte array, input to be encrypted
     * @param iv             byte array used to initialize Cipher
     * @return byte array of the iv followed by the encrypted value for the input
     */
    fun encrypt(secretKey: SecretKey, iv: ByteArray, inputToEncrypt: ByteArray?): ByteArray? {
        var encrypted: ByteArray? = null
        try {
            val cipher = getCipher(secretKey, Cipher.ENCRYPT_MODE, iv)
            val encryptedData = cipher?.doFinal(inputToEncrypt)
            if (encryptedData != null) {
                // The output is the iv followed by the ciphertext with the 16-byte GCM tag
                // appended. For example, a 12-byte iv and a 5-byte input give 12 + 5 + 16 = 33
                // bytes. The four-argument decrypt expects this prefix.
                encrypted = concatCipherText(encryptedData, iv)
            }
        } catch (e: Exception) {
        }
        // Returns null when the cipher could not be created or any exception occurred, and the
        // cause is not logged.
        return encrypted
    }


    /**
     * Encrypt the given input byte array with the SecretKey key generated from the keyBytes byte array.
     *
     *
     * To use the default instance of ZohoCrypt, consider using encryptByAES()
     * If the encryption fails, `null` will be returned
     *
     * @param keyBytes       byte array of SecretKey
     * @param iv             byte array used to initialize Cipher
     * @param inputToEncrypt byte array, input to be encrypted
     * @return byte array of the encrypted value
     */
    fun encrypt(keyBytes: ByteArray, iv: ByteArray, inputToEncrypt: ByteArray?): ByteArray? {
        return try {
            val secretKeySpec = SecretKeySpec(keyBytes, "AES")
            encrypt(secretKeySpec, iv, inputToEncrypt)
        } catch (exception: Exception) {
            null
        }
    }


    /**
     * Concats the Encrypted byte array with iv array and
     * returns a byte array.
     *
     * @param encryptedData byte array
     * @param iv            byte array
     * @return byte array of the iv followed by the Encrypted byte array
     */
    private fun concatCipherText(encryptedData: ByteArray, iv: ByteArray): ByteArray {
        val byteBuffer = ByteBuffer.allocate(iv.size + encryptedData.size)
        byteBuffer.put(iv)
        byteBuffer.put(encryptedData)
        return byteBuffer.array()
    }


    /**
     * Initialize an AES/GCM cipher with the key and the iv provided.
     * If creating the cipher fails, `null` will be returned.
     *
     * @param key       SecretKey
     * @param cipherMode mode of the cipher (Encryption or decryption)
     * @param iv         byte array value of initialization vector
     * @return Cipher, initialized with the parameters
     */
    internal fun getCipher(
        key: SecretKey,
        cipherMode: Int,
        iv: ByteArray
    ): Cipher? {
        var cipher: Cipher? = null
        try {
            cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // GCMParameterSpec throws IllegalArgumentException on a null iv. That exception is not
            // among those caught below, so it reaches the caller.
            val gcmParameterSpec: AlgorithmParameterSpec =
                GCMParameterSpec(AUTHENTICATION_TAG, iv)
            // GCM needs a fresh iv for every encryption under the same key. Nothing here checks
            // that.
            cipher?.init(cipherMode, key, gcmParameterSpec)
        } catch (exception: NoSuchPaddingException) {
            Log.e(exception.localizedMessage)
        } catch (exception: NoSuchAlgorithmException) {
            Log.e(exception.localizedMessage)
        } catch (exception: InvalidAlgorithmParameterException) {
            Log.e(exception.localizedMessage)
            cipher = null
        } catch (exception: InvalidKeyException) {
            Log.e(exception.localizedMessage)
            cipher = null
        }
        return cipher
    }


    /**
     * Decrypt data with AES/GCM algorithm.
     *
     *
     * `aesKey` and `encData` array must be base64 decoded data.
     * The decrypted value will be returned as byte array if the decryption
     * is successful, otherwise a WMSSecurityException is thrown.
     *
     * @param aesKey  byte array of AES key
     * @param iv      byte array value of initialization vector
     * @param algo    algorithm of the cipher, AES_DEFAULT if `null`
     * @param encData byte array to be decrypted
     * @return byte array, value of decrypted data
     */
    @Throws(WMSSecurityException::class)
    fun decrypt(
        aesKey: ByteArray?,
        iv: ByteArray?,
        algo: AlgorithmType.CMSFAlgorithm?,
        encData: ByteArray?
    ): ByteArray {
        return try {
            val algorithm: AlgorithmType.CMSFAlgorithm = algo ?: AlgorithmType.CMSFAlgorithm.AES_DEFAULT
            val mode = algorithm.mode //GCM
            val AES = algorithm.algorithm //AES
            val secretKey = SecretKeySpec(aesKey, AES) //"AES"
            val gcmParameterSpec =
                GCMParameterSpec(AUTHENTICATION_TAG, iv)
            val cipher = Cipher.getInstance("$AES/$mode/NoPadding") //"AES/GCM/NoPadding"
            cipher.init(
                Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec
            )
            // Unlike the overload taking CMSFProperties, encData here must not carry an iv prefix,
            // because it is decrypted whole.
            cipher.doFinal(encData)
        } catch (e: Exception) {
            // Every failure surfaces as WMS_SEC_206 carrying the original message, including a tag
            // mismatch from altered data or a wrong key.
            throw WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_206, e.message)
        }

    }


    /**
     * Decrypt data with AES/GCM algorithm.
     *
     *
     * The first `ivSize` bytes of `encryptedData` are skipped; the rest is decrypted.
     * If the decryption fails, `null` will be returned.
     *
     * @param algorithmProperties properties of the cipher
     * @param key            AES key
     * @param iv             byte array value of initialization vector
     * @param encryptedData  byte array to be decrypted
     * @return byte array, value of decrypted data
     */
    fun decrypt(
        key: SecretKey,
        iv: ByteArray?,
        encryptedData: ByteArray,
        algorithmProperties: AlgorithmType.CMSFProperties
    ): ByteArray? {
        return try {
            // The tag length here comes from the properties, not AUTHENTICATION_TAG, so it must
            // match the length used when encrypting.
            val gcmParameterSpec =
                GCMParameterSpec(algorithmProperties.authenticationTag, iv)
            val cipher =
                Cipher.getInstance("AES/" + algorithmProperties.encMode + "/NoPadding") //"AES/GCM/NoPadding"
            cipher.init(
                Cipher.DECRYPT_MODE,
                key,
                gcmParameterSpec
            )
            // Skips the iv prefix: for 33 bytes and an ivSize of 12, it decrypts 21 bytes from
            // offset 12. Data shorter than ivSize gives a negative length, which throws, so null
            // is returned.
            cipher.doFinal(
                encryptedData, algorithmProperties.ivSize,
                encryptedData.size - algorithmProperties.ivSize
            )
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Decrypt data with AES/GCM algorithm.
     *
     *
     * `inData` is base64 decoded, its first `ivSize` bytes are used as iv,
     * and the decrypted value is returned base64 encoded.
     *
     * @param algorithmProperties properties of the cipher
     * @param inData         base64 string to be decrypted
     * @param aesKey         AES key
     * @return String, value of decrypted data
     */
    fun decrypt(
        inData: String,
        aesKey: SecretKey,
        algorithmProperties: AlgorithmType.CMSFProperties
    ): String? {
        val decData = CryptUtil.getBase64Decoded(inData)
        val byteBuffer = ByteBuffer.wrap(decData)
        val iv = ByteArray(algorithmProperties.ivSize)
        // Copies the first ivSize bytes as the iv. Input shorter than that throws
        // BufferUnderflowException, which is not caught here.
        byteBuffer[iv, 0, iv.size]
        // Passes the full buffer with the iv still in it, because the callee skips the prefix
        // itself.
        val decrypted = decrypt(aesKey, iv, decData, algorithmProperties)
        // The plaintext is returned base64 encoded, not as a decoded string.
        return if (decrypted != null) CryptUtil.getBase64Encoded(decrypted) else null
    }
}
