/*
 * Converts each emitted list of poll entities into poll wrappers, keeping order and size, and
 * forwards it; an empty list is forwarded as empty.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.backstage.organizer.announcement.model.EventPollEntity
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper
import kotlinx.coroutines.flow.FlowCollector

class EventPollListCollector(
    private val collector: FlowCollector<List<EventPollWrapper>>
) : FlowCollector<List<EventPollEntity>> {

    override suspend fun emit(value: List<EventPollEntity>) {
        collector.emit(value.map { it.toEventPollWrapper() })
    }
}
