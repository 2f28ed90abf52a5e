/*
 * Compose buttons for an attendee check-in kiosk and its settings screen. AttendeeButton turns its
 * boolean flags into a KioskButtonState. It then reads the kiosk settings, the printer
 * configuration and the current event while composing, and draws one of four layouts: a Done
 * button, Done with an already-printed message, check-in with an optional print button, or
 * nothing. SaveButton dims its save button and gates its click on the chosen check-in options and
 * the launch state. DoneButton is shared by AttendeeButton, while ChangePasscodeButton and
 * CheckedRadioButton are small clickable items whose state is kept by the caller.
 */
package com.zoho.backstage.organizer.ui.components

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.kiosk.state.KioskButtonState
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.clickableWithoutRipple

@Composable
fun AttendeeButton(
    modifier: Modifier = Modifier,
    eventId : String,
    showBadgeMessage : Boolean,
    isCheckedIn: Boolean,
    isCheckInAllowed: Boolean,
    isPrintAllowed: Boolean,
    isDoneAllowed: Boolean,
    isBadgePrinted: Boolean,
    showPrintButton: Boolean = true,
    isDone: Boolean = false,
    onDoneClick: () -> Unit,
    onPrintBadgeClick: () -> Unit,
    onCheckInClick: () -> Unit,
    isCheckInEnabled: Boolean
) {


    // Branches are tested top to bottom and the first match wins, so their order sets priority.
    // For example, isCheckedIn=false and isDone=true gives DONE even if isDoneAllowed is set. With
    // isCheckedIn=true, isDone=false, both allow-done and enabled flags false, and
    // isPrintAllowed=true, the result is CHECK_IN, not BADGE_PRINTED.
    val buttonState: KioskButtonState = when {
        (!isCheckedIn) && isDone -> {
            KioskButtonState.DONE
        }
        (isDoneAllowed || isCheckInEnabled) -> {
            KioskButtonState.NO_BUTTON
        }
        isPrintAllowed || isCheckInAllowed -> {
            KioskButtonState.CHECK_IN
        }

        isCheckedIn -> {
            KioskButtonState.BADGE_PRINTED
        }

        !isCheckedIn -> {
            KioskButtonState.CHECK_IN
        }

        else -> {
            KioskButtonState.DONE
        }
    }



    // A missing settings row or a null flag counts as false, which lets the print button below
    // appear. This value and the two below are read on every composition of this function.
    val checkInBehaviour = OrganizerApplication.database.getKioskSettingsData(eventId)?.isPrintBadgeUpOnCheckInEnabled?:false
    // True when a printer is set up for this event. It decides whether the print click does
    // anything and whether that button is drawn at full or half opacity.
    val checkInAnother = OrganizerApplication.eODataBase.printerDao().isPrinterConfigured(eventId)
    // The `!!` throws if no current event is loaded, so a current event must exist before this
    // button is composed. When the result is true, both the print button and the already-printed
    // message are hidden.
    val isAnyBadgeSelected = GeneralUtil.isBadgePrintNotConfigured(EventService.getEvent()!!)

        Column {

            when (buttonState) {
                KioskButtonState.DONE -> {
                    DoneButton(modifier = modifier, onDoneClick = onDoneClick)
                }

                KioskButtonState.BADGE_PRINTED -> {
                    Column {
                        // The message needs all three conditions; otherwise only the Done button
                        // shows.
                        if (showBadgeMessage && !isAnyBadgeSelected && showPrintButton) {
                            BadgePrintedAlreadyMessage()
                        }
                        DoneButton(modifier = modifier, onDoneClick = onDoneClick)
                    }
                }

                KioskButtonState.CHECK_IN -> {
                    Column {
                        Button(
                            onClick = {
                                onCheckInClick()
                            },
                            modifier = modifier
                                .padding(dimensionResource(R.dimen.dp_16))
                                .fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.mountain_meadow)),
                        ) {
                            Text(
                                text = stringResource(id = R.string.check_in),
                                modifier = modifier.padding(vertical = dimensionResource(R.dimen.dp_8)),
                                fontSize = 16.sp
                            )
                        }


                        // The second button appears only when badges are not printed automatically
                        // on check-in and the badge check above returned false.
                        if (!checkInBehaviour && !isAnyBadgeSelected) {
                            // One button serves two roles. After a badge is printed it acts as
                            // Done, with royal blue fill and white text. Before that it is a white
                            // print button that fires onPrintBadgeClick only when a printer is
                            // configured. With no printer, a click does nothing and the button is
                            // drawn at 0.5 alpha.
                            Button(
                                onClick = {
                                    if (isBadgePrinted) {
                                        onDoneClick()
                                    } else {
                                        if (checkInAnother) {
                                            onPrintBadgeClick()
                                        }
                                    }
                                },
                                modifier = modifier
                                    .fillMaxWidth()
                                    .alpha(if (checkInAnother) 1f else 0.5f)
                                    .padding(horizontal = dimensionResource(R.dimen.dp_16))
                                    .padding(bottom = dimensionResource(id = R.dimen.dp_16))
                                    .border(
                                        dimensionResource(id = R.dimen.dp_1),
                                        colorResource(id = R.color.royal_blue),
                                        shape = CircleShape
                                    ),
                                colors = ButtonDefaults.buttonColors(containerColor = if (isBadgePrinted) colorResource(id = R.color.royal_blue) else Color.White)
                            ) {
                                Text(
                                    text = stringResource(
                                        id = if (isBadgePrinted) R.string.done else R.string.print_badge
                                    ),
                                    modifier = modifier.padding(vertical = dimensionResource(R.dimen.dp_8)),
                                    color = if (isBadgePrinted) Color.White else colorResource(
                                        id = R.color.royal_blue
                                    ),
                                    fontSize = 16.sp
                                )
                            }
                        }
                    }
                }

                // Nothing is drawn here, leaving the surrounding Column empty.
                KioskButtonState.NO_BUTTON -> {}
            }
        }
}

@Composable
fun ChangePasscodeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The spacer is placed in the caller's layout ahead of the Row, so the caller's modifier does
    // not apply to it.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
    // Passing indication = null removes the visual press feedback, so the Row still handles clicks
    // without showing a ripple.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.change_passcode),
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.change_passcode),
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.dp_4)),
            color = colorResource(id = R.color.royal_blue),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun SaveButton(
    kioskData: KioskSettings,
    isKioskLaunched: Boolean,
    canSave: Boolean,
    onError: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier
) {

    // At least one check-in method must be on; if none is, the button is dimmed and its click does
    // nothing.
    val isCheckInOptionSelected = kioskData.isScanQREnabled ||
            kioskData.isSearchUsingTicketEnabled ||
            kioskData.isCheckInNewAttendeeEnabled

    val buttonColor = colorResource(R.color.royal_blue)

    // Since canSave is required in both cases, this amounts to canSave and, once the kiosk is
    // launched, isKioskEnabled. Example: canSave=true, isKioskLaunched=true, isKioskEnabled=false
    // gives false, so the alpha is 0.3. Only the opacity uses this value; the click handler checks
    // the options and canSave on their own.
    val isButtonDataValid = canSave && (!isKioskLaunched || (kioskData.isKioskEnabled && canSave))

    val opacity = if (isCheckInOptionSelected && isButtonDataValid)
        1.0f else 0.3f

    Button(
        onClick = {
            if (isCheckInOptionSelected) {
                // The ticket-class check runs before canSave, so onError can fire even when
                // canSave is false.
                if (kioskData.isCheckInNewAttendeeEnabled && kioskData.selectedTicketClassId.isEmpty()) {
                    // Show error if ticket class is required but not selected
                    onError()
                } else if (canSave) {
                    // Handle save action
                    onSave()
                }
            }
        },
        modifier = modifier
            .padding(dimensionResource(R.dimen.dp_24))
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .alpha(opacity),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(containerColor = buttonColor),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.dp_16),
            vertical = dimensionResource(R.dimen.dp_12)
        )
    ) {
        // The label reads Update once the kiosk is launched, and the save-preferences text before
        // that.
        Text(
            text = stringResource(if (isKioskLaunched) R.string.update else R.string.save_preferences),
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_6)),
            fontSize = 18.sp
        )
    }
}

@Composable
fun DoneButton(modifier: Modifier,onDoneClick: () -> Unit ) {
    // Logs the click and then forwards it. AttendeeButton uses this button in both its DONE and
    // BADGE_PRINTED states.
    Button(
        onClick = {
            Log.d("onDoneClick","From DoneButton")
            onDoneClick()
                  },
        modifier = modifier
            .padding(dimensionResource(R.dimen.dp_16))
            .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.royal_blue))
    ) {
        // The caller's modifier is applied again to the inner Text, so sizing or padding passed in
        // affects both the button and its label.
        Text(
            text = "Done",
            modifier = modifier.padding(vertical = dimensionResource(R.dimen.dp_8)),
            fontSize = 16.sp
        )
    }
}

@Composable
fun CheckedRadioButton(
    isChecked: Boolean,
    onClick: () -> Unit
) {
    // Only the icon changes with isChecked. The caller must update isChecked in onClick for the
    // selection to toggle.
    Image(
        painter = painterResource(
            id = if (isChecked) R.drawable.ic_radio_checked
            else R.drawable.ic_radio_unchecked
        ),
        contentDescription = null,
        modifier = Modifier
            .clickableWithoutRipple {
                onClick()
            }
    )
}
