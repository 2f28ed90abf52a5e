/*
 * Notified with the attendee and session IDs when an attendee's status changes.
 */
package com.zoho.backstage.organizer.activity

interface SessionAttendeeStatusChangeListener {

  fun onAttendeeStatusChanged(attendeeId: String, forSessionId: String)
}
