/*
 * Maps a stored connection code to its enum value. fromValue falls back to UNKNOWN, so an unlisted
 * code such as 7 never yields null.
 */
package com.zoho.backstage.organizer.model.printer

enum class PrinterModeOfConnection(val value: Int) {
    BLUETOOTH(0),
    WIFI(1),
    MOBILE_NETWORK(2),
    IN_BUILT(3),
    UNKNOWN(4);

    companion object {
        fun fromValue(value: Int): PrinterModeOfConnection {
            return entries.find { it.value == value } ?: UNKNOWN
        }
    }
}
