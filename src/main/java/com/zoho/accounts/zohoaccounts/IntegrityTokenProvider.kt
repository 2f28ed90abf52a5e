/*
 * Holds a token given at construction and returns that same object.
 */
package com.zoho.accounts.zohoaccounts

class IntegrityTokenProvider(private val finalNonce: IAMToken) {

    fun run(): IAMToken {
        return finalNonce
    }
}
