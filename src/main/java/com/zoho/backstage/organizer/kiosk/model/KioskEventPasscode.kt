/*
 * Immutable pairing of an event id with a passcode that may be omitted.
 */
package com.zoho.backstage.organizer.kiosk.model

data class KioskEventPasscode (
    val eventId : String,
    val passcode : String = ""
)
