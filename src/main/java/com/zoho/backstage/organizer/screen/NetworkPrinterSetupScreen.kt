/*
 * Builds the network-printer setup screen, where the user picks between printing on one printer
 * and round-robin printing across printers, optionally chooses a printer, and saves that as the
 * event's printer preference. Printers come from the view model's networkPrinters flow and are
 * filtered to ACTIVE ones. A stored preference, when present, seeds the remembered selectedOption
 * and selectedPrinterId, which the option cards and printer rows then read and change. Save writes
 * the preference, launches addKioskPrinter on the view model's scope, starts
 * NetworkPrinterScheduler and then navigates away after a short delay. The option cards and
 * printer rows share getBgColor for their highlighted or plain border and background colours, and
 * an empty printer list shows PrinterNotAvailableSection.
 */
package com.zoho.backstage.organizer.screen

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.zoho.backstage.organizer.NetworkPrinterScheduler
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.apiManager.PrinterApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.printer.NetworkPrinterEntity
import com.zoho.backstage.organizer.model.printer.PrinterOption
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterStatus
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.navigation.PrinterSetupRoute
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.BottomButton
import com.zoho.backstage.organizer.util.CommonUtils
import com.zoho.backstage.organizer.util.TextWithDrawable
import com.zoho.backstage.organizer.viewModel.printer.PrinterSetupViewModel
import kotlinx.coroutines.launch

/**
 * Renders the setup screen and keeps the unsaved choice in local Compose state until Save is
 * pressed. Although model defaults to null, a non-null PrinterSetupViewModel is required, because
 * the first use dereferences it with !! and would throw otherwise; controller may be null, in
 * which case navigation calls are skipped.
 */
@Composable
fun NetworkPrinterSetupScreen(
    controller: NavHostController? = null,
    model: PrinterSetupViewModel? = null
) {
    val context = LocalContext.current

    // Collected as Compose State, so each emission of the flow recomposes the screen and
    // recomputes networkPrinterList below.
    val networkPrinters = model!!.networkPrinters.collectAsState()

    // Read again on every recomposition; it may be null when the event has no stored preference,
    // and the effect below checks for that.
    val printerPreferenceList = model.getPrinterPreferenceByEventID()
    // The option is held as the Int value of PrinterOption, and the screen starts in round-robin
    // mode with no chosen printer until a stored preference or a click replaces these.
    var selectedOption by remember { mutableIntStateOf(PrinterOption.ROUND_ROBIN.value) }
    var selectedPrinterId by remember { mutableStateOf<String?>(null) }
    val isNetworkPrintersLoaded = model.isNetworkPrintersAvailable().collectAsState(initial = false).value
    val flag = model.isPrinterPreferenceAvailable()


    // Only ACTIVE printers are listed, can be picked in single mode, or become the default pick
    // when SINGLE is clicked. Printers with any other status never appear on this screen.
    val networkPrinterList = networkPrinters.value.filter {
        it.status == PrinterStatus.ACTIVE
    }

    // Keyed on the filtered list, and Kotlin lists compare by content, so this runs on first
    // composition and again whenever the set of active printers changes. Each run copies the
    // stored option and printer id over the local selection, but only when a BACKSTAGE_KIOSK
    // printer is configured and a preference exists; otherwise the local values are left as they
    // are.
    LaunchedEffect(networkPrinterList) {
        if(model.isPrinterConfiguredBasedOnType(
                PrinterType.BACKSTAGE_KIOSK.type)){
            if (printerPreferenceList != null) {
                selectedOption = printerPreferenceList.printOption

                selectedPrinterId = printerPreferenceList.printerID
            }
        }
    }


    // True while a refresh request is running; it drives the icon rotation and disables further
    // refresh clicks until the request's callback clears it.
    var isSpinning by remember { mutableStateOf(false) }

    // The transition runs for as long as the screen is shown, but its angle is applied only while
    // isSpinning is true. The icon makes one full 0 to 360 degree turn each 1000 ms at constant
    // speed and then restarts from 0.
    val infiniteTransition = rememberInfiniteTransition()
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "Rotation"
    )


    // The weights split the height 8 to 1, so the scrollable content takes eight ninths and the
    // Save button the remaining ninth.
    Column (modifier = Modifier
        .fillMaxSize()
        .background(colorResource(R.color.transparent))){
        // Only this inner column scrolls, which keeps the Save button fixed at the bottom however
        // long the printer list grows.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.authens_gray))
            .verticalScroll(rememberScrollState())
            .weight(8f)){
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = dimensionResource(R.dimen.dp_16),
                    )
            ) {
                androidx.compose.material3.Text(
                    text = stringResource(R.string.printing_option),
                    color = colorResource(R.color.black),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    ),
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.dp_28),
                        end = dimensionResource(R.dimen.dp_16),
                        bottom = dimensionResource(R.dimen.dp_8)
                    )
                )

                Row(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_15)),
                    verticalAlignment = Alignment.Top
                ) {

                    // Each pair is (border, background). When selectedOption equals SINGLE.value,
                    // bgColor2 gets the highlighted royal_blue/titan_white pair and bgColor01 gets
                    // the plain iron/white pair, and the reverse holds for round robin. The Int
                    // values are turned into strings because getBgColor compares strings.
                    val bgColor2 = getBgColor(selectedOption.toString(), PrinterOption.SINGLE.value.toString())
                    val bgColor01 = getBgColor( selectedOption.toString(), PrinterOption.ROUND_ROBIN.value.toString())

                    Box(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .weight(1f)
                            .heightIn(min = dimensionResource(R.dimen.dp_100))
                            .border(
                                dimensionResource(R.dimen.dp_1),
                                bgColor2.first,
                                RoundedCornerShape(dimensionResource(R.dimen.dp_12))
                            )
                            .background(
                                bgColor2.second,
                                RoundedCornerShape(dimensionResource(R.dimen.dp_12))
                            )
                            .padding(dimensionResource(R.dimen.dp_16))
                            .clickable {
                                // Moving to single mode preselects the first active printer, so a
                                // printer id is set without a further tap. With no active printers
                                // the id stays null.
                                selectedOption = PrinterOption.SINGLE.value
                                selectedPrinterId =
                                    if (networkPrinterList.isNotEmpty()) networkPrinterList.first().id
                                    else null
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        androidx.compose.material3.Text(
                            stringResource(R.string.print_one_printer),
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            textAlign = TextAlign.Center,
                            minLines = 2,
                            style = TextStyle(
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 20.sp
                            )
                        )
                    }

                    Box(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .weight(1f)
                            .heightIn(min = dimensionResource(R.dimen.dp_100))
                            .border(
                                dimensionResource(R.dimen.dp_1),
                                bgColor01.first,
                                RoundedCornerShape(dimensionResource(R.dimen.dp_12))
                            )
                            .background(
                                bgColor01.second,
                                RoundedCornerShape(dimensionResource(R.dimen.dp_12))
                            )
                            .padding(dimensionResource(R.dimen.dp_12))
                            .clickable {
                                // Round robin clears the printer id, so the saved preference
                                // carries no particular printer. This null also makes every
                                // printer row draw as highlighted.
                                selectedOption = PrinterOption.ROUND_ROBIN.value
                                selectedPrinterId = null
                            },
                        contentAlignment = Alignment.Center
                    ) {

                        androidx.compose.material3.Text(
                            text = stringResource(R.string.message_printer_setup_option_roundRobin),
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            textAlign = TextAlign.Center,
                            minLines = 2,
                            style = TextStyle(
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 20.sp
                            )
                        )
                    }
                }

                // Note message Box
                if (selectedOption == PrinterOption.ROUND_ROBIN.value) {
                    // A bold "note" prefix followed by the grey round-robin explanation, in one
                    // Text. The bold weight in the outer TextStyle is overridden to Normal for the
                    // body span.
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            append(stringResource(R.string.note))
                        }
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(R.color.shuttle_grey),
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(stringResource(R.string.round_robin_note))
                        }
                    }
                    Text(
                        annotatedString, style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp,
                            lineHeight = 20.sp
                        ), modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.dp_16),
                                top = dimensionResource(R.dimen.dp_12),
                                end = dimensionResource(R.dimen.dp_16),
                                bottom = dimensionResource(R.dimen.dp_12)
                            )
                            .fillMaxWidth()
                            .background(colorResource(R.color.transparent), RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
                            .padding(
                                vertical = dimensionResource(R.dimen.dp_16)
                            )
                    )
                } else {
                    // Placeholder to give space when Note is hidden
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                }

                // The card holds the heading, the refresh control, a subtitle that depends on the
                // option, and either the printer rows or the empty state.
                Card(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    colors = CardDefaults.cardColors(containerColor = colorResource(R.color.authens_gray))
                ) {

                    // Heading Printer Setup
                    Row(
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.dp_16),
                            top = dimensionResource(R.dimen.dp_16),
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.available_printer),
                            color = colorResource(R.color.black),
                            style = TextStyle(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                        // The refresh icon rotates only while isSpinning is set, and its click is
                        // disabled during that time, so taps cannot stack several requests.
                        Image(
                            painter = painterResource(R.drawable.ic_refresh),
                            contentDescription = "Printer Setup",
                            modifier = Modifier
                                .padding(start = dimensionResource(R.dimen.dp_8))
                                .graphicsLayer(
                                    rotationZ = if (isSpinning) rotation else 0f
                                )
                                .clickable(enabled = !isSpinning) {
                                    // The flag is set before the request so spinning starts at
                                    // once. The completion callback is the only place that clears
                                    // it.
                                    isSpinning = true
                                    EventService.event?.let {
                                        // The callback only stops the spinner. Any refreshed
                                        // printers reach this screen through model.networkPrinters
                                        // and the recomposition it triggers, not through this
                                        // call.
                                        PrinterApiManager.getNetworkPrintersAndMigrate(it) {
                                            isSpinning = false
                                        }
                                    }

                                },
                            colorFilter = ColorFilter.tint(colorResource(R.color.royal_blue))
                        )
                    }

                    // SubText Printer Setup
                    Text(
                        text = if (selectedOption == PrinterOption.ROUND_ROBIN.value)
                             stringResource(R.string.label_available_printers_selected)
                        else stringResource(R.string.label_available_printers_select_one),
                        color = colorResource(R.color.black),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.dp_16),
                            top = dimensionResource(R.dimen.dp_4)
                        )
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))

                    // With no active printers, the empty state replaces the list and the trailing
                    // spacer.
                    if (networkPrinterList.isEmpty()) {
                        PrinterNotAvailableSection()
                    } else {
                        for (item in networkPrinterList) {
                            // Rows respond to taps only in single mode. In round-robin mode
                            // selectedPrinterId is null, so getBgColor(null, id) highlights every
                            // row, showing all printers as in use, which matches the subtitle
                            // shown in that mode.
                            NetworkPrinterItem(
                                networkPrinter = item,
                                enabled = (selectedOption == PrinterOption.SINGLE.value),
                                selectedId = selectedPrinterId,
                                function = {
                                    selectedPrinterId = it.id

                                })
                        }
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                    }
                }



            }

        }
        // The button takes the one-ninth weight of the outer column. Its click runs the steps
        // below in order on the calling thread, except for the launched coroutine.
        BottomButton(
            Modifier.weight(1f),
            text = stringResource(R.string.save)
        ) {
            // This clears the default flag on all printers first. launch returns at once, so the
            // scheduler start and the preference insert below run without waiting for
            // addKioskPrinter to finish.
            model.updateAllPrintersDefaultAsFalse()
            model.viewModelScope.launch {
                addKioskPrinter(model)
            }
            NetworkPrinterScheduler.start()

            // The preference is built from the current local selection and the kiosk printer type.
            // In round-robin mode the printer id stored is null, and the same selectedOption value
            // fills two of the constructor's arguments.
            val printerPreference = PrinterPreference(model.eventId, selectedOption, selectedOption, selectedPrinterId, PrinterType.BACKSTAGE_KIOSK.type)
            model.insertPrinterPreference(printerPreference)

            // After 200 ms on the main looper, a toast confirms the save and the app goes to
            // ConnectedPrintersScreen. This screen is popped inclusively, so Back does not return
            // to it, and launchSingleTop avoids stacking a second copy of the destination.
            Handler(Looper.getMainLooper()).postDelayed({
                Toast.makeText(context, context.getString(R.string.message_printer_setup_saved), Toast.LENGTH_SHORT).show()
                controller?.navigate(PrinterSetupRoute.ConnectedPrintersScreen.route){
                    popUpTo(PrinterSetupRoute.NetworkPrinterSetupScreen.route) {inclusive = true}
                    launchSingleTop = true
                }
            }, 200)
        }
    }

    BackHandler(enabled = false) {
        val currentBackStack = controller?.visibleEntries?.value
        Log.d("key:back handler ", "${currentBackStack}")
        controller?.navigate(if(flag){
            PrinterSetupRoute.ConnectedPrintersScreen.route
        }else{
            PrinterSetupRoute.PrinterSetupHomeScreen.route
        } ){
            popUpTo(PrinterSetupRoute.NetworkPrinterSetupScreen.route) {inclusive = true}
            launchSingleTop = true
        }
    }
}

/**
 * Shows a standalone pair of option cards with smaller text and its own remembered selection. It
 * takes no parameters and exposes no callback, so the chosen option stays inside this composable,
 * and it starts in round-robin mode.
 */
@Composable
fun PrintingOptionsUI() {
    var selectedOption by remember { mutableStateOf(PrinterOption.ROUND_ROBIN.value) }
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(dimensionResource(R.dimen.dp_16))
    ) {
        Text(
            text = stringResource(R.string.printing_option),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            ),
            modifier = Modifier.padding(dimensionResource(R.dimen.dp_16))
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_15)),
            verticalAlignment = Alignment.Top
        ) {

            // Same highlight rule as the main screen: the card whose value's string equals
            // selectedOption's string gets the royal_blue/titan_white pair, and the other gets the
            // iron/white pair.
            val printerOneBgColor = getBgColor(selectedOption.toString(), PrinterOption.SINGLE.value.toString())
            val printerAllBgColor = getBgColor( selectedOption.toString(), PrinterOption.ROUND_ROBIN.value.toString())

            // Print on one printer..
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .weight(1f)
                    .heightIn(min = dimensionResource(R.dimen.dp_90))
                    .border(
                        dimensionResource(R.dimen.dp_1),
                        printerOneBgColor.first,
                        RoundedCornerShape(dimensionResource(R.dimen.dp_12))
                    )
                    .background(printerOneBgColor.second, RoundedCornerShape(dimensionResource(R.dimen.dp_12)))
                    .padding(dimensionResource(R.dimen.dp_12))
                    .clickable {
                        selectedOption = PrinterOption.SINGLE.value
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.print_one_printer),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    textAlign = TextAlign.Center,
                    minLines = 2,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )
            }

            // Print in round robin
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .weight(1f)
                    .heightIn(min = dimensionResource(R.dimen.dp_90))
                    .border(
                        dimensionResource(R.dimen.dp_1),
                        printerAllBgColor.first,
                        RoundedCornerShape(dimensionResource(R.dimen.dp_12))
                    )
                    .background(printerAllBgColor.second, RoundedCornerShape(dimensionResource(R.dimen.dp_12)))
                    .padding(dimensionResource(R.dimen.dp_16))
                    .clickable {
                        selectedOption = PrinterOption.ROUND_ROBIN.value
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.print_round_robin),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    textAlign = TextAlign.Center,
                    minLines = 2,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }
    }
}

/**
 * Draws one printer row with its name and a status chip. The row is highlighted when selectedId is
 * null or equals the printer's id, and it reports taps through function only when enabled is true.
 * The parent owns the selection: the row never changes selectedId itself, it only passes the
 * tapped NetworkPrinterEntity up.
 */
@Composable
fun NetworkPrinterItem(networkPrinter: NetworkPrinterEntity, enabled: Boolean = true,
                       selectedId: String? = null, function: (NetworkPrinterEntity) -> Unit = {}) {
    // Wraps selectedId so the effect below, keyed on it, sees the latest value passed by the
    // parent.
    val currentSelectedId by rememberUpdatedState(newValue = selectedId)

    // For example, with selectedId "p1", the row for "p1" gets royal_blue/titan_white and the row
    // for "p2" gets iron/white; with selectedId null, both rows get the highlighted pair.
    val defaultState =
             getBgColor(currentSelectedId, networkPrinter.id)

    LaunchedEffect(currentSelectedId) {
        Log.d("key:coming item ", "within launched effect")
    }

    Log.d("key:coming item ", "within network printer item "+ networkPrinter)
    // The clickable is placed after the border and background but before the inner padding, so the
    // padded area inside the border also takes taps. When the row is disabled, Modifier is added
    // in its place and taps do nothing.
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(R.dimen.dp_16),
                top = dimensionResource(R.dimen.dp_8),
                end = dimensionResource(R.dimen.dp_16)
            )
            .border(
                dimensionResource(R.dimen.dp_1), defaultState.first,
                RoundedCornerShape(8.dp)
            )
            .background(
                defaultState.second,
                RoundedCornerShape(dimensionResource(R.dimen.dp_8))
            )
            .then(if(enabled) Modifier.clickable { function.invoke(networkPrinter) }else Modifier)
            .padding(horizontal = dimensionResource(R.dimen.dp_12), vertical = dimensionResource(R.dimen.dp_8)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Text(
            text = networkPrinter.name,
            style = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp),
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.dp_14),
                bottom = dimensionResource(R.dimen.dp_14)
            ),
            color = colorResource(R.color.black),
            textAlign = TextAlign.Center
        )

        // The mapping is looked up by the enum's ordinal, so reordering PrinterStatus entries
        // changes which colours and label a status gets. The triple is used as (text and dot
        // colour resource, chip background colour resource, label text).
        val statusColorText =
            CommonUtils.getPrinterStatusColorsAndText(networkPrinter.status.ordinal)

        TextWithDrawable(
            Modifier
                .background(
                    colorResource(statusColorText.second),
                    RoundedCornerShape(dimensionResource(R.dimen.dp_34))
                )
                .padding(horizontal = dimensionResource(R.dimen.dp_12)),
            text = statusColorText.third,
            textColor = colorResource(statusColorText.first),
            painter = painterResource(R.drawable.ic_round_small),
            color = colorResource(statusColorText.first),
            textStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold),
        )


    }
}

/**
 * Returns a (border, background) colour pair. A null currentOption, or one equal to DefaultState,
 * gives the highlighted royal_blue/titan_white pair; any other value gives iron/white. For
 * example, ("1","1") and (null,"1") are highlighted, while ("2","1") is plain. It reads colour
 * resources, so it must be called from composition.
 */
@Composable
fun getBgColor(currentOption : String? , DefaultState :String) = when(currentOption){
    null-> Pair<Color,Color>(colorResource(R.color.royal_blue), colorResource(R.color.titan_white))
    DefaultState->{
        Pair<Color,Color>(colorResource(R.color.royal_blue), colorResource(R.color.titan_white))
    }
    else-> {
        Pair<Color,Color>(colorResource(R.color.iron), colorResource(R.color.white))
    }
}

/**
 * Empty-state block for when no printers can be listed. paused switches the illustration and the
 * title between the paused and disconnected versions, while the detail text below stays the same;
 * this screen calls it with the default, false.
 */
@Composable
fun PrinterNotAvailableSection(modifier: Modifier = Modifier, paused: Boolean = false) {
    // modifier from the caller is applied first, and then the fixed top padding and the large
    // outer padding are added on top of it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight().padding(top = dimensionResource(R.dimen.dp_16)).padding(dimensionResource(R.dimen.margin_gap_large)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(if(paused) R.drawable.printers_paused  else R.drawable.ic_printer_disconnected),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_gap_large)))
        androidx.compose.material3.Text(
            text = stringResource(if(paused) R.string.printers_paused else R.string.printers_disconnected),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
        // The detail message is centred and capped at three lines, so longer translations are cut
        // off rather than pushing the layout further down.
        androidx.compose.material3.Text(
            text = stringResource(R.string.message_printer_setup_emptystate_detail),
            color = colorResource(R.color.river_bed),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
    }
}
