/*
 * Fetches an event's check-in setting, caches it in the local database, and returns it, or null if
 * the request or the insert throws.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.EventCheckInSetting

suspend fun fetchEventCheckInSettingBlock(
    portalId: Long,
    eventId: String
): EventCheckInSetting? {
    val result = try {
        val fetchEventCheckInSettingApiObservable =
            OrganizerApplication.apiService.fetchEventCheckInSetting(portalId, eventId)
        // The response is kept only after the insert succeeds, so a setting that was fetched but
        // not cached comes back as null.
        try {
            OrganizerApplication.database
                .insertEventCheckInSetting(fetchEventCheckInSettingApiObservable.eventCheckInSetting)
            fetchEventCheckInSettingApiObservable
        } catch (e: Exception) {
            null
        }
    } catch (e: Exception) {
        null
    }

    return try {
        result?.eventCheckInSetting
    } catch (e: Exception) {
        null
    }
}
