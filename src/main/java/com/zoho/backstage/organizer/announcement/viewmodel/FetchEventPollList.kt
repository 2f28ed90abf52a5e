/*
 * Requests the poll feed for the current event, using its portal and id.
 */
package com.zoho.backstage.organizer.announcement.viewmodel

import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.data.service.EventService

suspend fun fetchEventPollList() {
        // Requires EventService to hold an event, or the non-null assertions throw.
        EventApiManager.fetchEventPollFeed(
                EventService.getEvent()!!.portal,
                EventService.getEvent()!!.id
        )
    }
