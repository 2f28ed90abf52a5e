/*
 * Wraps a list of attendee check-in overviews in one object.
 */
package com.zoho.backstage.organizer.model.checkIn

data class AttendeeCheckInOverviewsResponse(val attendeeCheckInOverviews:List<AttendeeCheckInOverviews>)
