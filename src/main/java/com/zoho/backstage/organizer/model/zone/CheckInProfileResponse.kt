/*
 * Wraps one non-null list in a data class that compares by value.
 */
package com.zoho.backstage.organizer.model.zone

data class CheckInProfileResponse (
    val checkInProfiles: List<CheckInProfiles>
)
