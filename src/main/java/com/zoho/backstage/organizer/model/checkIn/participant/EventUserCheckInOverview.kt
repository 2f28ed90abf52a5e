/*
 * Carries one attendee's check-in summary for an event and converts it into the ParticipantCheckIn
 * model the app works with. Its date comes from the check-in date currently selected in
 * EventService.
 */
package com.zoho.backstage.organizer.model.checkIn.participant

import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.checkIn.HistoryDetails
import com.zoho.backstage.organizer.util.DateUtil

data class EventUserCheckInOverview(
    val userProfile: String,
    val firstCheckInTime: String?,
    val lastCheckInTime: String?,
    val lastCheckoutTime: String?,
    val isCurrentlyCheckedIn: Boolean,
    val historyDetails: HistoryDetails?,
    val history: HistoryDetails?,
    val checkInCount: Int,
    val checkOutCount: Int,
    val event: String,
    val id: String

) {
    /**
     * Missing first or last check-in times become empty strings. lastCheckoutTime stays nullable,
     * and historyDetails is passed on while history is not.
     */
    fun transform(): ParticipantCheckIn{
        // The date is taken from EventService.selectedAttendeeCheckInDate at the moment transform
        // runs, not from this record. Calling it after the selection changes gives a different
        // date.
        return ParticipantCheckIn(
            userProfile,
            firstCheckInTime ?: "",
            lastCheckInTime ?: "",
            lastCheckoutTime,
            isCurrentlyCheckedIn,
            historyDetails,
            checkInCount,
            checkOutCount,
            event,
            id,
            date= DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
        )
    }
}
