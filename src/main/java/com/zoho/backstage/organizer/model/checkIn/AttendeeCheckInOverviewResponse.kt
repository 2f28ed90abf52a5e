/*
 * Wraps exactly one non-null AttendeeCheckInOverview in a data class.
 */
package com.zoho.backstage.organizer.model.checkIn

data class AttendeeCheckInOverviewResponse(
    val attendeeCheckInOverview : AttendeeCheckInOverview
)
