/*
 * Records one badge print for an event, user and device; isSynced is false unless given.
 */
package com.zoho.backstage.organizer.printer

data class PendingPrintHistoryEntity(
    val id: String,
    val portalId: Long,
    val eventId: String,
    val userProfileId: String,
    val userRole: Int,
    val badgeId: String,
    val printedDevice: String,
    val isSynced: Boolean = false
)
