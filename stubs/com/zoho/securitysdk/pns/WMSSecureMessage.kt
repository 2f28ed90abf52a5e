// Stand-in for com.zoho.securitysdk.pns.WMSSecureMessage of the security SDK (not served): an
// encrypted push message as PNSProcessor writes and reads it. Its text form is a JSON object with
// the version, entity id, algorithm, the RSA-wrapped AES key, the IV and the cipher text (Base64).
package com.zoho.securitysdk.pns

import com.zoho.securitysdk.crypt.AlgorithmType
import org.json.JSONObject
import java.util.Base64

class WMSSecureMessage {
    val version: Int
    val entityID: String?
    val algorithm: AlgorithmType.CMSFAlgorithm
    val encryptedKey: ByteArray
    val iv: ByteArray
    val cipherText: ByteArray

    internal constructor(
        version: Int,
        entityID: String?,
        algorithm: AlgorithmType.CMSFAlgorithm,
        encryptedKey: ByteArray,
        iv: ByteArray,
        cipherText: ByteArray
    ) {
        this.version = version
        this.entityID = entityID
        this.algorithm = algorithm
        this.encryptedKey = encryptedKey
        this.iv = iv
        this.cipherText = cipherText
    }

    /**
     * Parses the text form; anything else fails with WMS_SEC_206.
     */
    constructor(message: String) {
        try {
            val json = JSONObject(message)
            val decoder = Base64.getDecoder()
            version = json.getInt("v")
            entityID = if (json.has("eid")) json.getString("eid") else null
            algorithm = AlgorithmType.CMSFAlgorithm.valueOf(json.getString("alg"))
            encryptedKey = decoder.decode(json.getString("key"))
            iv = decoder.decode(json.getString("iv"))
            cipherText = decoder.decode(json.getString("data"))
        } catch (e: Exception) {
            throw WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_206, e.message)
        }
    }

    override fun toString(): String {
        val encoder = Base64.getEncoder()
        return JSONObject().apply {
            put("v", version)
            if (entityID != null) put("eid", entityID)
            put("alg", algorithm.name)
            put("key", encoder.encodeToString(encryptedKey))
            put("iv", encoder.encodeToString(iv))
            put("data", encoder.encodeToString(cipherText))
        }.toString()
    }
}
