/*
 * Fetches an event's feed from the API, stores its announcements and poll feeds, then saves user
 * profiles and remembers the first feed's id.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.announcement.db.AnnouncementDao
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.util.PreferencesUtil

// Failures are swallowed silently.
suspend fun fetchAnnouncementFeedBlock(
    portalId: Long,
    eventId: String,
    announcementDbService: AnnouncementDao,
    dbService: EODao
) {
    try {
        val fetchAnnouncementFeedApiObservable =
            OrganizerApplication.apiService.fetchEventFeedList(portalId, eventId)
        val response = fetchAnnouncementFeedApiObservable
        // Null entries are dropped first, so the DAO gets only non-null items.
        announcementDbService.updateFeedList(
            eventId,
            response.announcements.filterNotNull(),
            response.eventPollFeeds.filterNotNull()
        )

        // A failure here leaves the feed update above in place, since that call has already
        // finished.
        try {
            dbService.insertUserProfiles(response.userProfiles)
            // An empty eventFeeds list yields null here, and no id is stored.
            val firstFeedID = response.eventFeeds.firstOrNull()?.id
            firstFeedID?.let {
                PreferencesUtil.storeEventFeedId(
                    eventId,
                    it
                )
            }

        } catch (e: Exception) {
        }
    } catch (e: Exception) {
    }
}
