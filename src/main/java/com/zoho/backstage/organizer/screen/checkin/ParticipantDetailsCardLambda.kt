/*
 * Builds the bottom card of the participant detail screen: a white Material 3 card with rounded
 * top corners that holds BottomButtons. Inside the card it works out which buttons to offer from
 * view model flags, the event check-in setting, payment and attendance status, the first ticket
 * class and the current check-in record. Button taps go back to ParticipantDetailViewModel, which
 * updates the status, prints the badge, continues to check-in or opens the mark-as-paid sheet.
 */
package com.zoho.backstage.organizer.screen.checkin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.checkIn.viewModel.ParticipantDetailViewModel
import com.zoho.backstage.organizer.model.AttendeeStatus
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.view.BottomButtons

/**
 * Constructor values are fixed per instance, except isCheckInState, which is read inside
 * onAllowCheckIn, so the check-in flag sent is the state's value when the button is pressed, not
 * when the card was composed.
 */
private class ParticipantDetailsCardLambda(
    private val participantDetailViewModel: ParticipantDetailViewModel,
    private val eventCheckInSetting: EventCheckInSetting?,
    private val isPrinterSetUpSkipped: Boolean,
    private val attendeeData: AttendeeData?,
    private val participantData: ParticipantData?,
    private val ticketClasses: List<TicketClass>?,
    private val attendeeCheckIn: AttendeeCheckIn?,
    private val status: String,
    private val isCheckInEnabled: Boolean,
    private val roleData: Triple<Int, Int, Int>,
    private val isCheckInState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Only the top corners get the dp_16 radius; the bottom corners stay square.
        val cardShape = androidx.compose.foundation.shape.RoundedCornerShape(
            topStart = dimensionResource(R.dimen.dp_16),
            topEnd = dimensionResource(R.dimen.dp_16)
        )

        val cardColors = androidx.compose.material3.CardDefaults.cardColors(
            containerColor = Color.White
        )

        val cardElevation = androidx.compose.material3.CardDefaults.cardElevation(
            defaultElevation = dimensionResource(R.dimen.dp_20)
        )
        androidx.compose.material3.Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.transparent))
                .navigationBarsPadding(),
            shape = cardShape,
            colors = cardColors,
            elevation = cardElevation
        ) {
            val isFromCheckIn = participantDetailViewModel.isFromCheckIn
            // A null setting, or an allowEventCheckOut that is null or false, yields false, so
            // checkout is offered only when the setting explicitly allows it. In the badge flag
            // below, && binds tighter than ||, so it reads as printing available, setup not
            // skipped, and either (attendeeData present and not cancelled) or participantData
            // present.
            val isCheckoutRequired = eventCheckInSetting != null && eventCheckInSetting.allowEventCheckOut == true

            // Compute badge availability for bottom bar
            val badgeAvailabilityForBanner = participantDetailViewModel.isBadgePrintAvailable &&
                    !isPrinterSetUpSkipped &&
                    (attendeeData != null && !participantDetailViewModel.isCancelledAttendee || participantData != null)

            // Requires every one of these: opened from check-in, payment flag exactly false,
            // status ATTENDING, a non-empty ticket list whose first class allows unpaid check-in,
            // and no current check-in. A null payment flag or a null ticket list makes it false,
            // and only index 0 of ticketClasses is consulted.
            val showAllowCheckInUnpaid = participantDetailViewModel.isFromCheckIn &&
                    attendeeData?.attendee?.paymentDetails?.isPaymentPaid == false &&
                    attendeeData?.attendee?.status == AttendeeStatus.ATTENDING &&
                    ticketClasses?.isNotEmpty() == true &&
                    ticketClasses.get(0).allowUnpaidCheckin == true &&
                    (attendeeCheckIn == null || attendeeCheckIn?.isCurrentlyCheckedIn == false)

            // Uses the same payment, attendance and check-in tests as the unpaid option but
            // without the ticket-class rule. A null attendeeData makes the let return null, and
            // comparing with true turns that into false. For example, an unpaid ATTENDING attendee
            // opened from check-in and not checked in, whose first ticket class allows unpaid
            // check-in, makes both flags true.
            val showMarkAsPaidAndCheckIn = participantDetailViewModel.isFromCheckIn &&
                    attendeeData?.let { data ->
                        data.attendee?.status == AttendeeStatus.ATTENDING &&
                        data.attendee?.paymentDetails?.isPaymentPaid == false &&
                        (attendeeCheckIn == null || attendeeCheckIn?.isCurrentlyCheckedIn != true)
                    } == true

            // onAllowCheckIn sends the first element of roleData as the role.
            // onMarkAsPaidAndCheckIn hands the attendee id to the view model, falling back to an
            // empty string when any link in that chain is null.
            BottomButtons(
                modifier = Modifier,
                status = status,
                isFromCheckIn = isFromCheckIn,
                eventCheckOut = isCheckoutRequired,
                showAllowCheckInUnpaid = showAllowCheckInUnpaid,
                showMarkAsPaidAndCheckIn = showMarkAsPaidAndCheckIn,
                isBadgeAvailable = badgeAvailabilityForBanner,
                isCheckInEnabled = isCheckInEnabled,
                onAllowCheckIn = {
                    participantDetailViewModel.updateParticipantStatus(
                        isCheckIn = isCheckInState.value,
                        role = roleData.first
                    )
                },
                onPrintBadge = {
                    participantDetailViewModel.performPrintBadge()
                },
                onCheckIn = {
                    participantDetailViewModel.performContinueToCheckIn()
                },
                onMarkAsPaidAndCheckIn = {
                    participantDetailViewModel.showMarkAsPaidAndCheckInBottomSheet(
                        attendeeData?.attendee?.id?:""
                    )
                }
            )
        }
    }

}
