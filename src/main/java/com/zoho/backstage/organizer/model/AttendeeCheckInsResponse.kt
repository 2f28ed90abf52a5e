package com.zoho.backstage.organizer.model

import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverviews

/**
 * Single-field wrapper around the overview list; the list may be empty but is typed non-null.
 */
data class AttendeeCheckInsResponse(
  val attendeeCheckInOverviews: List<AttendeeCheckInOverviews>,
)
