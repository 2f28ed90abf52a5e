/*
 * Renders the kiosk setup screen in Compose. A header bar sits on top, a scrollable body holds the
 * settings sections, and a bottom bar holds the save button, all driven by the KioskSettings value
 * collected from the view model's flow. Switches either write to the view model directly or open
 * the passcode screen, and option rows open their own screens. Saving calls saveSettings, then
 * either returns to the check-in screen or finishes the activity. The view model's launched flag
 * decides where back goes and whether the enable switch appears, and the passcode flag gates
 * enabling and saving.
 */
package com.zoho.backstage.organizer.kiosk.screens

import android.app.Activity
import android.widget.Toast
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.kiosk.navigation.KioskScreens
import com.zoho.backstage.organizer.kiosk.viewmodel.KioskSettingsViewModel
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.ui.components.CustomSwitch
import com.zoho.backstage.organizer.ui.components.ErrorMessage
import com.zoho.backstage.organizer.ui.components.ImageWithTextAndSubText
import com.zoho.backstage.organizer.ui.components.KioskHeaderBar
import com.zoho.backstage.organizer.ui.components.KioskOptionItem
import com.zoho.backstage.organizer.ui.components.KioskRestrictSection
import com.zoho.backstage.organizer.ui.components.SaveButton
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.safeInnerPadding

/**
 * Screen for configuring kiosk settings.
 *
 * This screen allows users to configure kiosk mode settings such as
 * enabling/disabling kiosk mode, kiosk mode options and badge printing.
 *
 * @param modifier Modifier for styling
 * @param navController NavController for navigation
 * @param eventId The ID of the event associated with the settings
 * @param isKioskEnabled When true, kiosk mode is enabled when the screen is shown
 */
@Composable
fun KioskSettingScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: KioskSettingsViewModel,
    eventId: String,
    isKioskEnabled: Boolean
) {
    val context = LocalContext.current
    // Each new KioskSettings emitted by the flow recomposes the whole screen; collection pauses
    // while the lifecycle is below STARTED.
    val kioskData by viewModel.kioskFlowData.collectAsStateWithLifecycle()
    // Read directly from the view model, unlike the two flows around it; it picks both the back
    // destination and which sections are shown.
    val isKioskLaunched = viewModel.isKioskLaunched
    // Starts as false until the flow emits, so the first frames treat the passcode as absent and
    // route the enable switch to the passcode screen.
    val isPasscodeAdded by viewModel.isPasscodeAdded.collectAsStateWithLifecycle(false)
    // Both this call and eventMetas are force-unwrapped, so the screen throws if no event is
    // loaded or the event has no metas.
    val event = EventService.getEvent()!!
    val isOnlineEvent = GeneralUtil.isOnlineEvent(event.eventMetas!!.eventType)
    // Keyed on the argument, so it runs on first composition and again only when the argument
    // changes. It can only switch kiosk mode on and never turns it off.
    LaunchedEffect(isKioskEnabled) {
        if (isKioskEnabled) {
            viewModel.updateKioskEnabled(true)
        }
    }

    // Shared by the header's back arrow and the system back gesture. Once launched, back returns
    // to check-in; before launch it closes the activity. In both cases clearKioskSettings runs
    // after navigation or finish has been requested.
    val onBackPress = {
        if (isKioskLaunched) {
            navController.navigate(KioskScreens.KioskCheckInScreen.route)
        } else {
            (context as? Activity)?.finish()
        }
        viewModel.clearKioskSettings()
    }
    Scaffold(
        topBar = {
            KioskHeaderBar(
                header = stringResource(R.string.set_kiosk_mode),
                onBackClick = onBackPress
            )
        },
        bottomBar = {
            KioskSettingsBottomBar(
                settings = kioskData,
                isKioskLaunched = isKioskLaunched,
                isPasscodeAdded = isPasscodeAdded,
                model = viewModel,
                eventId = eventId,
                controller = navController,
                context = context
            )
        }
    ) { contentPadding ->
        KioskSettingsContent(
            modifier = modifier,
            values = contentPadding,
            settings = kioskData,
            isKioskLaunched = isKioskLaunched,
            isPasscodeAdded = isPasscodeAdded,
            isOnlineEvent = isOnlineEvent,
            model = viewModel,
            controller = navController
        )
    }
    // Intercepts system back so it follows the same path as the header arrow instead of the
    // default pop.
    BackHandler(onBack = onBackPress)
}

/**
 * Bottom bar with action buttons for kiosk settings screen.
 */
@Composable
private fun KioskSettingsBottomBar(
    settings: KioskSettings,
    isKioskLaunched: Boolean,
    isPasscodeAdded: Boolean,
    model: KioskSettingsViewModel,
    eventId: String,
    controller: NavHostController,
    context: Context
) {
    // Held only in this bar; SaveButton's onError sets it and dismissing the message clears it. It
    // resets whenever the bar leaves composition.
    var showError by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth()) {
        AnimatedVisibility(
            visible = showError,
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically()
        ) {
            // Aligned to the box's bottom and lifted 70dp so the message floats above the 120dp
            // bar instead of being covered by it.
            ErrorMessage(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = (-70).dp),
                message = stringResource(R.string.walk_in_registration_error),
                onDismiss = { showError = false }
            )
        }
        // The shadow is applied with clip set to false before the clip, so it is drawn outside the
        // rounded top corners. Putting the clip first would cut the shadow away.
        BottomAppBar(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.dp_120))
                .align(Alignment.BottomCenter)
                .shadow(
                    elevation = dimensionResource(R.dimen.dp_10),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.dp_24),
                        topEnd = dimensionResource(R.dimen.dp_24)
                    ),
                    clip = false
                )
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.dp_24),
                        topEnd = dimensionResource(R.dimen.dp_24)
                    )
                ),
            containerColor = Color.White,
            contentColor = Color.Transparent
        ) {
            // canSave receives the passcode flag; the button decides for itself when to call
            // onError versus onSave.
            SaveButton(
                kioskData = settings,
                isKioskLaunched = isKioskLaunched,
                canSave = isPasscodeAdded,
                onError = { showError = true },
                onSave = {
                    model.saveSettings(eventId)
                    Toast.makeText(context, R.string.kiosk_settings_updated, Toast.LENGTH_SHORT).show()
                    if (isKioskLaunched && isPasscodeAdded && settings.isKioskEnabled) {
                        // settings is the value captured at this composition, so the check uses
                        // the state shown when the button was last recomposed.
                        controller.navigate(KioskScreens.KioskCheckInScreen.route) {
                            // Removing the existing check-in entry inclusively, together with
                            // launchSingleTop, leaves exactly one check-in destination on the back
                            // stack.
                            popUpTo(KioskScreens.KioskCheckInScreen.route) { inclusive = true }
                            launchSingleTop = true
                        }
                    } else {
                        (context as? Activity)?.finish()
                    }
                }
            )
        }
    }
}

/**
 * Main content area for kiosk settings screen.
 */
@Composable
private fun KioskSettingsContent(
    modifier: Modifier,
    values: PaddingValues,
    settings: KioskSettings,
    isKioskLaunched: Boolean,
    isPasscodeAdded: Boolean,
    isOnlineEvent: Boolean,
    model: KioskSettingsViewModel,
    controller: NavHostController
) {
    // The caller's modifier is applied here, so padding or size passed to the screen affects this
    // scrolling column.
    Column(
        modifier = modifier
            .fillMaxSize()
            .safeInnerPadding(values)
            .background(colorResource(R.color.authens_gray))
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = modifier.height(dimensionResource(R.dimen.dp_18)))
        // The enable switch appears only before launch; after launch kiosk mode cannot be toggled
        // from this screen.
        if (!isKioskLaunched)
            KioskEnableSection(
                kioskData = settings,
                isPasscodeAdded = isPasscodeAdded,
                viewModel = model,
                navController = controller
            )
        // Restriction, mode and other option sections are hidden entirely while kiosk mode is off.
        if (settings.isKioskEnabled) {
            KioskRestrictSection(showChangePasscode = isPasscodeAdded, navController = controller)
            KioskModeOptionsSection(kioskData = settings, navController = controller)
            // The badge-printing section is never shown for online events.
            if (!isOnlineEvent)
                OtherOptionsSection(kioskData = settings, viewModel = model)
        }
    }
}

/**
 * Section for enabling/disabling kiosk mode.
 */
@Composable
private fun KioskEnableSection(
    kioskData: KioskSettings,
    isPasscodeAdded: Boolean,
    viewModel: KioskSettingsViewModel,
    navController: NavHostController,
) {
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
    SettingsSection {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.dp_16)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_4))
            ) {
                Text(
                    text = stringResource(R.string.enable_kiosk_mode),
                    color = colorResource(R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    modifier = Modifier.fillMaxWidth(0.8f),
                    text = stringResource(R.string.allow_self_check_in),
                    color = colorResource(R.color.colorDarkGray),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
            // With a passcode set, the new value goes straight to the view model. Without one, the
            // switch value is ignored and the passcode screen opens, given this screen's route and
            // "UpdatePasscode". The switch therefore stays where kioskData puts it until the flow
            // changes.
            CustomSwitch(
                checked = kioskData.isKioskEnabled,
                onCheckedChange = {
                    if (isPasscodeAdded)
                        viewModel.updateKioskEnabled(it)
                    else
                        navController.navigate(
                            KioskScreens.PassCodeScreen.createRoute(
                                KioskScreens.KioskSettingScreen.route,
                                "UpdatePasscode"
                            )
                        )
                }
            )
        }
    }
}

/**
 * Section for kiosk mode options.
 */
@Composable
private fun KioskModeOptionsSection(kioskData: KioskSettings, navController: NavHostController) {
    SectionHeader(title = stringResource(R.string.kiosk_mode_option))
    SettingsSection {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
        // Each row shows the current flag as its checked state, but tapping only opens that
        // option's screen; the flag changes there, not here.
        KioskOptionItem(
            imageRes = R.drawable.ic_kiosk_qr,
            text = stringResource(R.string.scan_qr_code),
            checked = kioskData.isScanQREnabled,
            onClick = {
                navController.navigate(KioskScreens.ScanQRCodeOption.route)
            }
        )
        KioskOptionItem(
            imageRes = R.drawable.ticket_details_search,
            text = stringResource(R.string.ticket_details_search),
            checked = kioskData.isSearchUsingTicketEnabled,
            onClick = {
                navController.navigate(KioskScreens.SearchTicketOption.route)
            }
        )

        // The smaller 4dp gap separates the two lookup options from walk-in registration.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))

        KioskOptionItem(
            imageRes = R.drawable.ic_kiosk_walkin,
            text = stringResource(R.string.walk_in_registration),
            checked = kioskData.isCheckInNewAttendeeEnabled,
            onClick = {
                navController.navigate(KioskScreens.WalkInOption.route)
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
    }
}

/**
 * Section for other kiosk-related options.
 */
@Composable
private fun OtherOptionsSection(kioskData: KioskSettings, viewModel: KioskSettingsViewModel) {
    // Fetched again with a force-unwrap, so this section throws under the same condition as the
    // screen itself.
    val event : Event = EventService.getEvent()!!
    // Inverts the helper's negative check, so true means badge printing is configured for the
    // event.
    val isBadgePrintConfigured = !GeneralUtil.isBadgePrintNotConfigured(event)
    SectionHeader(title = stringResource(R.string.other_options))
    SettingsSection {
        // Dims the whole row to 60% opacity when printing is not configured, including the icon,
        // text and switch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.dp_16))
                .alpha(alpha = if (isBadgePrintConfigured) 1f else 0.6f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageWithTextAndSubText(
                imageRes = R.drawable.kiosk_badge_printing,
                text = stringResource(R.string.print_badge_check_in),
                subText = if (isBadgePrintConfigured) "" else stringResource(R.string.badge_printing_not_configured)
            )
            // When not configured, the switch shows off and is disabled, so the stored flag is
            // hidden without being changed. Once configured, the stored value shows again.
            CustomSwitch(
                checked = if (isBadgePrintConfigured) kioskData.isPrintBadgeUpOnCheckInEnabled else false,
                onCheckedChange = viewModel::updatePrintBadgeEnabled,
                enabled = isBadgePrintConfigured
            )
        }
    }
    // Trailing 60dp gap so the last section can scroll clear of the bottom bar's area.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_60)))
}

/**
 * White card with 16dp side padding that each section wraps its rows in, against the gray screen
 * background.
 */
@Composable
private fun SettingsSection(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(horizontal = dimensionResource(R.dimen.dp_16))
    ) {
        content()
    }
}

/**
 * Title with 16dp above and 8dp below; Color.Unspecified lets the text take its color from the
 * surrounding text style instead of fixing one.
 */
@Composable
private fun SectionHeader(title: String) {
    Column {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
        Text(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_16)),
            text = title,
            color = Color.Unspecified,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
    }
}
