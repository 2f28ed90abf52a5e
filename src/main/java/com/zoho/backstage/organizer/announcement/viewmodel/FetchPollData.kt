/*
 * Looks up a feed item by its entity string and passes its decoded poll to a callback, or null
 * when the item is not a poll or the lookup throws.
 */
package com.zoho.backstage.organizer.announcement.viewmodel

import androidx.lifecycle.viewModelScope

import com.zoho.backstage.organizer.announcement.model.EventPollDecoded
import com.zoho.backstage.organizer.announcement.repository.FeedDisplayItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun AnnouncementViewModel.fetchPollData(
        feedEntity: String,
        onResult: (EventPollDecoded?) -> Unit
) {
        // Any exception from the repository, not only a missing item, ends in onResult(null).
        try {
                val item = repository.getEventFeed(feedEntity)
                if (item is FeedDisplayItem.EventPollItem) {
                        // The callback is launched on Main in viewModelScope, so it runs after
                        // this function returns, whatever the caller's dispatcher.
                        viewModelScope.launch(Dispatchers.Main) {
                                onResult(item.decoded)
                        }
                } else {
                        viewModelScope.launch(Dispatchers.Main) { onResult(null) }
                }
        } catch (e: Exception) {
                viewModelScope.launch(Dispatchers.Main) { onResult(null) }
        }
    }
