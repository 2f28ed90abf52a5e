/*
 * Builds the bottom-sheet bodies for an attendee or a profile in check-in, and holds no state of
 * its own. Both public composables stack the same parts in a Column: SheetHeader with the title
 * and close button, AttendeeInfoComponent rows switched on by the caller's show flags, then
 * SheetActions, which lays out its buttons through SheetButton. The caller picks the texts, colors
 * and visibility; these functions only arrange them. A null check-in text removes that button. The
 * attendee sheet always passes onDelete, so only it gets a delete button, and only the profile
 * sheet passes onShare.
 */
package com.zoho.backstage.organizer.checkIn.screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * Sheet body for one attendee: a header in primaryColor with the status text, the profile row, the
 * optional email, phone and detail rows, and the action buttons. The colors are ARGB Long values.
 */
@Composable
fun AttendeeBottomSheetContent(
    attendee: AttendeeData,
    profileDetails: ProfileDetails,
    subtitle: String,
    index: Int,
    attendeeState: AttendeeState,
    showActions: Boolean,
    onEdit: () -> Unit,
    primaryColor: Long,
    secondaryColor: Long,
    statusText: String,
    detailText: String,
    showPhone: Boolean,
    showEmail: Boolean,
    isEditable: Boolean,
    onCheckIn: () -> Unit,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
    onClose: () -> Unit,
    showDetails: Boolean,
    isCheckedIn: Boolean,
    iconRes: Int,
    labelRes: Int,
    valueRes: Int
) {
    // The index goes into the test tag, so index 2 gives "attendee_sheet_2" and tests can tell
    // several sheets apart.
    Column(modifier = Modifier.fillMaxWidth().testTag("attendee_sheet_$index")) {
        // Color(Long) reads primaryColor as packed ARGB, so a value such as 0xFF2196F3 is an
        // opaque color; no onShare is passed, so this header has no share icon.
        SheetHeader(title = statusText, color = Color(primaryColor), onClose = onClose)
        // The main row gets the attendee record as well as the profile details, with the profile
        // name as title and the caller's subtitle under it.
        AttendeeInfoComponent(
            attendee = attendee.attendee,
            details = profileDetails,
            title = profileDetails.name,
            subTitle = subtitle,
            showProfileImage = true
        )
        if (showEmail) {
            AttendeeInfoComponent(title = stringResource(R.string._email), subTitle = profileDetails.email, icon = R.drawable.role_email_icon)
        }
        if (showPhone) {
            // A null phone number shows as an empty subtitle rather than hiding the row.
            AttendeeInfoComponent(title = stringResource(R.string.mobile), subTitle = attendee.attendee.phoneNumber ?: "", icon = R.drawable.ic_mobile)
        }
        // The detail row shows detailText, or the value resource when no text is given.
        if (showDetails) {
            AttendeeInfoComponent(title = stringResource(labelRes), subTitle = detailText.ifEmpty { stringResource(valueRes) }, icon = iconRes)
        }
        // A cancelled ticket offers no check-in or check-out.
        if (showActions) {
            // The label follows isCheckedIn, not attendeeState; the state only matters for
            // IS_CANCELED, and the button color always comes from secondaryColor.
            SheetActions(
                checkInText = if (attendeeState == AttendeeState.IS_CANCELED) null else stringResource(if (isCheckedIn) R.string.check_out else R.string.check_in),
                checkInColor = Color(secondaryColor),
                isEditable = isEditable,
                onEdit = onEdit,
                onCheckIn = onCheckIn,
                onCancel = onCancel,
                onDelete = onDelete
            )
        }
    }
}

/**
 * Sheet body for a profile (participant) with a share action. The check-in button text follows
 * attendeeState: a checked-in profile gets check out.
 */
@Composable
fun ProfileBottomSheetContent(
    title: String,
    profileDetails: ProfileDetails,
    attendeeState: AttendeeState,
    index: Int,
    onEdit: () -> Unit,
    onCheckIn: () -> Unit,
    onCancel: () -> Unit,
    onClose: () -> Unit,
    showActions: Boolean,
    showDetails: Boolean,
    isEditable: Boolean,
    onShare: () -> Unit,
    iconRes: Int,
    labelRes: Int,
    valueRes: Int
) {
    // The same tag pattern as the attendee sheet, with a "profile_sheet_" prefix.
    Column(modifier = Modifier.fillMaxWidth().testTag("profile_sheet_$index")) {
        // The header color is fixed, and passing onShare makes SheetHeader add the share icon on
        // the left.
        SheetHeader(title = title, color = colorResource(R.color.royal_blue), onClose = onClose, onShare = onShare)
        // No attendee record is passed here, and the email is always the subtitle.
        AttendeeInfoComponent(
            details = profileDetails,
            title = profileDetails.name,
            subTitle = profileDetails.email,
            showProfileImage = true
        )
        if (showDetails) {
            // Unlike the attendee sheet, the detail value always comes from valueRes, since there
            // is no text to override it.
            AttendeeInfoComponent(title = stringResource(labelRes), subTitle = stringResource(valueRes), icon = iconRes)
        }
        if (showActions) {
            // No onDelete is passed, so the default null leaves out the delete button.
            SheetActions(
                checkInText = when (attendeeState) {
                    // Null makes SheetActions skip the check-in button.
                    AttendeeState.IS_CANCELED -> null
                    // A checked-in profile gets check out in amaranth; every other state gets
                    // check in in la_palma.
                    AttendeeState.IS_CHECKED_IN -> stringResource(R.string.check_out)
                    else -> stringResource(R.string.check_in)
                },
                checkInColor = colorResource(if (attendeeState == AttendeeState.IS_CHECKED_IN) R.color.amaranth else R.color.la_palma),
                isEditable = isEditable,
                onEdit = onEdit,
                onCheckIn = onCheckIn,
                onCancel = onCancel
            )
        }
    }
}

@Composable
private fun SheetHeader(title: String, color: Color, onClose: () -> Unit, onShare: (() -> Unit)? = null) {
    // The Box overlays its children, so the share icon, the title and the close icon are placed by
    // alignment at start, centre and end, not side by side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color, shape = RoundedCornerShape(topStart = dimensionResource(R.dimen.dp_4), topEnd = dimensionResource(R.dimen.dp_4)))
            .padding(horizontal = dimensionResource(R.dimen.dp_8), vertical = dimensionResource(R.dimen.dp_4))
    ) {
        // onShare defaults to null, and the attendee sheet leaves it so.
        onShare?.let {
            IconButton(onClick = it, modifier = Modifier.align(Alignment.CenterStart)) {
                Image(painter = painterResource(R.drawable.share_icon), contentDescription = stringResource(R.string.share))
            }
        }
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = Dimensions.fontXLarge,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterEnd)) {
            closeIcon()
        }
    }
}

/**
 * Check-in (when checkInText is not null), edit (when editable), cancel and delete (when given).
 */
@Composable
private fun SheetActions(
    checkInText: String?,
    checkInColor: Color,
    isEditable: Boolean,
    onEdit: () -> Unit,
    onCheckIn: () -> Unit,
    onCancel: () -> Unit,
    onDelete: (() -> Unit)? = null
) {
    // The check-in button takes a full line of its own; the other buttons share the row below it,
    // with dp_12 between the lines.
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.dp_16)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12))
    ) {
        checkInText?.let {
            SheetButton(text = it, color = checkInColor, onClick = onCheckIn)
        }
        // Each row button has weight 1f, so the shown buttons split the width evenly: edit, cancel
        // and delete take a third each, and cancel alone takes the whole row.
        Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12))) {
            if (isEditable) {
                SheetButton(text = stringResource(R.string.edit), color = colorResource(R.color.royal_blue), onClick = onEdit, modifier = Modifier.weight(1f))
            }
            // Cancel is the only button that is always shown.
            SheetButton(text = stringResource(R.string.cancel), color = colorResource(R.color.colorDarkGray), onClick = onCancel, modifier = Modifier.weight(1f))
            onDelete?.let {
                SheetButton(text = stringResource(R.string.delete), color = colorResource(R.color.amaranth), onClick = it, modifier = Modifier.weight(1f))
            }
        }
        // This leaves extra space under the buttons, on top of the column's padding.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
    }
}

/**
 * The default fillMaxWidth serves the check-in button, which passes no modifier; the row buttons
 * pass a weight modifier that replaces it.
 */
@Composable
private fun SheetButton(text: String, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier.fillMaxWidth()) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
        colors = ButtonDefaults.buttonColors(containerColor = color)
    ) {
        Text(text = text, color = Color.White, fontSize = Dimensions.fontMedium, fontWeight = FontWeight.SemiBold)
    }
}
