package com.zoho.backstage.organizer.activity

/**
 * The status chips of a session's attendee list. UNATTENDED stands in for YET_TO_CHECK_IN once the
 * event is completed.
 */
enum class AttendeeStatusFilter {
    ALL, EXPECTED_ATTENDEES, YET_TO_CHECK_IN, UNATTENDED, CHECKED_IN
}
