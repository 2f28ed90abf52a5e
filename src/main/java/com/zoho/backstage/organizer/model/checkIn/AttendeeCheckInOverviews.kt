/*
 * Holds one attendee's check-in summary for the organizer and converts it into an AttendeeCheckIn
 * that is bound to a given event.
 */
package com.zoho.backstage.organizer.model.checkIn

import com.zoho.backstage.organizer.util.DateUtil

data class AttendeeCheckInOverviews(
        val id: String,
        val attendee: String,
        val firstCheckInTime: String?,
        val lastCheckInTime: String?,
        val lastCheckOutTime: String?,
        val isCurrentlyCheckedIn: Boolean? = false,
        val history: History?,
        val historyDetails: HistoryDetails?,
        val checkInCount: Int? = 0,
        val checkOutCount: Int? = 0
){
    fun transform(eventId: String): AttendeeCheckIn {
        // The final argument reformats firstCheckInTime, or lastCheckInTime when the first is
        // null; every other field passes through unchanged, with eventId added.
        return AttendeeCheckIn(id,attendee,firstCheckInTime,lastCheckInTime,lastCheckOutTime,isCurrentlyCheckedIn,history,historyDetails,checkInCount,checkOutCount,eventId, DateUtil.doDateReFormat(firstCheckInTime?:lastCheckInTime))
    }
}
