/*
 * Wraps a single ZoneUserCheckInProfiles value under the checkInProfiles field.
 */
package com.zoho.backstage.organizer.model.zone

data class ZoneCheckInProfilesResponse(
    val checkInProfiles: ZoneUserCheckInProfiles
)
