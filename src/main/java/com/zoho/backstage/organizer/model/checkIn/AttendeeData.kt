/*
 * Pairs an attendee with its check-ins, which default to empty.
 */
package com.zoho.backstage.organizer.model.checkIn

import com.zoho.backstage.organizer.model.Attendee

data class AttendeeData(
    var attendee: Attendee,
    var attendeeCheckIns : List<AttendeeCheckIn> = emptyList()
)
