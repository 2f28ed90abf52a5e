package com.zoho.backstage.organizer.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.backstage.organizer.R

/**
 * The action buttons under a participant's details, stacked:
 * - "Mark as paid and check in" when showMarkAsPaidAndCheckIn (onMarkAsPaidAndCheckIn);
 * - "Continue to check-in" when showAllowCheckInUnpaid, for an unpaid ticket that may check in
 *   unpaid (onCheckIn);
 * - otherwise, when opened from check-in and check-in is enabled, "Check in" while the status is
 *   not checked in, or "Check out" when checked in and the event checks out (onAllowCheckIn);
 * - "Print badge" when isBadgeAvailable (onPrintBadge).
 * status is one of the checked_in, checked_out and yet_to_check_in strings.
 */
@Composable
fun BottomButtons(
    modifier: Modifier = Modifier,
    status: String,
    isFromCheckIn: Boolean,
    eventCheckOut: Boolean,
    showAllowCheckInUnpaid: Boolean,
    showMarkAsPaidAndCheckIn: Boolean,
    isBadgeAvailable: Boolean,
    isCheckInEnabled: Boolean,
    onAllowCheckIn: () -> Unit,
    onPrintBadge: () -> Unit,
    onCheckIn: () -> Unit,
    onMarkAsPaidAndCheckIn: () -> Unit
) {
    val isCheckedIn = status == stringResource(R.string.checked_in)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dp_16)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_10)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showMarkAsPaidAndCheckIn) {
            FilledBottomButton(stringResource(R.string.mark_as_paid_), onMarkAsPaidAndCheckIn)
        }
        if (showAllowCheckInUnpaid) {
            FilledBottomButton(stringResource(R.string.continue_to_checkin), onCheckIn)
        } else if (isFromCheckIn && isCheckInEnabled && !showMarkAsPaidAndCheckIn) {
            if (!isCheckedIn) {
                FilledBottomButton(stringResource(R.string.check_in), onAllowCheckIn)
            } else if (eventCheckOut) {
                FilledBottomButton(stringResource(R.string.check_out), onAllowCheckIn)
            }
        }
        if (isBadgeAvailable) {
            OutlinedButton(
                onClick = onPrintBadge,
                modifier = Modifier
                    .heightIn(min = dimensionResource(R.dimen.dp_48))
                    .fillMaxWidth(),
                shape = RoundedCornerShape(50),
                border = BorderStroke(dimensionResource(R.dimen.dp_1), colorResource(R.color.royal_blue))
            ) {
                Text(
                    text = stringResource(R.string.print_badge),
                    color = colorResource(R.color.royal_blue),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

@Composable
private fun FilledBottomButton(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .heightIn(min = dimensionResource(R.dimen.dp_48))
            .fillMaxWidth(),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.royal_blue))
    ) {
        Text(text = text, color = Color.White, fontWeight = FontWeight.Bold)
    }
}
