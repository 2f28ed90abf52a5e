/*
 * Holds one registration record for a session with audit fields and attended/checked-in flags;
 * only orderTicket and sessionBooking may be null, defaulting to null.
 */
package com.zoho.backstage.organizer.model

data class SessionRegistration(
    val id: String,
    val session: String,
    val event: String,
    val userProfile: String,
    val attendee: String,
    val status: Long,
    val orderTicket: String? = null,
    val sessionBooking: String? = null,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String,
    val isAttended: Boolean,
    val isCheckedIn: Boolean,
)
