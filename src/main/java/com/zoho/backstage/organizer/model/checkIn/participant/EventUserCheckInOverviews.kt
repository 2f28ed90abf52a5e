/*
 * Carries the same per-attendee check-in summary fields as EventUserCheckInOverview. It also
 * converts them into ParticipantCheckIn, but here the date is derived from the record's own times.
 */
package com.zoho.backstage.organizer.model.checkIn.participant

import com.zoho.backstage.organizer.model.checkIn.HistoryDetails
import com.zoho.backstage.organizer.util.DateUtil

data class EventUserCheckInOverviews(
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
     * Uses firstCheckInTime, falling back to lastCheckInTime, then to an empty string, and passes
     * that through DateUtil.doDateReFormat to get the date.
     */
    fun transform(): ParticipantCheckIn {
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
            DateUtil.doDateReFormat((firstCheckInTime ?: lastCheckInTime ?: "") )
        )
    }
}
