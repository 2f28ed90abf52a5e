/*
 * Pairs an event id with a mode that defaults to AttendeeBarCodeModes.CHECK_IN.
 */
package com.zoho.backstage.organizer.model

open class UserAttendeeMode(
    val eventId: String,
    val mode: Int = AttendeeBarCodeModes.CHECK_IN
)
