/*
 * Fetches an event's announcement feed and poll feed at the same time, and waits for both to
 * finish before returning.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.model.Event
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private suspend fun loadAnnouncementsAndPolls(event: Event) {
    try {
        // coroutineScope waits for both launches, and if either fails it cancels the other and
        // rethrows, so the catch below drops that exception.
        coroutineScope {
            launch {
                EventApiManager.fetchAnnouncementFeed(
                    event.portal,
                    event.id
                )
            }
            launch {
                EventApiManager.fetchEventPollFeed(
                    event.portal,
                    event.id
                )
            }
        }
    } catch (e: Exception) {
        // Failures are ignored
    }
}
