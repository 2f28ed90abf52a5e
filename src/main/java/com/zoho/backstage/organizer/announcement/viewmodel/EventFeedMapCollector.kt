/*
 * Re-emits each incoming list of feed display items downstream as an EventFeed list of the same
 * size and order.
 */
package com.zoho.backstage.organizer.announcement.viewmodel

import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.repository.FeedDisplayItem
import kotlinx.coroutines.flow.FlowCollector

class EventFeedMapCollector(
    private val collector: FlowCollector<List<EventFeed>>,
    private val model: AnnouncementViewModel
) : FlowCollector<List<FeedDisplayItem>> {
    override suspend fun emit(value: List<FeedDisplayItem>) {
        // Items are converted one by one with convertToEventFeed, and an empty list is still
        // emitted as an empty list.
        val mapped = value.map { feedDisplayItem -> model.convertToEventFeed(feedDisplayItem) }
        collector.emit(mapped)
    }
}
