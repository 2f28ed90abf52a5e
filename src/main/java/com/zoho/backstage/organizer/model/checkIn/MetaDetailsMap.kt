/*
 * Carries the same fields as MetaDetailMap, except that participantID may be null and badgeRole
 * has no default, so callers must always pass it.
 */
package com.zoho.backstage.organizer.model.checkIn

data class MetaDetailsMap(
    val eventID: String?,
    val module: Int,
    val participantID: String?,
    val role: String?,
    val company: String?,
    val designation: String?,
    val boothCategoryName: String?,
    val parentRoleId: Int?,
    val customRoleId: String?,
    val badgeRole: String?,
    val sponsorshipTypeName: String? = null
)
