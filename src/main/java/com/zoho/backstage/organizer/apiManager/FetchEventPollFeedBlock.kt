/*
 * Fetches an event's poll list, upserts it through the DAO, then reads the event's stored polls
 * back as a flow.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.announcement.db.AnnouncementDao

suspend fun fetchEventPollFeedBlock(
    portalId: Long,
    eventId: String,
    announcementDbService: AnnouncementDao,
) {

    try {
        val response = OrganizerApplication.apiService.fetchEventPollList(portalId, eventId)
        announcementDbService.upsertEventPollList(response.eventPolls)
    } catch (e: Exception) {
        // Returning here skips the read-back when the fetch or the upsert throws.
        return
    }

    try {
        val eventPollEntities = announcementDbService.getEventPollList(eventId)
        // The mapped flow is built but never collected.
        EventPollMapFlow(eventPollEntities)
    } catch (e: Exception) {
    }

}
