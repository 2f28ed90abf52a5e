/*
 * Applies one fetched page of events. A non-empty page records the total and stores events and
 * profiles in the database. An empty first page either falls back from running to live events or
 * shows the empty state. An empty later page reloads from the database.
 */
package com.zoho.backstage.organizer.fragment

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.EventList
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.ViewUtil

internal fun EventListFragment.applyLoadedEvents(eventList: EventList) {
    if (selectedEventType != selectedEventType) return
    isLoading = false
    if (eventList.events.isNotEmpty()) {
        if (selectedEventType == getString(R.string.event_type_running))
            hasRunningEvents = true
        eventsTotalCount = eventList.totalCount
        ActivityCommonsUtil.updateEventListProfilesInDB(eventList)
        storeEventsInDb(eventList.events)
    } else {
        if (currentPage == 1) {
            // The fallback runs only with no search active. Because hasRunningEvents is cleared
            // before the reload, it runs at most once for each earlier non-empty running page.
            if (selectedEventType == getString(R.string.event_type_running) &&
                searchString == "" && hasRunningEvents
            ) {
                hasRunningEvents = false
                selectedEventType = getString(R.string.event_type_live)
                loadEventType()
            } else {
                ViewUtil.makeGone(binding.eventSpinner.appProgressbar)
                toggleEmptyState(true)
            }
        } else
            loadEventsFromDB()
    }
}
