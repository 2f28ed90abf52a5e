/*
 * Shows a full-screen list of printer setup options under a heading, drawing each entry with
 * PrinterSetupItem and passing taps back to the caller. The caller supplies the list and handles
 * the clicks. This composable keeps no state of its own; it only turns each PrinterSetupType
 * variant into PrinterSetupItem arguments.
 */
package com.zoho.backstage.organizer.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.printer.PrinterSetupType
import com.zoho.backstage.organizer.ui.components.PrinterSetupItem

/**
 * Entries appear in the order of printerSetupList, and an empty list leaves only the heading on
 * screen.
 */
@Composable
fun PrinterSetupHomeScreen(
    controller: NavHostController? = null,
    printerSetupList: List<PrinterSetupType>,
    onPrinterSetupClick: (PrinterSetupType) -> Unit
) {
    // Because the Surface fills the screen, its gray background covers the whole screen, including
    // the area below a short list.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.athens_gray),
    ) {
        Column {
            Text(
                text = stringResource(id = R.string.label_choose_printer_options),
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.dp_16),
                    top = dimensionResource(id = R.dimen.dp_20),
                    end = dimensionResource(id = R.dimen.dp_16),
                ),
                style = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )

            // Within the Column, fillMaxSize gives the list all the space left under the heading,
            // and only the rows in view are composed.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // No key is given here, so rows are tracked by their position in the list rather
                // than by the item itself.
                items(printerSetupList) { printerSetup ->
                    when (printerSetup) {
                        is PrinterSetupType.NetworkPrinterSetup -> {
                            // For a network setup, its resource ids are resolved to strings at
                            // this point, and its own isPrinterSetupEnabled flag is passed to the
                            // item.
                            PrinterSetupItem(
                                printerSetup.printerImage,
                                stringResource(id = printerSetup.connectedSubtitle),
                                stringResource(id = printerSetup.disabledSubtitle),
                                stringResource(id = printerSetup.buttonText),
                                printerSetup.isPrinterSetupEnabled
                            ) {
                                // The whole PrinterSetupType is passed back, so the caller can
                                // tell a network tap from a local one by its variant.
                                onPrinterSetupClick(printerSetup)
                            }
                        }

                        is PrinterSetupType.LocalPrinterSetup -> {
                            PrinterSetupItem(
                                printerSetup.printerImage,
                                stringResource(id = printerSetup.connectedSubtitle),
                                stringResource(id = printerSetup.connectedSubtitle),
                                "",
                                false
                            ) {
                                // The click reports the local variant through the same callback
                                // used for network setups.
                                onPrinterSetupClick(printerSetup)
                            }
                        }
                    }
                }
            }
        }
    }
}
