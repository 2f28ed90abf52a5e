/*
 * Holds one user's zone check-in profile, where only the avatar may be null, and is mapped to
 * ProfileDetails by toLoadCheckInProfileDetailsParams.
 */
package com.zoho.backstage.organizer.model.zone

data class ZoneUserCheckInProfiles(
    val id: String,
    val event: String,
    val module: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatar: String? = null,
    val telephone: String,
    val isAnnon: Boolean,
    val hasImage: Boolean,
    val userProfile: String,
    val metaDetailsMap: ZoneMetaDetailsMap
)
