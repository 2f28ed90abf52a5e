/*
 * Callback that zone rows use to report which Zone was tapped.
 */
package com.zoho.backstage.organizer.adapter

import com.zoho.backstage.organizer.model.zone.Zone

interface ZoneClickListener {
    fun onZoneClick(zone: Zone)
}
