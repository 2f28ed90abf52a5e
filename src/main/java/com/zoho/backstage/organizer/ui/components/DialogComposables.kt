/*
 * Provides three Compose dialogs: a ticket-not-found notice, a prompt to reprint an already
 * printed badge, and a general alert whose dismiss button is optional. Each public dialog wraps a
 * Dialog whose onDismissRequest is the caller's onDismiss, so a back press or an outside tap runs
 * the same callback as the cancel-style button. None of them hides itself; the caller must stop
 * composing it from inside these callbacks. The layout lives in the matching Content composables,
 * which receive the callbacks unchanged, and PrevScreen composes the alert set up as a delete
 * confirmation.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * Shows the ticket-not-found card centred in the dialog window, with elevation and a white
 * background.
 */
@Composable
fun ScanAgainDialog(
    onDismiss:()->Unit
){
    // A back press or an outside tap calls onDismiss, just as the Scan again button does.
    Dialog(onDismissRequest = { onDismiss() }){
        // The box fills the window and centres the card, and its 16dp padding keeps the full-width
        // card off the window edges.
        Box(
            modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.dp_16)),
            contentAlignment = Alignment.Center
        ){
            // fillMaxWidth with wrapContentHeight makes the card as wide as the padded box but
            // only as tall as its content.
            Card(
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_16)),
                elevation = CardDefaults.cardElevation(defaultElevation  = dimensionResource(R.dimen.dp_8)),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
              ){
                ScanAgainDialogContent(onDismiss)
            }
        }
    }
}

/**
 * Unlike ScanAgainDialog, this dialog has no centring box and no elevation, so the card takes its
 * content's size.
 */
@Composable
fun PrintBadgeAgainDialog(
    onPrintBadgeClick:()->Unit,onDismiss:()->Unit
){
    // Outside taps and back presses run onDismiss, the same callback as Cancel; onPrintBadgeClick
    // does not close the dialog unless the caller does so.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_16))
        ){
            PrintBadgeAgainDialogContent(onPrintBadgeClick,onDismiss)
        }
    }
}

/**
 * The defaults are resolved during composition: confirmText comes from the ok string and both
 * colours from azure_radiance. A null dismissText leaves only the confirm button.
 */
@Composable
fun CustomAlertDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmText: String = stringResource(R.string.ok),
    dismissText: String? = null,
    confirmColor: Color = colorResource(R.color.azure_radiance),
    dismissColor: Color = colorResource(R.color.azure_radiance),
) {
    Dialog(onDismissRequest = onDismiss) {
        // The arguments are positional and in a different order from this function's parameters,
        // so they must follow CustomAlertDialogContent's signature: dismissText third, onConfirm
        // fourth, onDismiss seventh.
        CustomAlertDialogContent(title, message, dismissText, onConfirm, confirmText, confirmColor, onDismiss, dismissColor)
    }
}

/**
 * Composes the alert as a deletion prompt with a red Delete button and a Cancel button. Both
 * callbacks are empty, so the buttons do nothing, and dismissColor keeps its default.
 */
@Composable
fun PrevScreen() {
    // These values are read here because stringResource and colorResource need a composable
    // context.
    val title=stringResource(R.string.confirm_deletion)
    val message = stringResource(R.string.delete_announcement_subtext)
    val confirmText = stringResource(R.string.delete)
    val dismissText = stringResource(R.string.cancel)
    val deleteRed = colorResource(R.color.deleteRed)

    CustomAlertDialog(
        title = title,
        message = message,
        onDismiss = { },
        onConfirm = { },
        confirmText = confirmText,
        dismissText = dismissText,
        confirmColor = deleteRed
    )
}

/**
 * Tells that no ticket matched the scan; the button closes the dialog through onDismiss.
 */
@Composable
fun ScanAgainDialogContent(onDismiss: () -> Unit) {
    // fillMaxWidth lets the centred alignment centre the text and button across the whole card
    // width.
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.dp_24)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_16))
    ) {
        Text(
            text = stringResource(R.string.ticket_not_found),
            color = Color.Black,
            fontSize = Dimensions.fontSemiLarge,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        TextButton(onClick = onDismiss) {
            Text(
                text = stringResource(R.string.scan_again),
                color = colorResource(R.color.royal_blue),
                fontSize = Dimensions.fontLarge,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Tells that the badge is already printed and offers to print it again or to cancel.
 */
@Composable
fun PrintBadgeAgainDialogContent(onPrintBadgeClick: () -> Unit, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.dp_24)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_16))
    ) {
        Text(
            text = stringResource(R.string.kiosk_badge_printed_text),
            color = Color.Black,
            fontSize = Dimensions.fontLarge
        )
        // align(End) moves the button row to the right edge, with Cancel placed before Print badge
        // and 8dp between them.
        Row(
            modifier = Modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
        ) {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.cancel), color = colorResource(R.color.royal_blue))
            }
            TextButton(onClick = onPrintBadgeClick) {
                Text(text = stringResource(R.string.print_badge), color = colorResource(R.color.royal_blue))
            }
        }
    }
}

/**
 * Card of CustomAlertDialog: title, message, then the dismiss button (only when dismissText is
 * given) and the confirm button.
 */
@Composable
fun CustomAlertDialogContent(
    title: String,
    message: String,
    dismissText: String?,
    onConfirm: () -> Unit,
    confirmText: String,
    confirmColor: Color,
    onDismiss: () -> Unit,
    dismissColor: Color
) {
    // Unlike the other Content composables, this one draws its own card instead of being placed in
    // one by its dialog.
    Card(
        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_16)),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.dp_24)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12))
        ) {
            Text(
                text = title,
                color = Color.Black,
                fontSize = Dimensions.fontSemiLarge,
                fontWeight = FontWeight.SemiBold
            )
            Text(text = message, color = Color.Black, fontSize = Dimensions.fontMedium)
            Row(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
            ) {
                // When dismissText is null, dismissColor is unused here, yet onDismiss still runs
                // through the Dialog's onDismissRequest.
                if (dismissText != null) {
                    TextButton(onClick = onDismiss) {
                        Text(text = dismissText, color = dismissColor)
                    }
                }
                // The confirm button is always shown, and being last it sits at the right edge.
                TextButton(onClick = onConfirm) {
                    Text(text = confirmText, color = confirmColor)
                }
            }
        }
    }
}
