/*
 * Orders session attendees by lowercased attendee name, with null names sorting before all others.
 */
package com.zoho.backstage.organizer.activity

class SessionAttendeeNameSortByComparator : Comparator<SessionAttendee> {

    override fun compare(o1: SessionAttendee, o2: SessionAttendee): Int =
        compareValues(o1.attendee.name?.lowercase(), o2.attendee.name?.lowercase())
}
