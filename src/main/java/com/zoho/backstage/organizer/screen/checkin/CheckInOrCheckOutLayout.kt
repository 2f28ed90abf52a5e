/*
 * Shows the check-in or check-out action for one participant as a white card with rounded top
 * corners, pinned above the navigation bar. The card holds one full-width button. The caller owns
 * the check state and the tap handler. This composable only reads its inputs and forwards the
 * click through onCheckInOrCheckOut, so after a tap the caller must pass a new isCheckedOut for
 * the button to change.
 */
package com.zoho.backstage.organizer.screen.checkin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.AttendeeStatus
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * Bottom bar of the participant screen with one button: check in when the person is checked out
 * or yet to check in, check out otherwise. The role icon (roleData.second) leads the label. A
 * cancelled ticket (status NOT_ATTENDING, for the attendee or the participant) draws nothing; a null
 * status counts as active.
 */
@Composable
fun CheckInOrCheckOutLayout(
    participantStatus: Int?,
    attendeeStatus: Int?,
    isCheckedOut: Boolean,
    roleData: Triple<Int, Int, Int>,
    onCheckInOrCheckOut: () -> Unit
) {
    // Returning before the Card is emitted means nothing is drawn and no space is taken. Either
    // status matching NOT_ATTENDING is enough on its own.
    if (participantStatus == AttendeeStatus.NOT_ATTENDING || attendeeStatus == AttendeeStatus.NOT_ATTENDING) return
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .navigationBarsPadding(),
        shape = RoundedCornerShape(topStart = dimensionResource(R.dimen.dp_16), topEnd = dimensionResource(R.dimen.dp_16)),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen.dp_20))
    ) {
        // isCheckedOut picks both the container colour here and the label below, so they always
        // change together. For example, true gives la_palma with the check-in label, and false
        // gives amaranth with the check-out label.
        Button(
            onClick = onCheckInOrCheckOut,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.dp_16)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(if (isCheckedOut) R.color.la_palma else R.color.amaranth)
            )
        ) {
            // The Triple's first element is read as a string resource for the icon's description
            // and the second as a drawable. The third is not read here. The white tint makes any
            // drawable match the white label.
            Image(
                painter = painterResource(roleData.second),
                contentDescription = stringResource(roleData.first),
                colorFilter = ColorFilter.tint(Color.White)
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
            Text(
                text = stringResource(if (isCheckedOut) R.string.check_in else R.string.check_out),
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_4)),
                color = Color.White,
                fontSize = Dimensions.fontLarge,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
