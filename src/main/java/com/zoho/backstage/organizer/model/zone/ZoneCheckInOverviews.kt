/*
 * Holds one zone check-in summary record and turns it into a ZoneCheckIn for a given event,
 * passing all eleven of its own fields across unchanged and adding the event id and a date.
 */
package com.zoho.backstage.organizer.model.zone

import com.zoho.backstage.organizer.model.checkIn.History
import com.zoho.backstage.organizer.util.DateUtil

data class ZoneCheckInOverviews(
    val module: Int,
    val moduleId: String,
    val zone: String,
    val firstCheckInTime: String?,
    val lastCheckInTime: String?,
    val lastCheckOutTime: String?,
    val isCurrentlyCheckedIn: Boolean,
    val history: History?,
    var checkInCount: Int,
    val checkOutCount: Int,
    val id: String
) {
    fun transform(eventId: String): ZoneCheckIn {
        // The date comes from the first check-in time, or from the last check-in time when the
        // first is null; both may be null.
        return ZoneCheckIn(
            id = id, module = module, moduleId = moduleId, zone = zone, firstCheckInTime = firstCheckInTime, lastCheckInTime = lastCheckInTime,
            lastCheckOutTime = lastCheckOutTime, isCurrentlyCheckedIn = isCurrentlyCheckedIn, history = history, checkInCount = checkInCount , checkOutCount = checkOutCount,
            eventId = eventId, date = DateUtil.doDateReFormat(firstCheckInTime ?: lastCheckInTime)
            )
    }
}
