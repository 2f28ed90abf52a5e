/*
 * Holds one badge print record and turns it into a pending history entity scoped to a portal and
 * event.
 */
package com.zoho.backstage.organizer.printer

data class PrintHistoryPayload(
    val userProfileId: String,
    val userRole: Int,
    val badgeId: String,
    val printedDevice: String
) {
    fun toPendingPrintHistoryEntity(portalId: Long, eventId: String): PendingPrintHistoryEntity {
        // The key joins profile, badge and current millis, e.g. "p1_b9_1712"; two calls in the
        // same millisecond give equal keys.
        return PendingPrintHistoryEntity(
            "${userProfileId}_${badgeId}_${System.currentTimeMillis()}",
            portalId,
            eventId,
            userProfileId,
            userRole,
            badgeId,
            printedDevice
        )
    }
}
