/*
 * Pairs one check-in profile with its zone check-ins, which default to none.
 */
package com.zoho.backstage.organizer.model.zone

data class zoneParticipantData(
    var checkInProfile: CheckInProfiles,
    var attendeeCheckIns: List<ZoneCheckIn> = emptyList()
)
