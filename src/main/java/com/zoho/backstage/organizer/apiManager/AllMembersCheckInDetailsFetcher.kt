package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Failures, including ones thrown while saving, are logged here and never rethrown to the caller.
 */
internal suspend fun fetchAllMembersCheckInDetails(portalId: Long, eventId: String, date: Long) {
    try {
        val response: EventUserCheckInResponse =
            OrganizerApplication.apiService.getAllMembersCheckInDetails(portalId, eventId, date)
        // The request runs on the caller's dispatcher; only saving switches to Main.
        withContext(Dispatchers.Main) {
            saveAllMembersCheckInDetails(response)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            logAllMembersCheckInDetailsError(e)
        }
    }
}
