// Stand-in for com.zoho.securitysdk.pns.WMSSecurityException of the security SDK (not served): the
// checked exception that RSACrypt, AESCrypt, CryptUtil and PNSProcessor throw, with its error codes.
package com.zoho.securitysdk.pns

class WMSSecurityException(val errorResponse: ErrorResponse, message: String?) :
    Exception("${errorResponse.name}: ${errorResponse.description}" + (message?.let { " ($it)" } ?: "")) {

    enum class ErrorResponse(val description: String) {
        WMS_SEC_203("RSA encryption failed"),
        WMS_SEC_204("RSA decryption failed"),
        WMS_SEC_206("AES decryption failed"),
        WMS_SEC_211("Invalid public key"),
        WMS_SEC_212("Invalid private key")
    }
}
