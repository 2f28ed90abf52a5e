/*
 * Receives the outcome of a device integrity check from DeviceIntegrity.
 */
package com.zoho.securitysdk.playintegrity

interface DeviceIntegrityCallback {
    fun deviceVerified()
    fun deviceNotVerified()
}
