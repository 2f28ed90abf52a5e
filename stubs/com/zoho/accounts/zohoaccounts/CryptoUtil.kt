// Stand-in for com.zoho.accounts.zohoaccounts.CryptoUtil of the sign-in SDK (not served): AES-GCM
// encryption of request parameters with a key made for this process; the result is Base64 of the
// 12-byte IV followed by the cipher text.
package com.zoho.accounts.zohoaccounts

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object CryptoUtil {
    private val key: SecretKey by lazy { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }

    @JvmStatic
    fun cipherGCMEncryption(data: ByteArray): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(data))
    }
}
