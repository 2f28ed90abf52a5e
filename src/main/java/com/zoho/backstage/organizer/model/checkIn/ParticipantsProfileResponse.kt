/*
 * Holds the list of check-in profiles carried by one response.
 */
package com.zoho.backstage.organizer.model.checkIn

data class ParticipantsProfileResponse(
    val checkInProfiles: List<CheckInProfile>
)
