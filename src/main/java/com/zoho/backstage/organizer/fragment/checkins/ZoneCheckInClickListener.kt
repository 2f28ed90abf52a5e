/*
 * Callbacks from the zone check-in console, each taking the zone it acts on, except the check-in
 * mode sheet, which needs no zone.
 */
package com.zoho.backstage.organizer.fragment.checkins

import com.zoho.backstage.organizer.model.zone.Zone

/**
 * Clicks on the zone check-in console.
 */
interface ZoneCheckInClickListener {
    fun openZoneParticipant(zone: Zone, status: String)
    fun openZoneAccess(zone: Zone)
    fun onSearchClick(zone: Zone)
    fun onQRScanClicked(zone: Zone)
    fun showZoneCheckInBS(zone: Zone)
    fun openCheckInsBottomSheet()
}
