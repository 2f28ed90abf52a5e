/*
 * Builds the printer setup screen that lists the event's connected printers and lets the organizer
 * add, configure or remove them. ConnectedPrintersMainScreen collects the selected printers, the
 * active printer's availability and the default scanner from PrinterSetupViewModel. It splits the
 * printers into the one marked default and the rest, then picks a card for the default by its
 * stored type: local, Sunmi or, for any other type, network. Removals go back through the view
 * model, and once the collected list turns empty the screen navigates to the setup home screen and
 * drops itself from the back stack. The network card receives its actions as callbacks, while the
 * local card calls the view model itself and reads the current event to decide whether to show a
 * badge warning.
 */
package com.zoho.backstage.organizer.screen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.backstage.organizer.NetworkPrinterScheduler
import com.zoho.backstage.organizer.activity.PrinterPreferenceActivity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.printer.PrinterModeOfConnection
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import com.zoho.backstage.organizer.navigation.PrinterSetupRoute
import com.zoho.backstage.organizer.printer.SunmiPrinterManager
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.viewModel.printer.PrinterSetupViewModel
import androidx.compose.ui.platform.LocalContext
import com.zoho.backstage.organizer.R

/**
 * Root of the connected-printers route; reads all its state from the given view model and uses
 * navHostController for every move away from this screen, so both must belong to the same printer
 * setup navigation graph.
 */
@Composable
fun ConnectedPrintersMainScreen(navHostController: NavHostController, viewModel: PrinterSetupViewModel) {
    val context = LocalContext.current as Context

    // The collected list may be null; null and empty take different paths below, because only an
    // empty list triggers the navigation home, while null just leaves defaultPrinter null and the
    // non-default list empty.
    val selectedPrinters by viewModel.allSelectedPrinters
        .collectAsState()
    // Only the first printer flagged isDefault becomes the default; for [A(default), B, C] this
    // gives A here and [B, C] below. A second printer flagged default would be excluded from both,
    // since the filter drops every flagged entry.
    val defaultPrinter = selectedPrinters?.find { it.isDefault }
    val noneDefaultPrinters = selectedPrinters.orEmpty().filter { !it.isDefault }
    // Starts as false, so the network card shows its disconnected icon, red pill and label until
    // the flow emits its first value.
    val isPrinterAvailable = viewModel.getActivePrinterAvailable().collectAsState(false).value
    // The capability check runs once per entry into composition and is kept by remember, so
    // recompositions do not query SunmiPrinterManager again.
    val hasPrinterCapability= remember { mutableStateOf(SunmiPrinterManager.getInstance().hasPrinterCapability()) }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value afterwards.
    val defaultScanner by viewModel.defaultScannerTypeFlow
        .collectAsStateWithLifecycle()

    // Keyed on the list, so the check reruns each time a new list is collected, for example after
    // a removal from one of the cards.
    LaunchedEffect(selectedPrinters) {
        // Navigate back to home if selected printer is empty
        if (selectedPrinters?.isEmpty() == true) {
            navHostController.navigate(PrinterSetupRoute.PrinterSetupHomeScreen.route) {
                // Popping this route inclusively means back from the home screen does not return
                // to an empty connected-printers screen.
                popUpTo(PrinterSetupRoute.ConnectedPrintersScreen.route) {
                    inclusive = true
                }
                // Keeps a single home entry on top if the effect fires again before the navigation
                // settles.
                launchSingleTop = true
            }
        }
    }

    // Runs in the composition body, so the check is made on every recomposition; a setting is
    // inserted for this event whenever the view model reports none, with the fixed flags true,
    // false, false.
    if (!viewModel.isPrinterSettingAvailable()) {
        val printerSetting = PrinterSetting(viewModel.eventId, true, false, false)
        viewModel.insertPrintingSetting(printerSetting)
    }

    // The add button navigates to the home screen without popping anything, so back returns here,
    // unlike the automatic navigation on an empty list.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.black)),
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    navHostController.navigate(PrinterSetupRoute.PrinterSetupHomeScreen.route) {
                        launchSingleTop = true
                    }
                },
                shape = RoundedCornerShape(100),
                containerColor = colorResource(R.color.royal_blue),
                contentColor = colorResource(R.color.white),
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = dimensionResource(R.dimen.dp_8))
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        },
        floatingActionButtonPosition = FabPosition.End
    ) {
            // The Scaffold insets are applied before the 16dp padding and before verticalScroll,
            // so the grey background fills the whole area and the padding stays outside the
            // scrolling content.
            paddings->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.authens_grey))
                .padding(paddings)
                .padding(dimensionResource(R.dimen.dp_16))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no default printer none of the three cards is drawn, but the scanner section
            // and the non-default list below still are.
            if (defaultPrinter != null) {
                when {
                    // printerType holds an enum ordinal, so matching depends on PrinterType's
                    // declaration order; a stored value equal to SUNMI.ordinal picks the Sunmi
                    // card, and every value other than the LOCAL_PRINTER and SUNMI ordinals falls
                    // through to the network card.
                    defaultPrinter.printerType == PrinterType.LOCAL_PRINTER.ordinal -> {
                        LocalPrinterConnectedScreen(printerSetupViewModel = viewModel)
                    }

                    defaultPrinter.printerType == PrinterType.SUNMI.ordinal -> {
                        SunmiPrinterConnectedScreen(
                            defaultPrinter,
                            onHelpClick = {
                                PrinterPreferenceActivity.navigateToSunmiFaq(context)
                            }
                        )
                    }

                    else -> {
                        // Disconnect removes the entry whose key is built from eventId and
                        // BACKSTAGE_KIOSK.id, whatever the default printer's actual type, then
                        // stops NetworkPrinterScheduler; the resulting list change is what the
                        // LaunchedEffect above reacts to.
                        NetworkPrinterConnectedScreen(
                            navHostController,
                            viewModel,
                            isPrinterAvailable,
                            defaultPrinter,
                            onPrintOptionsClick = {
                                navHostController.navigate(PrinterSetupRoute.NetworkPrinterSetupScreen.route) {
                                    launchSingleTop = true
                                }
                            },
                            onDisconnectClick = {
                                viewModel.removeSelectedNetworkPrinter(viewModel.eventId + PrinterType.BACKSTAGE_KIOSK.id)
                                NetworkPrinterScheduler.stop()
                            }
                        )
                    }
                }
            }
            // Scanner selection appears only on devices where the Sunmi manager reported printer
            // capability; the choice is passed straight to the view model.
            if(hasPrinterCapability.value) {
                CameraDefaultSelectionScreen(
                    defaultScanner,
                    onScannerSelected = { checked ->
                        viewModel.updateSelectedScannerType(checked)
                    }
                )
            }

            // Receives only printers not flagged default, which is empty when the collected list
            // is null.
            ConnectedPrintersScreen(
                navHostController,
                viewModel,
                noneDefaultPrinters
            )
        }
    }
}

/**
 * Shows the fixed print rules for a local printer, a remove action and, when the current event's
 * badge print is not configured, an inline badge warning built from an XML layout.
 */
@Composable
private fun LocalPrinterConnectedScreen(printerSetupViewModel: PrinterSetupViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.authens_grey)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    colorResource(R.color.white),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                )
                .padding(dimensionResource(R.dimen.dp_10)),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(R.color.white)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.label_printerList_printRules),
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.dp_16),
                        top = dimensionResource(R.dimen.dp_16),
                        end = dimensionResource(R.dimen.dp_5)
                    ),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.black),
                )
                Text(
                    text = stringResource(R.string.label_local_printer_rules_preference_1),
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.dp_26),
                        top = dimensionResource(R.dimen.dp_16),
                        end = dimensionResource(R.dimen.dp_16)
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(R.color.dark_grey),
                )
                Text(
                    text = stringResource(R.string.label_local_printer_rules_preference_2),
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.dp_26),
                        top = dimensionResource(R.dimen.dp_16),
                        end = dimensionResource(R.dimen.dp_16)
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(R.color.dark_grey),
                )
                Text(
                    text = stringResource(R.string.label_local_printer_rules_preference_3),
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.dp_26),
                        top = dimensionResource(R.dimen.dp_16),
                        end = dimensionResource(R.dimen.dp_16),
                        bottom = dimensionResource(R.dimen.dp_16)
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(R.color.dark_grey),
                )

            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    colorResource(R.color.white),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                ),
        )
        {
            // The whole row is the tap target, not just the icon or label.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .background(colorResource(R.color.white))
                    .clickable {
                        // The key is built from the event id and LOCAL_PRINTER.id, the same
                        // pattern the network disconnect uses with its own type id.
                        printerSetupViewModel.removeSelectedNetworkPrinter(
                            printerSetupViewModel.eventId + PrinterType.LOCAL_PRINTER.id
                        )
                        // Refreshes the connected printer details after the removal so the
                        // collected state can change and recompose this screen.
                        printerSetupViewModel.fetchConnectedPrinterDetails()
                    },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_menu_delete),
                    contentDescription = "local printer remove",
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_8))
                )
                Text(
                    text = stringResource(R.string.label_printer_setup_options_remove),
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.dp_10),
                        bottom = dimensionResource(R.dimen.dp_13)
                    ),
                    color = colorResource(R.color.burnt_sienna),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }

        // getEvent() must return an event here, because the !! throws a NullPointerException
        // during composition otherwise.
        val event = EventService.getEvent()
        // The result decides whether the warning below is added; it is recomputed on each
        // recomposition of this card.
        val isBadgeNotCreated = GeneralUtil.isBadgePrintNotConfigured(event!!, true)
        if (isBadgeNotCreated)
            // factory runs once when the view is created, so the visibility changes are made a
            // single time: the dialog body is shown and its close icon hidden, which leaves the
            // inline warning with no way to be closed. Inflating with a null parent ignores the
            // XML root's layout params, so the size comes from the modifier below.
            AndroidView(
                factory = { context ->
                    val layoutInflater = LayoutInflater.from(context)
                    val view = layoutInflater.inflate(R.layout.dialog_badge_not_created, null)
                    val badgeNotCreatedLl =
                        view.findViewById<LinearLayout>(R.id.badge_not_created_dialog_ll)
                    val badgeNotCreatedIv = view.findViewById<ImageView>(R.id.badge_not_created_close_iv)

                    badgeNotCreatedLl.visibility = View.VISIBLE
                    badgeNotCreatedIv.visibility = View.GONE

                    view
                },
                modifier = Modifier
                    .background(colorResource(R.color.authens_grey))
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = dimensionResource(R.dimen.dp_16), bottom = dimensionResource(R.dimen.dp_16)),
            )
    }
}

/**
 * Every parameter has a default, but selectedPrinterEntity must be non-null because its fields are
 * read with !!. Tapping print options or disconnect only invokes the callbacks, so the caller
 * decides what those actions do.
 */
@Composable
fun NetworkPrinterConnectedScreen(
    navHostController: NavHostController? = null,
    printerSetupViewModel: PrinterSetupViewModel? = null,
    isActivePrinterAvailable: Boolean = false,
    selectedPrinterEntity: SelectedPrinterEntity? = null,
    onPrintOptionsClick: () -> Unit = {},
    onDisconnectClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.dp_10)),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.label_printer_connectionList_connected_printer_title),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_16), start = 0.dp),
            style = TextStyle(
                color = colorResource(R.color.black),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_12)),
            elevation = CardDefaults.cardElevation(dimensionResource(R.dimen.dp_2))
        ) {
            Column(
                modifier = Modifier.background(
                    colorResource(R.color.white),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // isActivePrinterAvailable drives every status visual in this card: this icon, the
                // pill colour, the pill icon, and the label text and colour.
                Image(
                    painter = painterResource(if (isActivePrinterAvailable) R.drawable.ic_network_printer else R.drawable.ic_printer_disconnected),
                    contentDescription = "Network Printer"
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The two dividers share the row's free width through equal weights, which
                    // keeps the status pill centred between them.
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.dp_16))
                            .weight(1f),
                        thickness = 0.3.dp,
                        color = Color.LightGray
                    )
                    val rectColor =
                        colorResource(if (isActivePrinterAvailable) R.color.snowy_mint else R.color.chablis_red)
                    Row(
                        modifier = Modifier
                            .background(rectColor, RoundedCornerShape(dimensionResource(R.dimen.dp_40)))
                            .padding(
                                horizontal = dimensionResource(R.dimen.dp_12),
                                vertical = dimensionResource(R.dimen.dp_6)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(if (isActivePrinterAvailable) R.drawable.ic_tick else R.drawable.ic_close_round_small),
                            contentDescription = "Ready",
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_6)))
                        Text(
                            text = stringResource(if (isActivePrinterAvailable) R.string.label_printer_connectedPrinter_assigned else R.string.label_printer_disconnected),
                            color = colorResource( if(isActivePrinterAvailable) R.color.eucalyptus else R.color.burnt_sienna),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen.dp_16))
                            .weight(1f),
                        thickness = 0.3.dp,
                        color = Color.LightGray
                    )
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_14)))
                // The label and the printer name are two spans of one Text, so they wrap together;
                // the name alone is medium weight and black.
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                            append(stringResource(id = R.string.label_printer_connectedPrinter_printerName))
                        }
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Medium,
                                color = colorResource(R.color.black)
                            )
                        ) {
                            append(selectedPrinterEntity!!.printerName)
                        }
                    },
                    fontSize = 16.sp,
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                            append(stringResource(id = R.string.label_printer_connected_printer_list_connected_by))
                        }
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Medium,
                                color = colorResource(R.color.black)
                            )
                        ) {
                            // Shows the enum constant's name as is, not a string resource;
                            // fromValue maps the stored connection type to that constant.
                            append(PrinterModeOfConnection.fromValue(selectedPrinterEntity!!.connectionType).name)
                        }
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                HorizontalDivider(
                    thickness = 0.3.dp,
                    color = Color.LightGray
                )
                // Tapping anywhere on the row that no child handles, such as the divider, also
                // opens print options; the right box's own clickable takes taps in its half.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable { onPrintOptionsClick() },
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The two equally weighted boxes split the row in half around the divider, and
                    // each centres its button.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        TextButton(onClick = onPrintOptionsClick) {
                            Text(
                                text = stringResource(R.string.label_printer_setup_options),
                                color = colorResource(R.color.meteor)
                            )
                        }
                    }
                    VerticalDivider(
                        modifier = Modifier.height(dimensionResource(R.dimen.dp_50)),
                        thickness = 0.3.dp,
                        color = Color.LightGray
                    )
                    // The box and the TextButton inside both call onDisconnectClick, so a tap
                    // anywhere in the right half disconnects.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .clickable {
                                onDisconnectClick()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        TextButton(onClick = onDisconnectClick) {
                            Text(
                                text = stringResource(R.string.label_printer_setup_dis_connect),
                                color = colorResource(R.color.burnt_sienna)
                            )
                        }
                    }
                }
            }
        }
    }
}
