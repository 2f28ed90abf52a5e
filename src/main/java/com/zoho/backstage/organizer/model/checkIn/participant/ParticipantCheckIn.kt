/*
 * Holds one participant's check-in record for an event, with first and last check-in and check-out
 * times, counts of each, and current status.
 */
package com.zoho.backstage.organizer.model.checkIn.participant

import com.zoho.backstage.organizer.model.checkIn.HistoryDetails

data class ParticipantCheckIn(
    val userProfile: String,
    val firstCheckInTime: String?,
    val lastCheckInTime: String?,
    val lastCheckoutTime : String?,
    val isCurrentlyCheckedIn: Boolean,
    val historyDetails: HistoryDetails?,
    val checkInCount : Int,
    val checkOutCount : Int,
    val event : String,
    val id : String,
    val date : String?
)
