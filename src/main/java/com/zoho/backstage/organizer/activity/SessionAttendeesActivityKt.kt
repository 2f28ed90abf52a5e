/*
 * Wraps an Attendee in a SessionAttendee with all three boolean arguments set to false.
 */
package com.zoho.backstage.organizer.activity

import com.zoho.backstage.organizer.model.Attendee

fun Attendee.toSessionAttendee() : SessionAttendee = SessionAttendee(this, false, false, false)
