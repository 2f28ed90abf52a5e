/*
 * Immutable participant record: id, event, firstName, userProfile and fullName must be non-null,
 * and only avatar and company default to null when omitted.
 */
package com.zoho.backstage.organizer.model.checkIn

data class ParticipantProfile(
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
    val fullName: String,
    val company: String? = null
)
