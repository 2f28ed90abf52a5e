/*
 * Each collect call collects upstream afresh through EventFeedMapCollectorTwo, so every list of
 * feed display items reaches the collector as a list of EventFeed converted by the view model.
 */
package com.zoho.backstage.organizer.announcement.viewmodel

import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.repository.FeedDisplayItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFeedFlowTwo(
    private val upstream: Flow<List<FeedDisplayItem>>,
    private val model: AnnouncementViewModel
) : Flow<List<EventFeed>> {
    override suspend fun collect(collector: FlowCollector<List<EventFeed>>) {
        upstream.collect(EventFeedMapCollectorTwo(collector, model))
    }
}
