/*
 * Maps a check-in attendee record into two other shapes, MetaDetailMap and ParticipantProfile.
 * Both conversions read only from this record's fields and share no state, so they can be called
 * in any order.
 */
package com.zoho.backstage.organizer.model.checkIn

data class CheckInProfile(
    val id: String,
    val event: String,
    val module: Int,
    val firstName: String,
    val lastName: String?,
    val email: String?,
    val telephone: String?,
    val isAnnon: Boolean,
    val hasImage: Boolean,
    val avatar: String? = null,
    val userProfile: String,
    val metaDetailsMap: MetaDetailsMap,
    val company: String? = null,
    val designation: String? = null
){
    /**
     * Company and designation set on the profile take priority over those in metaDetailsMap. The
     * map's value is used only when the profile's is null, so a null company with a map company of
     * "X" yields "X". The remaining role fields come only from the map.
     */
    fun transformMetaDetailMap(): MetaDetailMap = MetaDetailMap(
        event,
        module,
        id,
        metaDetailsMap.role,
        company ?: metaDetailsMap.company,
        designation ?: metaDetailsMap.designation,
        metaDetailsMap.boothCategoryName,
        metaDetailsMap.parentRoleId,
        metaDetailsMap.customRoleId,
        metaDetailsMap.badgeRole,
        metaDetailsMap.sponsorshipTypeName
    )

    /**
     * A null lastName is left out of the name, so "Ann" with no last name becomes "Ann". Company
     * falls back as in transformMetaDetailMap.
     */
    fun transform() : ParticipantProfile = ParticipantProfile(
        id,
        event,
        module,
        firstName,
        lastName,
        email,
        telephone,
        isAnnon,
        hasImage,
        avatar,
        userProfile,
        "$firstName ${lastName ?: ""}".trim(),
        company ?: metaDetailsMap.company
    )
}
