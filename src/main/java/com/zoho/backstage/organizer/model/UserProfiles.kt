/*
 * Immutable profile snapshot whose fields are all non-nullable, unlike UserProfile, and which adds
 * alternate telephone and address fields.
 */
package com.zoho.backstage.organizer.model

data class UserProfiles(
    val id: String,
    val name: String,
    val lastName: String,
    val avatar: String,
    val hasIAMPhoto: Boolean,
    val isIAMProfilePhotoViewPublic: Boolean,
    val zuid: String,
    val portal: String,
    val company: String,
    val designation: String,
    val linkedin: String,
    val description: String,
    val skills: String,
    val telephone: String,
    val alternateTelephone: String,
    val address: String,
    val isAnnon: Boolean
)
