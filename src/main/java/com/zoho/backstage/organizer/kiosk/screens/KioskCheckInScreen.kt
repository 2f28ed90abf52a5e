/*
 * Jetpack Compose kiosk screen that shows attendees the check-in methods the kiosk has turned on.
 * KioskCheckInScreen draws the top bar with the event name and a day label, then KioskCheckInWays
 * lists one CheckInItem card per method, each shown only when its flag in the view model's
 * kioskDataFromDB is set. Both the settings and lock actions go to the passcode screen with a
 * target name, and the lock action also removes this screen from the back stack. A card tap starts
 * the barcode scanner for a result, opens ticket search, or opens walk-in registration when ticket
 * classes exist.
 */
package com.zoho.backstage.organizer.kiosk.screens

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AttendeeBarcodeScannerActivity
import com.zoho.backstage.organizer.activity.KioskActivity
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.kiosk.navigation.KioskScreens
import com.zoho.backstage.organizer.kiosk.viewmodel.KioskCheckInViewModel
import com.zoho.backstage.organizer.ui.components.KioskTopAppBar
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import java.util.Date

@Composable
fun KioskCheckInScreen(
    navController: NavHostController,
    viewModel: KioskCheckInViewModel
) {
    val context = LocalContext.current
    // Without an event or start date this falls back to the current moment, so the day label below
    // is worked out from today instead of from the event's start.
    val startDate = EventService.getEvent()?.startDate?.let { DateUtil.parseUtcToLocalMidnight(it) } ?: Date()
    // The label for the selected check-in day is derived from the event start and
    // EventService.selectedAttendeeCheckInDate, and the top bar receives it as dayCount.
    val selectedEventDate = GeneralUtil.getCurrentDayString(context, startDate, EventService.selectedAttendeeCheckInDate, true)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The date shown comes from viewModel.selectedEventDate, a different value from the
        // selectedEventDate label computed above, which goes in as dayCount.
        KioskTopAppBar(
            title = viewModel.event.translationModel.name,
            dayCount = selectedEventDate,
            date = viewModel.selectedEventDate,
            onSettingsClick = {
                navController.navigate(
                    KioskScreens.PassCodeScreen.createRoute(
                        "KioskSettingScreen",
                        "Navigate"
                    )
                )
            },
            onLockClick = {
                navController.navigate(
                    KioskScreens.PassCodeScreen.createRoute(
                        "EventCheckInFragment",
                        "Navigate"
                    )
                ) {
                    // Popping up to and including the check-in route removes this screen from the
                    // back stack, so going back from the passcode screen cannot return here.
                    popUpTo(KioskScreens.KioskCheckInScreen.route) {
                        inclusive = true
                    }
                }
            }
        )
        KioskCheckInWays(navController, viewModel)

        // An empty handler consumes the system back press while this screen is composed.
        BackHandler {
            // Back presses are consumed so the kiosk cannot be left from here.
        }
    }
}

@Composable
fun KioskCheckInWays(
    navController: NavController,
    viewModel: KioskCheckInViewModel
) {
    val context = LocalContext.current
    // Every visibility flag and scanner option below is read from this one view model object.
    val kioskDataFromDB = viewModel.kioskDataFromDB

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(R.dimen.dp_24),
                vertical = dimensionResource(R.dimen.dp_20),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_16)),
        content = {
            item {
                Text(
                    text = stringResource(R.string.attendees_check_in_ways),
                    fontSize = 30.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.dp_10)),
                    color = colorResource(R.color.matte_gray),
                )
            }
            item {
                // Shown only when isScanQREnabled is true; the blue gradient runs from top to
                // bottom.
                CheckInItem(
                    isVisible = kioskDataFromDB.isScanQREnabled,
                    backgroundColor = listOf(colorResource(R.color.hawkes_blue), colorResource(R.color.periwinkle)),
                    icon = R.drawable.ic_scan_qr,
                    title = R.string.scan_qr_code
                ) {
                    // The extras mark the scan as a kiosk check-in and forward the badge-printing
                    // and auto check-in settings, so the scanner follows the kiosk configuration.
                    Intent(context, AttendeeBarcodeScannerActivity::class.java).apply {
                        putExtra("isFromKiosk", true)
                        putExtra("from", BackstageConstants.CheckInTypes.KIOSK_CHECK_IN)
                        putExtra(
                            "isPrintBadgeEnabled", kioskDataFromDB.isPrintBadgeUpOnCheckInEnabled
                        )
                        // The cast means this screen must be hosted in KioskActivity, otherwise
                        // the tap throws ClassCastException; request code 12 comes back to that
                        // activity's onActivityResult.
                        putExtra(
                            "isAutoCheckInEnabled", kioskDataFromDB.isAutoCheckInEnabled
                        )
                        (context as KioskActivity).startActivityForResult(this, 12)
                    }
                }
            }
            item {
                CheckInItem(
                    isVisible = kioskDataFromDB.isSearchUsingTicketEnabled,
                    backgroundColor = listOf(colorResource(R.color.karry), colorResource(R.color.romantic)),
                    icon = R.drawable.ic_ticket_details,
                    title = R.string.ticket_details_search
                ) {
                    // Ticket search is pushed onto the back stack without popUpTo, so this screen
                    // stays beneath it.
                    navController.navigate(KioskScreens.CheckInWithTicketScreen.route)
                }
            }
            item {
                CheckInItem(
                    isVisible = kioskDataFromDB.isCheckInNewAttendeeEnabled,
                    backgroundColor = listOf(colorResource(R.color.aero_blue), colorResource(R.color.algae_green)),
                    icon = R.drawable.ic_register_and_check_in,
                    title = R.string.walk_in_registration
                ) {
                    // An empty selectedTicketClass means no walk-in ticket is available, so a
                    // sold-out toast appears instead of opening registration.
                    if (viewModel.selectedTicketClass.isNotEmpty()) {
                        // When the event or its id is null, the tap does nothing and shows no
                        // message.
                        if (EventService.getEvent()?.id != null) {
                            ActivityCommonsUtil.transitionToCheckInNewAttendee(
                                context as KioskActivity, true
                            )
                        }
                    } else {
                        Toast.makeText(
                            context, R.string.walk_in_tickets_sold_out, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
}

@Composable
fun CheckInItem(
    isVisible: Boolean,
    backgroundColor: List<Color>,
    @DrawableRes icon: Int,
    @StringRes title: Int,
    onClick: () -> Unit
) {
    // Returning before any layout means a disabled method emits nothing, so its lazy item has no
    // visible content.
    if (!isVisible) return
    // Modifier order matters: clip comes before background, so the gradient follows the rounded
    // corners, and clickable comes before padding, so the padded area is tappable too. A null
    // indication removes the press ripple.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.dp_20)))
            .background(
                brush = Brush.verticalGradient(backgroundColor)
            )
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                // The card does no work of its own; the caller's lambda decides what the tap does.
                onClick.invoke()
            }
            .padding(vertical = dimensionResource(R.dimen.dp_30)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no content description because the title text below names the action.
            Image(painterResource(icon), contentDescription = null)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
            Text(
                text = stringResource(title), fontWeight = FontWeight.SemiBold, fontSize = 24.sp
            )
        }
    }
}
