/*
 * Maps a stored print-mode integer to its enum value; fromMode returns null for unknown codes such
 * as 0.
 */
package com.zoho.backstage.organizer.model.printer

enum class PrinterMode(val mode: Int) {
    AUTOMATIC(1),
    MANUAL(2);

    companion object {
        fun fromMode(mode: Int): PrinterMode? {
            return entries.find { it.mode == mode }
        }
    }
}
