/*
 * Wraps a list of ZoneCheckInOverviews records in one response object.
 */
package com.zoho.backstage.organizer.model.zone

data class ZoneCheckInOverviewsResponse(
    val zoneCheckInOverviews: List<ZoneCheckInOverviews>
)
