/*
 * Passes the counts from a module count response to a completion callback, on whatever thread
 * calls it.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.model.EventModuleCount
import com.zoho.backstage.organizer.model.EventModuleCountResponse

internal fun publishEventModuleCounts(
    onComplete: (EventModuleCount) -> Unit,
    response: EventModuleCountResponse
) {
    onComplete(response.eventModuleCount)
}
