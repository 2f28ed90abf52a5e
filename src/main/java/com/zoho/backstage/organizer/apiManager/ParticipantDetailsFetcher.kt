package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.checkIn.ParticipantsProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Failures of either the request or the save are logged and passed to onError, never rethrown; a
 * saved response is passed to onSuccess.
 */
internal suspend fun fetchParticipantDetails(portalId: Long, eventId: String, onSuccess: (ParticipantsProfileResponse) -> Unit, onError: (Throwable) -> Unit) {
    try {
        val response: ParticipantsProfileResponse =
            OrganizerApplication.apiService.getUserCheckInProfiles(portalId, eventId)

        // Only the save and the callbacks run on Main; the request stays on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            saveParticipantDetails(response)
            onSuccess(response)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            logParticipantDetailsError(e)
            onError(e)
        }
    }
}
