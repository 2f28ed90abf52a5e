/*
 * Replaces every stored participant check-in with the transformed overviews from one response,
 * then prints the whole response.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInResponse

internal fun saveAllMembersCheckInDetails(response: EventUserCheckInResponse) {
    val dao = OrganizerApplication.eODataBase.CheckInDao()
    // Because the table is cleared first, an empty overview list leaves no check-ins stored.
    dao.deleteAllParticipantCheckIns()
    dao.insertParticipantsCheckInData(response.eventUserCheckInOverviews.map { it.transform() })
    println("Check-in details: $response")
}
