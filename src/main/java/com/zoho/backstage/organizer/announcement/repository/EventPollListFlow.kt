/*
 * Makes a poll-entity flow into a wrapper flow.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.backstage.organizer.announcement.model.EventPollEntity
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class EventPollListFlow(
    private val upstream: Flow<List<EventPollEntity>>
) : Flow<List<EventPollWrapper>> {

    override suspend fun collect(collector: FlowCollector<List<EventPollWrapper>>) {
        // Each collect call routes upstream lists through a new EventPollListCollector bound to
        // that caller's collector.
        upstream.collect(EventPollListCollector(collector))
    }
}
