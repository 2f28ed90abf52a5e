/*
 * Callback an implementer provides so the attendee bar code scanner can close.
 */
package com.zoho.backstage.organizer.activity

interface AttendeeBarCodeActionListener {
    fun closeAttendeeBarCodeScanner()
}
