/*
 * Maps each emitted list of announcement entities to feed items and forwards it to the wrapped
 * collector.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.backstage.organizer.announcement.model.AnnouncementEntity
import kotlinx.coroutines.flow.FlowCollector

class EventFeedAnnouncementCollector(
    private val collector: FlowCollector<List<FeedDisplayItem.AnnouncementItem>>,
    private val repository: AnnouncementRepository
) : FlowCollector<List<AnnouncementEntity>> {

    override suspend fun emit(value: List<AnnouncementEntity>) {
        val announcements = value.map { 
            // Profile lookups run one at a time, one per entity, before the whole list is emitted.
            val profile = repository.dbService.getUserProfile(it.lastModifiedBy)
            FeedDisplayItem.AnnouncementItem(it, profile, it.createdTime)
        }
        
        collector.emit(announcements)
    }
}
