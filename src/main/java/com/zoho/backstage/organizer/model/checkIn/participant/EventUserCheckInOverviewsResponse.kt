/*
 * Wraps a single EventUserCheckInOverviews value as a response body.
 */
package com.zoho.backstage.organizer.model.checkIn.participant

data class EventUserCheckInOverviewsResponse(
    val eventUserCheckInOverviews: EventUserCheckInOverviews
)
