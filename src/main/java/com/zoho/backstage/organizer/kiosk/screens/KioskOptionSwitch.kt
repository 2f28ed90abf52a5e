/*
 * Three Compose settings screens for kiosk options, each reading the view model's kiosk flow state
 * and writing every toggle back through the view model's update methods. Each screen pairs a main
 * switch with a dependent option. The dependent row is disabled while the main switch is off, and
 * a LaunchedEffect keyed on the main flag sets the dependent value to false, or the ticket-class
 * selection to empty, whenever that flag reads off. The walk-in screen also keeps a local copy of
 * the selected ticket-class ids and shows a spinning refresh indicator while ticket classes
 * reload.
 */
package com.zoho.backstage.organizer.kiosk.screens

import android.util.Log
import android.widget.Toast
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.kiosk.viewmodel.KioskSettingsViewModel
import com.zoho.backstage.organizer.ui.components.BaseSettingsScreen
import com.zoho.backstage.organizer.ui.components.SettingsOptionRow
import com.zoho.backstage.organizer.ui.components.TicketClassSection

/**
 * Screen for QR scanning, where auto check-in depends on QR scanning being on.
 */
@Composable
fun ScanQRCodeOption(
    navController: NavHostController,
    viewModel: KioskSettingsViewModel
) {
    // The flow is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the screen.
    val kioskData by viewModel.kioskFlowData.collectAsStateWithLifecycle()

    // Runs on first composition and again whenever the scan flag changes. If the screen opens with
    // scanning already off, auto check-in is still written as false, so it cannot stay on behind a
    // disabled row.
    LaunchedEffect(kioskData.isScanQREnabled) {
        if (!kioskData.isScanQREnabled) {
            viewModel.updateAutoCheckInEnabled(false)
        }
    }

    BaseSettingsScreen(
        header = stringResource(R.string.scan_qr_code),
        navController = navController
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(dimensionResource(R.dimen.dp_16))
        ) {

            SettingsOptionRow(
                imageRes = R.drawable.ic_kiosk_qr,
                title = stringResource(R.string.scan_qr_code),
                subtitle = stringResource(R.string.scan_qr_code_text),
                checked = kioskData.isScanQREnabled,
                onCheckedChange = viewModel::updateScanQREnabled
            )


            Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))

            // Greyed out while QR scanning is off, so the user cannot switch auto check-in back on
            // until scanning is enabled.
            SettingsOptionRow(
                imageRes = R.drawable.ic_auto_check_in,
                title = stringResource(R.string.auto_check_in),
                subtitle = stringResource(R.string.auto_check_in_text),
                checked = kioskData.isAutoCheckInEnabled,
                onCheckedChange = viewModel::updateAutoCheckInEnabled,
                enabled = kioskData.isScanQREnabled
            )

        }
    }
}


/**
 * Same dependent-switch pattern as the QR screen, with auto-suggest depending on search using
 * ticket details.
 */
@Composable
fun SearchTicketOption(
    navController: NavHostController,
    viewModel: KioskSettingsViewModel
) {
    val kioskData by viewModel.kioskFlowData.collectAsStateWithLifecycle()

    // Turning search off also forces auto-suggest off, and this happens on first entry too if
    // search is already off.
    LaunchedEffect(kioskData.isSearchUsingTicketEnabled) {
        if (!kioskData.isSearchUsingTicketEnabled) {
            viewModel.updateAutoSuggestEnabled(false)
        }
    }
    BaseSettingsScreen(
        header = stringResource(R.string.search_using_ticket_details),
        navController = navController
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(dimensionResource(R.dimen.dp_16))
        ) {
            SettingsOptionRow(
                imageRes = R.drawable.ticket_details_search,
                title = stringResource(R.string.search_using_ticket_details),
                subtitle = stringResource(R.string.search_using_ticket_details_text),
                checked = kioskData.isSearchUsingTicketEnabled,
                onCheckedChange = viewModel::updateSearchUsingTicketEnabled
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))

            SettingsOptionRow(
                imageRes = R.drawable.ic_auto_suggest,
                title = stringResource(R.string.auto_suggest_participant),
                subtitle = stringResource(R.string.auto_suggest_participant_text),
                checked = kioskData.isAutoSuggestEnabled,
                onCheckedChange = viewModel::updateAutoSuggestEnabled,
                enabled = kioskData.isSearchUsingTicketEnabled
            )
        }

    }
}

/**
 * Walk-in registration screen, with a ticket-class picker shown only while walk-in is enabled.
 */
@Composable
fun WalkInOption(
    navController: NavHostController,
    viewModel: KioskSettingsViewModel
) {
    val context = LocalContext.current
    val kioskData by viewModel.kioskFlowData.collectAsStateWithLifecycle()
    val ticketClass by viewModel.ticketClass.collectAsStateWithLifecycle()

    // Runs on every recomposition, not only when the list changes.
    Log.d("TAG", "Allowed Ticket Classes for Walk In Registration: ${ticketClass.size}")

    // Because remember has no keys, this takes the view model's selection once, on first
    // composition. After that, it changes only through the effects and callbacks below.
    var selectedTicketClassId by remember {
        mutableStateOf(kioskData.selectedTicketClassId.toMutableList())
    }

    // True from the moment a refresh starts until either the success or the failure callback runs.
    var isSpinning by remember { mutableStateOf(false) }

    // The angle cycles from 0 to 360 once every 1000 ms at constant speed, and it keeps running
    // whether or not a refresh is in progress. TicketClassSection receives both the angle and the
    // refreshing flag.
    val rotationAngle by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing)
        ),
        label = "Rotation"
    )

    // ---- Effects ----
    LaunchedEffect(kioskData.isCheckInNewAttendeeEnabled) {
        // When walk-in is switched off, the on-screen selection is replaced with an empty list,
        // so switching it back on starts with no ticket classes ticked. The view model's stored
        // selection is cleared as well.
        if (!kioskData.isCheckInNewAttendeeEnabled) {
            selectedTicketClassId = mutableListOf()
            viewModel.updateSelectedTicketClassId(emptyList())
        }
    }

    // Keyed on the list value, so this reruns each time a new list is emitted. An empty list
    // clears only the stored selection; the local copy is left as it is.
    LaunchedEffect(ticketClass) {
        if (ticketClass.isEmpty()) viewModel.updateSelectedTicketClassId(emptyList())
    }

    BaseSettingsScreen(
        header = stringResource(R.string.walk_in_registration),
        navController = navController
    ) {
        Column {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(dimensionResource(R.dimen.dp_16))
            ) {
                SettingsOptionRow(
                    imageRes = R.drawable.ic_kiosk_walkin,
                    title = stringResource(R.string.walk_in_registration),
                    subtitle = stringResource(R.string.walk_in_registration_text),
                    checked = kioskData.isCheckInNewAttendeeEnabled,
                    onCheckedChange = viewModel::updateCheckInNewAttendeeEnabled
                )


            }

            // The picker leaves the composition entirely while walk-in is off.
            if (kioskData.isCheckInNewAttendeeEnabled) {
                // After a successful refresh, the local selection is written back to the view
                // model. On failure, a short toast is shown and nothing is written.
                TicketClassSection(
                    allowedTicketClass = ticketClass.filterNotNull(),
                    selectedTicketClassId = selectedTicketClassId,
                    refreshing = isSpinning,
                    rotation = rotationAngle,
                    onRefresh = {
                        isSpinning = true
                        viewModel.refreshTicketClasses(
                            onSuccess = {
                                isSpinning = false
                                viewModel.updateSelectedTicketClassId(selectedTicketClassId)
                            },
                            onFailure = {
                                isSpinning = false
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.refresh_ticket_failed),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        )
                    },
                    onTicketSelected = { ticketId ->
                        selectedTicketClassId = selectedTicketClassId.toMutableList().apply {
                            // Toggles membership of the tapped id. For example, with [A, B]
                            // selected, tapping B gives [A], and tapping C then gives [A, C]. A
                            // fresh list is built rather than changing the held one, so the state
                            // receives a new value.
                            if (contains(ticketId)) remove(ticketId) else add(ticketId)
                        }
                        viewModel.updateSelectedTicketClassId(selectedTicketClassId)
                    }
                )
            }
        }

    }
}
