/*
 * Supplies check-in statistics and click handlers for one zone's detail screen. The counts are
 * read from ZoneParticipantDao once, at construction, so they reflect the data at that moment. The
 * time-based counts use the selected time after conversion by DateUtil.getDateTimeInZeroFormat.
 * Each click handler forwards the zone, and sometimes a status label, to ZoneCheckInClickListener.
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context
import android.view.View
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.checkIn.dao.ZoneParticipantDao
import com.zoho.backstage.organizer.fragment.checkins.ZoneCheckInClickListener
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.util.DateUtil

class ZoneCheckInDetailViewModel(
    context: Context,
    private val zoneCheckInClickListener: ZoneCheckInClickListener,
    val zone: Zone,
    private val selectedTimeInMillis: Long
) : BaseViewModel(context) {
    val zoneParticipantDao: ZoneParticipantDao = OrganizerApplication.eODataBase.zoneParticipantDao()
    val checkedInCount = zoneParticipantDao.getCheckedInZoneProfileCount(zone.id, DateUtil.getDateTimeInZeroFormat(selectedTimeInMillis))
    val checkedOutCount = zoneParticipantDao.getCheckedOutZoneProfileCount(zone.id, DateUtil.getDateTimeInZeroFormat(selectedTimeInMillis))
    /**
     * The yet-to-check-in and total counts depend only on the zone, not on the selected time.
     */
    val yetToCheckInCount = zoneParticipantDao.getYetToCheckInZoneProfileCount(zone.id)
    val totalParticipantCount = zoneParticipantDao.getZoneProfilesCount(zone.id)
    /**
     * Declared var, so it can be reassigned after construction; it starts as the see-zone-access
     * text.
     */
    var permissionText = context.getString(R.string.see_zone_access)
    val attendedParticipantCount = zoneParticipantDao.getAttendedZoneParticipantsCount(zone.id, DateUtil.getDateTimeInZeroFormat(selectedTimeInMillis))

    fun viewZoneAccess(view: View) {
        zoneCheckInClickListener.openZoneAccess(zone)
    }

    fun onSearchClick(view: View) {
        zoneCheckInClickListener.onSearchClick(zone)
    }

    fun onQRScanClicked(view: View) {
        // The scan button is dimmed when scanning is unavailable
        if (view.alpha == 1f) {
            zoneCheckInClickListener.onQRScanClicked(zone)
        }
    }

    fun openZoneParticipant(status: String) {
        zoneCheckInClickListener.openZoneParticipant(zone, status)
    }

    /**
     * The status passed is the localized string resource text, not a fixed key, so its value
     * follows the device language.
     */
    fun onClickCheckedIn(view: View) {
        zoneCheckInClickListener.openZoneParticipant(zone, context.getString(R.string.checked_in))
    }

    fun onClickCheckedOut(view: View) {
        zoneCheckInClickListener.openZoneParticipant(zone, context.getString(R.string.checked_out))
    }

    fun onClickYetToCheckIn(view: View) {
        zoneCheckInClickListener.openZoneParticipant(zone, context.getString(R.string.yet_to_check_in))
    }

    fun openZonesBottomSheet(view: View) {
        zoneCheckInClickListener.showZoneCheckInBS(zone)
    }

    fun openCheckInsBottomSheet(view: View) {
        zoneCheckInClickListener.openCheckInsBottomSheet()
    }
}
