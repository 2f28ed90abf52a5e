/*
 * Requests an event's module counts, stores them in EventService, then switches to the Main
 * dispatcher and hands them to a callback through publishEventModuleCounts.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.EventModuleCount
import com.zoho.backstage.organizer.model.EventModuleCountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun fetchEventModuleCounts(portalId: Long, eventId: String,onComplete: (EventModuleCount) -> Unit) {

        // There is no try/catch here, so a failed request propagates to the caller and neither the
        // store nor the callback runs.
        val response: EventModuleCountResponse =
            OrganizerApplication.apiService.getEventModuleCounts(portalId, eventId)

        // This store runs on the caller's dispatcher, before the switch to Main.
        EventService.setEventModuleCounts(response.eventModuleCount)
        withContext(Dispatchers.Main) {
            publishEventModuleCounts(onComplete, response)
        }

}
