/*
 * Prepares one zone row: its name, venue, open-close timing, and an icon. The icon is a radio
 * button in selection mode and a navigation arrow otherwise. Taps are forwarded to
 * ZoneClickListener with the zone.
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ZoneClickListener
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.util.DateUtil

class ZoneViewModel(context: Context, val zone: Zone, val zoneClickListener: ZoneClickListener, selectedZoneId: String? = null) :
    BaseViewModel(context) {

    val db: EODao = OrganizerApplication.database

    val zoneName: String = zone.name
    /**
     * A zone with no venue id is looked up with an empty string, and a missing or empty hall name
     * shows the TBA text.
     */
    val venueName: String = db.getHallName(zone.venue.orEmpty())?.takeIf { !it.isNullOrEmpty() } ?: context.getString(R.string.tba)
    val openDate = DateUtil.parseUtcToZoneFormat(zone.openDate)
    val closeDate = DateUtil.parseUtcToZoneFormat(zone.closeDate)
    val zoneTiming: String = "$openDate - $closeDate"
    val selectRadioBtnVisibility = !selectedZoneId.isNullOrEmpty()

    // Radio state when picking a zone, otherwise a navigation arrow
    val selectionImageSrc: Drawable? = if (!selectedZoneId.isNullOrBlank()) {
        // Only the zone whose id equals selectedZoneId gets the filled radio; every other zone
        // gets the empty one.
        if (zone.id == selectedZoneId) context.getDrawable(R.drawable.ic_radio_btn_selected)
        else context.getDrawable(R.drawable.ic_radio_btn_unselected)
    } else {
        context.getDrawable(R.drawable.ic_arrow_right)
    }

    fun onZoneClick(view: View) {
        zoneClickListener.onZoneClick(zone)
    }
}
