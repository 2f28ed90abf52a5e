/*
 * Suspends while the setting is sent to the server, saves the setting the server returns in the
 * local database, then calls onSuccess. An Exception from either call goes to onFailure instead.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.model.EventCheckInSettingsResponse

suspend fun updateEventCheckInSetting(
    portalId: Long,
    setting: EventCheckInSetting,
    onSuccess: () -> Unit,
    onFailure: (Throwable) -> Unit
) {
    try {
        OrganizerApplication.apiService.updateEventCheckInSetting(
            portalId,
            setting.id,
            EventCheckInSettingsResponse(setting)
        ).let {
            // Stores the server's copy, not the passed-in setting.
            OrganizerApplication.database.insertEventCheckInSetting(it.eventCheckInSetting)
        }
        onSuccess.invoke()
    } catch (e: Exception) {
        onFailure.invoke(e)
    }
}
