/*
 * Sends a participant's check-in or check-out times to the server and converts the reply into a
 * ParticipantCheckIn. It saves that record through EventApiManager.checkInDao and passes it to
 * onSuccess, and failures go to onError.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantCheckIn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateParticipantStatus(
    portalId: Long,
    module: String,
    userProfileId: String,
    date: Long,
    isCheckIn: Boolean,
    inTime: String,
    outTime: String,
    onSuccess: (ParticipantCheckIn) -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        val response = OrganizerApplication.apiService.updateParticipantStatus(
            portalId,
            module,
            userProfileId,
            date,
            isCheckIn,
            inTime,
            outTime
        )
        // The conversion, the database insert and onSuccess all run on the main dispatcher.
        withContext(Dispatchers.Main) {
            val checkIn = response.eventUserCheckInOverview.transform()
            EventApiManager.checkInDao.insertParticipantCheckIn(checkIn)
            println("Check-in details: check-in = $checkIn  response =  $response")
            onSuccess.invoke(checkIn)
        }
    } catch (e: Exception) {
        // Any Exception from the request or from the main-dispatcher block reaches here, including
        // one thrown by onSuccess, and onError also runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            onError.invoke(e)
            println("Error fetching check-in details: ${e.message}")
        }
    }
}
