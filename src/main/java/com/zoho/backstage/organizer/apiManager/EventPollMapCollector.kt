/*
 * Wraps a downstream collector of poll wrappers so it can take poll entity lists, converting each
 * list before passing it on.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.announcement.model.EventPollEntity
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper

import kotlinx.coroutines.flow.FlowCollector

internal class EventPollMapCollector (
    private val collector: FlowCollector<List<EventPollWrapper>>
) : FlowCollector<List<EventPollEntity>> {
    /**
     * Mapping keeps the input's size and order, so an empty list goes downstream as an empty list.
     */
    override suspend fun emit(value: List<EventPollEntity>) =
        collector.emit(value.map { e: EventPollEntity -> e.toEventPollWrapper() })
}
