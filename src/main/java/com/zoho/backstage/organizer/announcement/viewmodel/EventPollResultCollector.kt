/*
 * Copies each non-null poll result entity into the view model's result count, voter count and
 * average rating state, writing 0 when averageRating is null; null emissions leave all three
 * unchanged.
 */
package com.zoho.backstage.organizer.announcement.viewmodel

import com.zoho.backstage.organizer.announcement.data.model.EventPollResultEntity
import kotlinx.coroutines.flow.FlowCollector

class EventPollResultCollector(private val model: AnnouncementViewModel) : FlowCollector<EventPollResultEntity?> {
    override suspend fun emit(entity: EventPollResultEntity?) {
        entity?.let {
            model._pollResultsCount.value = it.result
            model._voterCount.value = it.voterCount
            model._averageRating.value = it.averageRating ?: 0f
        }
    }
}
