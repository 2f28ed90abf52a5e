/*
 * Replaces the stored participant profiles with those in one response, and stores each profile's
 * metadata map alongside them.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.checkIn.ParticipantsProfileResponse

internal fun saveParticipantDetails(response: ParticipantsProfileResponse) {
    val dao = OrganizerApplication.eODataBase.CheckInDao()
    dao.deleteAllParticipantProfiles()
    // Both inserts map the same checkInProfiles list, so they get one entry per profile, in the
    // same order.
    dao.insertCheckInProfiles(response.checkInProfiles.map { it.transform() })
    dao.insertMetaDetailsMap(response.checkInProfiles.map { it.transformMetaDetailMap() })
}
