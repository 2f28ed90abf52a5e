package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.checkIn.ParticipantsProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Failures of either the request or the save are logged, never rethrown.
 */
internal suspend fun fetchParticipantDetails(portalId: Long, eventId: String) {
    try {
        val response: ParticipantsProfileResponse =
            OrganizerApplication.apiService.getUserCheckInProfiles(portalId, eventId)

        // Only the save runs on Main; the request stays on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            saveParticipantDetails(response)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            logParticipantDetailsError(e)
        }
    }
}
