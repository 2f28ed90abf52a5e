/*
 * Carries a zone check-in summary that has no event id. transform copies it into a ZoneCheckIn,
 * supplying the event id and a date derived from the check-in times.
 */
package com.zoho.backstage.organizer.model.zone

import com.zoho.backstage.organizer.model.checkIn.History
import com.zoho.backstage.organizer.util.DateUtil

data class ZoneCheckInOverview(
    val module: Int,
    val moduleId: String,
    val zone: String,
    val firstCheckInTime: String?,
    val lastCheckInTime: String?,
    val lastCheckOutTime: String?,
    val isCurrentlyCheckedIn: Boolean,
    val history: History,
    val checkInCount: Int,
    val checkOutCount: Int,
    val id: String,
    val date: String?
){
    fun transform(eventId:String): ZoneCheckIn {
        // The date is reformatted from firstCheckInTime, falling back to lastCheckInTime when that
        // is null. This overview's own date field is not passed on.
        return ZoneCheckIn(id, module, moduleId, zone, firstCheckInTime, lastCheckInTime, lastCheckOutTime, isCurrentlyCheckedIn, history, checkInCount, checkOutCount,eventId, DateUtil.doDateReFormat(firstCheckInTime?:lastCheckInTime))
    }
}
