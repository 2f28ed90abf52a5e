/*
 * Presents a flow of poll entity lists as a flow of poll wrapper lists, converting lazily.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.announcement.model.EventPollEntity
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventPollMapFlow (
    private val source: Flow<List<EventPollEntity>>
) : Flow<List<EventPollWrapper>> {

    /**
     * Nothing runs until collect is called, and each call collects the source again through a
     * fresh mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<List<EventPollWrapper>>) =
        source.collect(EventPollMapCollector(collector))
}
