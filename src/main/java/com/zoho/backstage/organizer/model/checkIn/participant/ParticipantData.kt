/*
 * Pairs a participant's profile and meta details with their check-in records and turns them into
 * one ProfileDetails value. Identity and image come from the profile, and company, designation,
 * sponsor and booth fields come from the meta details.
 */
package com.zoho.backstage.organizer.model.checkIn.participant

import com.zoho.backstage.organizer.model.checkIn.MetaDetailMap
import com.zoho.backstage.organizer.model.checkIn.ParticipantProfile
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.util.ActivityCommonsUtil

data class ParticipantData(
    var participantProfile: ParticipantProfile,
    var metaDetailMap: MetaDetailMap,
    var participantCheckIns : List<ParticipantCheckIn> = emptyList()
    ){
    /**
     * A participant has no ticket, so the ticket fields are null, and isCheckedIn is false when no
     * check-in record is returned.
     */
    fun toLoadCheckInProfileDetailsUIParams() : ProfileDetails {
        // ActivityCommonsUtil picks the record from this object. The result is nullable, so every
        // use below has a fallback.
        val userCheckInDetails = ActivityCommonsUtil.getParticipantCheckIn(this)
        // A null email or avatar becomes an empty string.
        val email = participantProfile.email.orEmpty()
        val avatar = participantProfile.avatar.orEmpty()
        // Attended means at least one counted check-in, so a checkInCount of 2 gives true even
        // when currently checked out. A null record counts as 0.
        val isCheckedInRecently = ((userCheckInDetails?.checkInCount ?: 0) > 0)
        return ProfileDetails(
            checkInProfileId = participantProfile.id,
            name = participantProfile.fullName,
            email = email,
            module = participantProfile.module,
            isCheckedIn = userCheckInDetails?.isCurrentlyCheckedIn == true,
            isAttended = isCheckedInRecently,
            attendeeTicketId = null,
            ticketClassName = null,
            avatar = avatar,
            hasImage = participantProfile.hasImage,
            companyName = metaDetailMap.company,
            designation = metaDetailMap.designation,
            sponsorCategory = metaDetailMap.sponsorshipTypeName,
            boothCategoryName = metaDetailMap.boothCategoryName
        )
    }
}
