/*
 * Holds an attendee's check-in summary with a non-null flag and non-null counts, and transform
 * turns it into an AttendeeCheckIn bound to a given event.
 */
package com.zoho.backstage.organizer.model.checkIn

import com.zoho.backstage.organizer.util.DateUtil

data class AttendeeCheckInOverview(
    val id: String,
    val attendee: String,
    val firstCheckInTime: String?,
    val lastCheckInTime: String?,
    val lastCheckOutTime: String?,
    val isCurrentlyCheckedIn: Boolean,
    val history: History?,
    val checkInCount: Int,
    val checkOutCount: Int,
    val historyDetails: HistoryDetails? = null
){

    /**
     * Copies every field across and sets event to eventId. It derives date by passing
     * firstCheckInTime to DateUtil.doDateReFormat, or lastCheckInTime when the first is null; when
     * both are null, null is passed.
     */
    fun transform( eventId : String): AttendeeCheckIn{
        return AttendeeCheckIn(id=id,
            attendee= attendee,
            firstCheckInTime = firstCheckInTime,
            lastCheckInTime = lastCheckInTime,
            lastCheckOutTime = lastCheckOutTime,
            isCurrentlyCheckedIn = isCurrentlyCheckedIn,
            history = history,
            historyDetails = historyDetails,
            checkInCount = checkInCount,
            checkOutCount = checkOutCount,
            event = eventId,
            date =  DateUtil.doDateReFormat(firstCheckInTime ?: lastCheckInTime)
        )
    }
}
