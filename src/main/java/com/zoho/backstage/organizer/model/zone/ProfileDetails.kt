/*
 * Holds one profile's identity, contact details, check-in and attendance flags, ticket, avatar and
 * company fields.
 */
package com.zoho.backstage.organizer.model.zone

/**
 * The nullable ticket, company and designation fields must be passed explicitly; only the two
 * category fields default to null and may be omitted.
 */
data class ProfileDetails(
    val checkInProfileId: String,
    val name: String,
    val email: String,
    val module: Int,
    val isCheckedIn: Boolean,
    val isAttended: Boolean,
    val attendeeTicketId: String?,
    val ticketClassName: String?,
    val avatar: String,
    val hasImage: Boolean,
    val companyName: String?,
    val designation: String?,
    val sponsorCategory: String? = null,
    val boothCategoryName: String? = null
)
