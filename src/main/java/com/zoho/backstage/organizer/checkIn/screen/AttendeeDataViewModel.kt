/*
 * Holds an attendee's name, email and ticket-cancelled flag as immutable values, compared by value
 * as a data class.
 */
package com.zoho.backstage.organizer.checkIn.screen

data class AttendeeDataViewModel(
    val attendeeName: String,
    val attendeeEmail : String,
    val isTicketCancelled : Boolean
)
