/*
 * Looks up the event's stored preference record and, only when the lookup returns null, inserts a
 * new record with default scanner and printer fields.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.EventPreference

/**
 * Inserts default event preferences if none exist for the given event.
 */
internal suspend fun insertDefaultEventPreferences(eventID: String) {
    val eventPreference = OrganizerApplication.database.getEventPreference(eventId = eventID)
    if (eventPreference == null) {
        // An existing record is never overwritten, because the insert runs only on the null
        // branch.
        OrganizerApplication.database.insertEventPreference(
            EventPreference(
                eventId = eventID,
                defaultScannerType = -1,
                printerDeviceId = ""
            )
        )
    }
}
