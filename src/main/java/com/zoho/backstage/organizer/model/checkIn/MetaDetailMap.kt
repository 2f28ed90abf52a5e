/*
 * Immutable value holder for participant metadata, with value equality from the data class;
 * participantID is required non-null, while badgeRole and sponsorshipTypeName default to null and
 * can be omitted.
 */
package com.zoho.backstage.organizer.model.checkIn

data class MetaDetailMap(
    val eventID: String?,
    val module: Int,
    val participantID: String,
    val role: String?,
    val company: String?,
    val designation: String?,
    val boothCategoryName: String?,
    val parentRoleId: Int?,
    val customRoleId: String?,
    val badgeRole: String? = null,
    val sponsorshipTypeName: String? = null
)
