/*
 * Holds one check-in profile and turns it into two flatter models: a MetaDetailsMap keyed by this
 * profile's id, and a CheckInProfile tied to a given zone.
 */
package com.zoho.backstage.organizer.model.zone

data class CheckInProfiles
    (
    val id: String,
    val module: Int,
    val firstName: String,
    val lastName: String? = "",
    val email: String? = null,
    val isAnnon: Boolean,
    val hasImage: Boolean,
    val metaDetailsMap: MetaDetailsMap?,
    val avatar: String? = "",
    var telephone : String? = null,
    val company: String? = null,
    val designation: String? = null
    )
{
    // Top-level company and designation win over the nested map's values. If metaDetailsMap is
    // null, role becomes an empty string and the other copied fields stay null.
    fun transformMetaDetailsMap(): MetaDetailsMap {
        return MetaDetailsMap(
            checkInProfileId = id,
            ticketId = metaDetailsMap?.ticketId,
            orderId = metaDetailsMap?.orderId,
            ticketClassName = metaDetailsMap?.ticketClassName,
            ticketClassId = metaDetailsMap?.ticketClassId,
            role = metaDetailsMap?.role ?: "",
            boothCategoryName = metaDetailsMap?.boothCategoryName,
            company = company ?: metaDetailsMap?.company,
            designation = designation ?: metaDetailsMap?.designation,
            sponsorshipTypeName = metaDetailsMap?.sponsorshipTypeName
        )
    }

    // Arguments are positional, so their order must match CheckInProfile's constructor. Company,
    // designation and metaDetailsMap are dropped.
    fun transform(zoneId : String) = CheckInProfile(
        id,
        module,
        firstName,
        lastName,
        email,
        isAnnon,
        hasImage,
        avatar, 
        telephone,
        zoneId
    )
}
