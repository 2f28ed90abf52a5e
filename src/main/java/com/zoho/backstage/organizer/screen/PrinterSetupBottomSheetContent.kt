/*
 * Renders the body of a printer setup bottom sheet: a close icon, an illustration, a description
 * and, for the local printer mode only, a connect button. The setup type arrives as a
 * PrinterSetupMode ordinal, and getBottomSheetContentBasedOnType maps it to three resource ids.
 * Pressing connect writes through the view model in a fixed order: it clears the default flag on
 * existing printers, stores a Bluetooth local printer as default, adds a printer preference and a
 * printing setting only where none exist, and then calls onConnect. The composable holds no state
 * of its own, and closing is left to the caller's onClose.
 */
package com.zoho.backstage.organizer.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.printer.PrinterMode
import com.zoho.backstage.organizer.model.printer.PrinterModeOfConnection
import com.zoho.backstage.organizer.model.printer.PrinterOption
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.printer.PrinterSetupMode
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import com.zoho.backstage.organizer.viewModel.printer.PrinterSetupViewModel

@Composable
fun PrinterSetupOptionsBottomSheetContent(printerSetupType : Int = PrinterSetupMode.LOCAL_PRINTER.ordinal, model: PrinterSetupViewModel? = null, onClose: () -> Unit = {}, onConnect : () -> Unit = {}){

    // The Triple is unpacked in the order icon, description, button text. For NETWORK_PRINTER this
    // gives ic_network_printer and the not-connected label, and its button text is never shown
    // because only the local mode draws a button.
    val (iconResId, descriptionResId,buttonTextResId) = getBottomSheetContentBasedOnType(printerSetupType)

    // Only the top corners are rounded on the white background. The end padding (dp_22) is wider
    // than the start padding (dp_16).
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.white),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.dp_15),
                    topEnd = dimensionResource(R.dimen.dp_15)
                )
            )
            .padding(
                start = dimensionResource(R.dimen.dp_16),
                end = dimensionResource(R.dimen.dp_22),
                bottom = dimensionResource(R.dimen.dp_16)
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // The close icon is pushed to the end edge despite the column's centre alignment. It does
        // not dismiss anything itself and only forwards the click to onClose.
        Icon(
            painter = painterResource(R.drawable.ic_close_dark_big),
            contentDescription = "printer",
            modifier = Modifier
                .align(alignment = Alignment.End)
                .clickable {
                    onClose.invoke()
                },
            tint = colorResource(R.color.black)
        )

        Image(
            painter = painterResource(iconResId),
            contentDescription = "printer",
        )

        // Places an 8 dp gap between the illustration and the description, then a 16 dp gap before
        // the optional button.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
        Text(
            text = stringResource(descriptionResId),
            color = colorResource(R.color.black_op_80),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))

        // Network and unknown modes stop here with only the icon and text, so buttonTextResId is
        // read only inside this branch.
        if (printerSetupType == PrinterSetupMode.LOCAL_PRINTER.ordinal){

            // The click handler dereferences model with !!, so a non-null view model must be
            // passed whenever the local type is used. The printer id is built from the event id
            // and the local printer type id, so repeated presses for one event yield the same id.
            Button(
                onClick = {
                    model!!.updateAllPrintersDefaultAsFalse()
                    model.insertSelectedPrinter(
                        SelectedPrinterEntity(
                            id = model.eventId + PrinterType.LOCAL_PRINTER.id,
                            eventId = model.eventId,
                            portalId = model.portalId.toString(),
                            printerName = PrinterType.LOCAL_PRINTER.printerName,
                            printerType = PrinterType.LOCAL_PRINTER.type,
                            connectionType = PrinterModeOfConnection.BLUETOOTH.value,
                            isDefault = true,
                            isPollingEnabled = false,
                            selectedBadge = null
                        ))
                    if (model.isPrinterPreferenceAvailable().not())
                    {
                        // A default preference is written only when none exists, so one already
                        // stored is not overwritten. The default is automatic mode, round robin,
                        // no fixed printer and the kiosk print type.
                        model.insertPrinterPreference(PrinterPreference(eventID = model.eventId, printMode = PrinterMode.AUTOMATIC.mode, printOption = PrinterOption.ROUND_ROBIN.value, printerID = null, printType = PrinterType.BACKSTAGE_KIOSK.type))
                    }
                    if (model.isPrinterSettingAvailable().not()){
                        // Like the preference, a printing setting is inserted only when missing:
                        // auto print on, silent print and badge preview off. onConnect runs after
                        // every write call has returned.
                        model.insertPrintingSetting(PrinterSetting(
                            eventId = model.eventId,
                            autoPrint = true,
                            silentPrint = false,
                            showBadgePreview = false
                        ))
                    }
                    onConnect()
                },
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.royal_blue)),
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.dp_12))
            ) {
                // The label comes from the third element of the Triple, which is the local
                // printer's connect text in this branch.
                Text(
                    text = stringResource(buttonTextResId),
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    textAlign = TextAlign.Center,
                )
            }

        }

    }
}

/**
 * Maps a setup-type ordinal to (icon, description, button text) resource ids. Any value other than
 * the two known ordinals, for example -1, gets the disconnected icon but reuses the local
 * printer's description and button text.
 */
fun getBottomSheetContentBasedOnType(printerSetupType: Int): Triple<Int, Int, Int> {
    return when (printerSetupType) {
        PrinterSetupMode.NETWORK_PRINTER.ordinal -> Triple(
            R.drawable.ic_network_printer,
            R.string.label_network_printer_not_connected,
            R.string.label_connect_network_printer
        )
        PrinterSetupMode.LOCAL_PRINTER.ordinal -> Triple(
            R.drawable.ic_local_printer_icon,
            R.string.label_local_printer_connect_description,
            R.string.label_connect_local_printer
        )
        else -> Triple(
            R.drawable.ic_printer_disconnected,
            R.string.label_local_printer_connect_description,
            R.string.label_connect_local_printer
        )
    }
}
