/*
 * Callbacks an implementer receives: attendee lists, completed attendee data, and a count update
 * with no arguments.
 */
package com.zoho.backstage.organizer.fragment

import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

interface UpdateAttendeeListListener  {
    fun updateAttendees(attendees:List<Attendee>)
    fun updateAttendeesAfterCompleted(attendeesData:List<AttendeeData>)
    fun updateAttendeesCount()
}
