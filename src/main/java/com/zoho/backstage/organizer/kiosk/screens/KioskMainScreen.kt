/*
 * Sets up the kiosk screen. It picks the start route of the kiosk navigation graph from the screen
 * type and a stored per-event onboarding flag, then lays toasts over the graph using messages from
 * the settings view model. The flag is read from the database only once, when the state is first
 * remembered, so later writes to it do not change the start route while this composition lives.
 */
package com.zoho.backstage.organizer.kiosk.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.activity.KioskActivity
import com.zoho.backstage.organizer.kiosk.navigation.KioskNavGraph
import com.zoho.backstage.organizer.kiosk.navigation.KioskScreens
import com.zoho.backstage.organizer.kiosk.viewmodel.KioskSettingsViewModel
import com.zoho.backstage.organizer.ui.components.CustomAnimatedToast

@Composable
fun KioskMainScreen(
    eventId: String,
    screenType: KioskActivity.Companion.KioskScreenType,
    viewModel: KioskSettingsViewModel,
) {
    val navController = rememberNavController()
    // A null result from the database counts as onboarding not yet shown.
    val isOnboardingShown = remember {
        mutableStateOf(
            OrganizerApplication.database.isKioskOnboardingShown(eventId) ?: false,
        )
    }

    // For SETUP, a shown flag opens settings and an unshown flag opens setup. Any other screen
    // type opens check-in.
    val startDestination = if (screenType == KioskActivity.Companion.KioskScreenType.SETUP) {
        if (isOnboardingShown.value) {
            KioskScreens.KioskSettingScreen.route
        } else {
            KioskScreens.KioskSetUpScreen.route
        }
    } else {
        KioskScreens.KioskCheckInScreen.route
    }

    // ShowToasts is drawn after the graph, so the Box stacks the toasts on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        KioskNavGraph(eventId = eventId, navController = navController, startDestination = startDestination)
        ShowToasts(viewModel = viewModel)
    }
}

@Composable
private fun ShowToasts(viewModel: KioskSettingsViewModel) {
    val successMessage = viewModel.successMessage.collectAsStateWithLifecycle()
    val errorMessage = viewModel.errorMessage.collectAsStateWithLifecycle()

    successMessage.value?.let { success ->
        CustomAnimatedToast(success, onDismiss = { viewModel.clearMessage() })
    }

    // If both messages are set, both toasts are shown together. Either dismissal calls the same
    // clearMessage.
    errorMessage.value?.let { error ->
        CustomAnimatedToast(error, onDismiss = { viewModel.clearMessage() }, isError = true)
    }
}
