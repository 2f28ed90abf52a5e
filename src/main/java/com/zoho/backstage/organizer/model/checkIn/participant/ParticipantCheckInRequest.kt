package com.zoho.backstage.organizer.model.checkIn.participant

/**
 * Body of a participant check-in or checkout. The times may be null to let the server use the
 * current time.
 */
data class ParticipantCheckInRequest(
    val module: String,
    val isCheckIn: Boolean,
    val date: Long,
    val inTime: String?,
    val outTime: String?
)
