/*
 * Shows an unpaid-ticket notice as one lazy-list entry when the attendee has not paid and check-in
 * is enabled for the event. It formats the attendee's total price in local currency and picks the
 * message according to whether the attendee is currently checked in.
 */
package com.zoho.backstage.organizer.screen.checkin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.toLocalCurrency

private class UnpaidTicketItem(
    private val attendeeData: AttendeeData?
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
         // Nothing is rendered when attendeeData is null, when payment is recorded as paid, or
         // when EventService reports check-in as disabled.
         attendeeData?.let { data ->
                if (!data.attendee.paymentDetails.isPaymentPaid && EventService.getIsCheckInEnabledForEvent()) {
                    val attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(data)
                    val totalPrice = data.attendee.totalPrice.toDouble().toLocalCurrency()
                    // Checked-in unpaid attendees get a distinct message; a null check-in record
                    // counts as not checked in.
                    val statusText = if (attendeeCheckIn?.isCurrentlyCheckedIn == true) {
                        stringResource(R.string.attendee_ticket_unpaid_checked_in)
                    } else {
                        stringResource(R.string.attendee_ticket_unpaid)
                    }
                    UnpaidTicketSection(
                        amount = totalPrice,
                        message = statusText
                    )
                }
            }

    }
}
