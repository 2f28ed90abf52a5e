/*
 * Applies loaded events on the main dispatcher, because applying them touches the fragment's
 * views.
 */
package com.zoho.backstage.organizer.fragment

import com.zoho.backstage.organizer.model.EventList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EventListFragment.loadEventsOnMain(eventList: EventList) {
    withContext(Dispatchers.Main) {
        applyLoadedEvents(eventList)
    }
}
