/*
 * Wraps a single EventUserCheckInOverview as one response body.
 */
package com.zoho.backstage.organizer.model.checkIn.participant

data class EventUserCheckInOverviewResponse(
    val eventUserCheckInOverview: EventUserCheckInOverview
)
