/*
 * Flat record of a check-in profile's ticket, order, role, booth and sponsorship details, linked
 * back through checkInProfileId.
 */
package com.zoho.backstage.organizer.model.zone

data class MetaDetailsMap
    (
    val checkInProfileId : String,
    val ticketId: String?,
    val orderId: String?,
    val ticketClassName: String?,
    val ticketClassId: String?,
    val role: String?,
    val boothCategoryName: String?,
    val company: String?,
    val designation: String?,
    val sponsorshipTypeName: String?
)
