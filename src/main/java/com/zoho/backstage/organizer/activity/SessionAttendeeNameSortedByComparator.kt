/*
 * Orders session attendees by lowercased attendee name; compareValues places null names before
 * non-null ones.
 */
package com.zoho.backstage.organizer.activity

class SessionAttendeeNameSortedByComparator : Comparator<SessionAttendee> {

    override fun compare(o1: SessionAttendee, o2: SessionAttendee): Int =
        compareValues(o1.attendee.name?.lowercase(), o2.attendee.name?.lowercase())
}
