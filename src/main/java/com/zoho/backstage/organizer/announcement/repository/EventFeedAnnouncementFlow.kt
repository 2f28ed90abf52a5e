/*
 * Makes an announcement-entity flow into a feed-item flow.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.backstage.organizer.announcement.model.AnnouncementEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class EventFeedAnnouncementFlow(
    private val upstream: Flow<List<AnnouncementEntity>>,
    private val repository: AnnouncementRepository
) : Flow<List<FeedDisplayItem.AnnouncementItem>> {

    override suspend fun collect(collector: FlowCollector<List<FeedDisplayItem.AnnouncementItem>>) {
        // Each collect call wraps the downstream collector in a new
        // EventFeedAnnouncementCollector, so every upstream list is mapped before it reaches that
        // collector.
        upstream.collect(EventFeedAnnouncementCollector(collector, repository))
    }
}
