/*
 * Holds a zone check-in profile with its meta details and maps them into ProfileDetails for
 * display, adding check-in state looked up for the current moment.
 */
package com.zoho.backstage.organizer.model.zone

import com.zoho.backstage.organizer.util.ActivityCommonsUtil

data class ZoneProfileData(
    var zoneCheckInProfile: CheckInProfile,
    var metaDetailsMap: MetaDetailsMap,
    var zoneCheckIns: List<ZoneCheckIn> = emptyList()
) {
    fun toLoadCheckInProfileDetailsUIParams(): ProfileDetails {
        // The lookup is tied to the current clock time; a null result leaves both check-in flags
        // below false.
        val zoneCheckIn = ActivityCommonsUtil.getZoneCheckIn(this, System.currentTimeMillis())
        // The name joins first and last name and then trims, so a null last name gives "Ana"
        // rather than "Ana ".
        return ProfileDetails(
            zoneCheckInProfile.id,
            "${zoneCheckInProfile.firstName} ${zoneCheckInProfile.lastName ?: ""}".trim(),
            zoneCheckInProfile.email ?: "",
            zoneCheckInProfile.module,
            zoneCheckIn?.isCurrentlyCheckedIn == true,
            zoneCheckIn?.lastCheckInTime != null,
            metaDetailsMap.ticketId,
            metaDetailsMap.ticketClassName,
            zoneCheckInProfile.avatar ?: "",
            zoneCheckInProfile.hasImage,
            metaDetailsMap.company,
            metaDetailsMap.designation,
            metaDetailsMap.sponsorshipTypeName,
            metaDetailsMap.boothCategoryName
        )
    }
}
