/*
 * Wraps ParticipantProfileDetail in a class whose invoke operator renders it as one lazy-list
 * entry, forwarding the participant and attendee data, status text and roleData captured at
 * construction.
 */
package com.zoho.backstage.organizer.screen.checkin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zoho.backstage.organizer.checkIn.viewModel.ParticipantDetailViewModel
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData

private class ParticipantProfileItem(
    private val participantData: ParticipantData?,
    private val attendeeData: AttendeeData?,
    private val status: String,
    private val participantDetailViewModel: ParticipantDetailViewModel,
    private val roleData: Triple<Int, Int, Int>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The view model is used only to read isFromCheckIn, which decides whether the status is
        // shown; the view model itself is not passed on.
        ParticipantProfileDetail(
            participantData = participantData,
            attendeeData = attendeeData,
            status = status,
            showStatus = participantDetailViewModel.isFromCheckIn,
            roleData = roleData
        )
    }

}
