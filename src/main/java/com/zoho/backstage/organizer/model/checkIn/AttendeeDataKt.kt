@file:JvmName("AttendeeDataKt")

package com.zoho.backstage.organizer.model.checkIn

/**
 *@implNote - Keeps only the attendees that have a ticket class
which is not present in restrictedTicketIds.
 */
fun List<AttendeeData>.filterAllowedTickets(
    restrictedTicketIds: List<String>
): List<AttendeeData> {
    return filter {
        // Attendees with a null ticket class are always dropped. An empty restricted list keeps
        // every other attendee.
        it.attendee.ticketClass != null && !restrictedTicketIds.contains(it.attendee.ticketClass)
    }
}
