/*
 * Callback that receives the id of an attendee whose details changed.
 */
package com.zoho.backstage.organizer.activity

interface AttendeeUpdateListener {
    fun updateAttendeeChange(attendeeId: String)
}
