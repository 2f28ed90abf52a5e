// Stand-in for com.zoho.securitysdk.pns.PNSProcessor of the security SDK (not served): hybrid
// encryption of push payloads with the JDK. A fresh AES key encrypts the payload (AES/GCM, 12-byte
// IV, 128-bit tag) and RSA-OAEP (RSACrypt) wraps that key for the receiver's public key.
package com.zoho.securitysdk.pns

import com.zoho.securitysdk.crypt.AlgorithmType
import com.zoho.securitysdk.crypt.RSACrypt
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class PNSProcessor {

    /**
     * Returns the encrypted message; its toString() is the text that decrypt takes back.
     */
    @Throws(WMSSecurityException::class)
    fun encrypt(
        payload: ByteArray,
        entityID: String,
        algorithm: AlgorithmType.CMSFAlgorithm,
        version: Int,
        publicKey: PublicKey
    ): WMSSecureMessage {
        val aesKey = KeyGenerator.getInstance(algorithm.algorithm).apply { init(256) }.generateKey()
        val iv = ByteArray(AlgorithmType.CMSFProperties.AES_DATA_ENCRYPTOR.ivSize).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("${algorithm.algorithm}/${algorithm.mode}/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(TAG_BITS, iv))
        // The entity id is bound to the cipher text as associated data, so a message cannot be
        // read as another entity's.
        cipher.updateAAD(entityID.toByteArray(Charsets.UTF_8))
        val cipherText = cipher.doFinal(payload)
        return WMSSecureMessage(version, entityID, algorithm, RSACrypt.encrypt(aesKey.encoded, publicKey), iv, cipherText)
    }

    /**
     * Unwraps the AES key with privateKey and returns the payload as UTF-8 text. A given entityID
     * must be the one the message was made for.
     */
    @Throws(WMSSecurityException::class)
    fun decrypt(message: WMSSecureMessage, entityID: String?, privateKey: PrivateKey?): String? {
        if (entityID != null && entityID != message.entityID) {
            throw WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_206, "entity id does not match")
        }
        if (privateKey == null) {
            throw WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_212, "no private key")
        }
        val keyBytes = RSACrypt.decrypt(message.encryptedKey, privateKey)
        val algorithm = message.algorithm
        return try {
            val cipher = Cipher.getInstance("${algorithm.algorithm}/${algorithm.mode}/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, algorithm.algorithm), GCMParameterSpec(TAG_BITS, message.iv))
            message.entityID?.let { cipher.updateAAD(it.toByteArray(Charsets.UTF_8)) }
            String(cipher.doFinal(message.cipherText), Charsets.UTF_8)
        } catch (e: Exception) {
            throw WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_206, e.message)
        }
    }

    private companion object {
        const val TAG_BITS = 128
    }
}
