/*
 * Mutable printer settings for an event; autoCheckIn starts true, printerId null.
 */
package com.zoho.backstage.organizer.model

class PrinterSetup {
    var eventId: String = ""
    var autoCheckIn: Boolean = true
    var printerId: String? = null
    var isEditSetup: Boolean = false
}
