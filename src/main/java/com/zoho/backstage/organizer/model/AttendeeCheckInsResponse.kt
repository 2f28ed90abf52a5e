package com.zoho.backstage.organizer.model

import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverviews

/**
 * Wrapper around the overview list and the check-ins listed in the same order; the overview list
 * may be empty but is typed non-null.
 */
data class AttendeeCheckInsResponse(
  val attendeeCheckInOverviews: List<AttendeeCheckInOverviews>,
  val attendeeCheckIns: List<Any>?,
)
