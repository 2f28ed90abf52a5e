/*
 * Asks the API service to undo an attendee's check-in and reports the outcome through a Boolean
 * callback.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication

private suspend fun undoCheckIn(
    portalId: Long,
    attendeeId: String,
    date: Long?,
    onUndoCheckIn: (Boolean) -> Unit
) {
    try {
        OrganizerApplication.apiService.undoCheckIn(
            portalId,
            attendeeId,
            date
        )
    } catch (e: Exception) {
        // Any exception from the request reports false and returns early.
        onUndoCheckIn(false)
        return
    }

    try {
        // If the callback throws on true, it is called again with false.
        onUndoCheckIn(true)
    } catch (e: Exception) {
        onUndoCheckIn(false)
    }
}
