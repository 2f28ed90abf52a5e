/*
 * Carries a list of EventUserCheckInOverview records as a response body.
 */
package com.zoho.backstage.organizer.model.checkIn.participant

data class EventUserCheckInResponse(
    val eventUserCheckInOverviews: List<EventUserCheckInOverview>
)
