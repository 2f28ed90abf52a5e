/*
 * Defines the closed set of one-off events a scan screen can emit. Four open bottom sheets, for a
 * zone participant, one attendee, a session attendee or a group of attendees, and one shows an
 * error message.
 */
package com.zoho.backstage.organizer.ui

import com.zoho.backstage.organizer.activity.SessionAttendee
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.zone.ZoneProfileData

sealed class ScanUiEvent {

    data class ZoneParticipantBottomSheet(val zoneProfileData: ZoneProfileData): ScanUiEvent()

    data class ShowAttendeeBottomSheet(val attendeeData: AttendeeData): ScanUiEvent()

    data class SessionAttendeeBottomSheet(val sessionAttendee: SessionAttendee):ScanUiEvent()

    data class ShowGroupBottomSheet(val attendees: List<AttendeeData>): ScanUiEvent()

    data class ShowError(val message: String): ScanUiEvent()
}
