/*
 * Wraps the Android Keystore. Each call loads a fresh KeyStore instance, so nothing is cached here
 * and keys live only in the platform store under their aliases. AES keys are made for GCM with no
 * padding, and RSA keys are 2048-bit with OAEP and SHA-256; both can encrypt and decrypt.
 * getOrGenerateAESKey checks the alias before choosing read or create.
 */
package com.zoho.securitysdk.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.RSAKeyGenParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import java.security.cert.CertificateException

object KeyStoreUtils {

    private const val KEYSTORE_PROVIDER = "AndroidKeyStore"

    /**
     * Loading with null initialises the AndroidKeyStore before use. IO, algorithm and certificate
     * failures are rethrown as RuntimeException.
     */
    private fun getKeyStore() = KeyStore.getInstance(KEYSTORE_PROVIDER).also {
        try {
            it.load(null)
        } catch (e: IOException) {
            throw RuntimeException("Failed to load keystore", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to load keystore", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to load keystore", e)
        }
    }


    fun isKeyAvailable(keyAlias: String) = getKeyStore().containsAlias(keyAlias)

    /**
     * Returns null both when the alias already exists and when generation fails, so null does not
     * tell the two apart. Only a newly created key is returned.
     */
    fun generateAESKey(keyAlias: String): SecretKey? {
        return try {
            if (isKeyAvailable(keyAlias))
                null
            else
                KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build().run {
                        val keyGenerator =
                            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                        keyGenerator.init(this)
                        keyGenerator.generateKey()
                    }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns only the public half. The private key stays in the keystore under keyAlias and is
     * read back through getRSAPrivateKey. A failure is logged through Log, which prints nothing
     * while its debug flag is off, and yields null.
     */
    fun generateRSAKey(keyAlias: String): PublicKey? {
        try {
            val spec = KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setAlgorithmParameterSpec(
                    RSAKeyGenParameterSpec(
                        2048, RSAKeyGenParameterSpec.F4
                    )
                )
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setRandomizedEncryptionRequired(false)
                .build()
            val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER)
            keyPairGenerator.initialize(spec)
            val keyPair = keyPairGenerator.generateKeyPair()
            val publicKey = keyPair.public
            val privateKey = keyPair.private
            return publicKey
        } catch (e: Exception) {
            Log.e("Keystore","Error generating key: ${e.message}")
            return null
        }
    }


    /**
     * The nullable cast gives null for a missing alias, but an alias holding a non-secret key
     * throws ClassCastException.
     */
    fun getAESKey(keyAlias: String): SecretKey? = getKeyStore().getKey(keyAlias, null) as SecretKey?

    fun getOrGenerateAESKey(keyAlias: String): SecretKey? {
        return if (isKeyAvailable(keyAlias))
            getAESKey(keyAlias)
        else generateAESKey(keyAlias)
    }

    /**
     * Reads the key from the certificate stored for the alias. If the alias is missing,
     * getCertificate returns null and this throws NullPointerException.
     */
    fun getRSAPublicKey(keyAlias: String): PublicKey =
        getKeyStore().getCertificate(keyAlias).publicKey


    /**
     * The non-null cast makes a missing alias throw instead of returning null.
     */
    fun getRSAPrivateKey(keyAlias: String): PrivateKey =
        getKeyStore().getKey(keyAlias, null) as PrivateKey

}
