/*
 * Wraps the OtherDetails composable in a class whose invoke operator renders it as one lazy-list
 * entry, passing along the attendee, participant, ticket classes and view model captured at
 * construction.
 */
package com.zoho.backstage.organizer.screen.checkin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zoho.backstage.organizer.checkIn.viewModel.ParticipantDetailViewModel
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData

private class  OtherDetailsItem(
    private val attendeeData: AttendeeData?,
    private val participantData: ParticipantData?,
    private val ticketClasses: List<TicketClass>,
    private val participantDetailViewModel: ParticipantDetailViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Each call forwards the values stored at construction, so showing changed data needs a
        // new instance.
        OtherDetails(
            attendeeData = attendeeData,
            participantData = participantData,
            ticketClasses = ticketClasses,
            participantDetailViewModel = participantDetailViewModel
        )
    }
}
