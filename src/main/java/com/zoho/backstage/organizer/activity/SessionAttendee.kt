/*
 * Pairs an attendee with mutable session registration, check-in and attendance flags.
 */
package com.zoho.backstage.organizer.activity

import com.zoho.backstage.organizer.model.Attendee

data class SessionAttendee(
    val attendee: Attendee,
    var isRegistered: Boolean,
    var isCheckedIn: Boolean,
    var isAttended: Boolean
)
