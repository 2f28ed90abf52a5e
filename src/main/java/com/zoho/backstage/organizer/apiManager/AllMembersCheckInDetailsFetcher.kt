package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Failures, including ones thrown while saving, are logged and passed to onError, never rethrown
 * to the caller; a saved response is passed to onSuccess.
 */
internal suspend fun fetchAllMembersCheckInDetails(portalId: Long, eventId: String, date: Long, onSuccess: (EventUserCheckInResponse) -> Unit, onError: (Throwable) -> Unit) {
    try {
        val response: EventUserCheckInResponse =
            OrganizerApplication.apiService.getAllMembersCheckInDetails(portalId, eventId, date)
        // The request runs on the caller's dispatcher; only saving and the callbacks switch to Main.
        withContext(Dispatchers.Main) {
            saveAllMembersCheckInDetails(response)
            onSuccess(response)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            logAllMembersCheckInDetailsError(e)
            onError(e)
        }
    }
}
