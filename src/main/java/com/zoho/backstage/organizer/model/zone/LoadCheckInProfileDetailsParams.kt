/*
 * Immutable holder for one check-in profile's details, compared by value across all ten
 * properties.
 */
package com.zoho.backstage.organizer.model.zone

/**
 * Only attendeeTicketId and ticketClassName accept null.
 */
data class LoadCheckInProfileDetailsParams(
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
)
