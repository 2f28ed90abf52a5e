/*
 * Maps each emitted list of poll entities to feed items, pairing every entity with its decoded
 * form content and its last modifier's profile, then forwards the list.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.backstage.organizer.announcement.model.EventPollFeedEntity
import com.zoho.backstage.organizer.announcement.utils.decodeFormBytesPollString
import kotlinx.coroutines.flow.FlowCollector

class EventFeedPollCollector(
    private val collector: FlowCollector<List<FeedDisplayItem.EventPollItem>>,
    private val repository: AnnouncementRepository
) : FlowCollector<List<EventPollFeedEntity>> {

    override suspend fun emit(value: List<EventPollFeedEntity>) {
        val polls = value.map { 
            val profile = repository.dbService.getUserProfile(it.lastModifiedBy)
            FeedDisplayItem.EventPollItem(
                it, 
                decodeFormBytesPollString(it.formBytesString), 
                profile,
                repository.getFormattedTime(it)
            )
        }
        
        collector.emit(polls)
    }
}
