/*
 * Wraps a single ZoneCheckInOverview under the zoneCheckInOverview property.
 */
package com.zoho.backstage.organizer.model.zone

data class ZoneCheckInOverviewResponse(val zoneCheckInOverview: ZoneCheckInOverview)
