/*
 * Makes a poll-entity flow into a feed-item flow.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.backstage.organizer.announcement.model.EventPollFeedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class EventFeedPollFlow(
    private val upstream: Flow<List<EventPollFeedEntity>>,
    private val repository: AnnouncementRepository
) : Flow<List<FeedDisplayItem.EventPollItem>> {

    override suspend fun collect(collector: FlowCollector<List<FeedDisplayItem.EventPollItem>>) {
        // Each collect call wraps the downstream collector in a new EventFeedPollCollector, so
        // every upstream list is mapped before it reaches that collector.
        upstream.collect(EventFeedPollCollector(collector, repository))
    }
}
