/*
 * Switches the event list to another event type. It shows the list, hides the keyboard, resets
 * paging and sort, and refreshes the type adapter. Picking the type already selected only clears
 * the favourite flag.
 */
package com.zoho.backstage.organizer.fragment

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.util.ViewUtil

internal fun EventListFragment.selectEventType(eventType: String) {
    isFavClicked = false
    if (selectedEventType != eventType) {
        ViewUtil.makeGone(binding.fragmentSearchRecentSearchCl)
        ViewUtil.makeVisible(binding.eventListLayout)
        hideSoftKeyboard()
        selectedEventType = eventType
        currentPage = 1
        selectedListBy = resources.getString(R.string.date_of_the_event)
        // Past events sort descending, and every other type sorts ascending.
        selectedSortBy = if (eventType == getString(R.string.event_type_past))
            resources.getString(R.string.desc)
        else
            resources.getString(R.string.asc)
        eventTypeListAdapter.notifyDataSetChanged()
    }
}
