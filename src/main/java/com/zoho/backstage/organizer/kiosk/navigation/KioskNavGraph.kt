/*
 * Builds the kiosk's navigation host, mapping each KioskScreens route to its screen composable and
 * passing the event id and the shared NavHostController to each. One KioskSettingsViewModel is
 * created before the NavHost and given to several destinations, so they work on the same settings
 * state. The check-in and passcode destinations each build their own view model from a factory
 * tied to eventId. Route arguments are read from the back stack entry and given defaults when
 * absent.
 */
package com.zoho.backstage.organizer.kiosk.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zoho.backstage.organizer.kiosk.screens.CheckInWithTicketScreen
import com.zoho.backstage.organizer.kiosk.screens.KioskCheckInScreen
import com.zoho.backstage.organizer.kiosk.screens.KioskSetUpScreen
import com.zoho.backstage.organizer.kiosk.screens.KioskSettingScreen
import com.zoho.backstage.organizer.kiosk.screens.PassCodeScreen
import com.zoho.backstage.organizer.kiosk.screens.ScanQRCodeOption
import com.zoho.backstage.organizer.kiosk.screens.SearchTicketOption
import com.zoho.backstage.organizer.kiosk.screens.WalkInOption
import com.zoho.backstage.organizer.kiosk.viewmodel.KioskCheckInViewModel
import com.zoho.backstage.organizer.kiosk.viewmodel.KioskPasscodeViewmodel
import com.zoho.backstage.organizer.kiosk.viewmodel.KioskSettingsViewModel
import com.zoho.backstage.organizer.util.viewModelProviderFactoryOf

@Composable
fun KioskNavGraph(
    eventId: String,
    navController: NavHostController,
    startDestination: String,
) {
    // Because this view model is created outside any destination, it is scoped to the caller's
    // ViewModelStoreOwner, not to a back stack entry. The settings, ticket check-in, QR, search
    // and walk-in screens therefore receive the same instance.
    val settingsViewmodelUseface =
        viewModelProviderFactoryOf { KioskSettingsViewModel(eventId) }
    val settingsViewmodel: KioskSettingsViewModel =
        viewModel(factory = settingsViewmodelUseface)

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        composable(KioskScreens.KioskCheckInScreen.route) {

            // Created inside a destination, this view model is scoped to that back stack entry. It
            // is cleared when the entry is popped, and a new entry gets a fresh one.
            val viewmodelUseface =
                viewModelProviderFactoryOf { KioskCheckInViewModel(eventId) }
            val viewModel: KioskCheckInViewModel =
                viewModel(factory = viewmodelUseface)

            KioskCheckInScreen(navController, viewModel = viewModel)
        }

        // This destination gets no view model here, only eventId.
        composable(KioskScreens.KioskSetUpScreen.route) {
            KioskSetUpScreen(
                navController = navController,
                eventId = eventId
            )
        }

        composable(route = KioskScreens.KioskSettingScreen.route) { backStackEntry ->
            val isKioskEnabled = backStackEntry.arguments?.getString("isKioskEnabled")?.toBoolean() ?: false
            KioskSettingScreen(
                navController = navController,
                viewModel = settingsViewmodel,
                eventId = eventId,
                isKioskEnabled = isKioskEnabled
            )
        }

        composable(KioskScreens.CheckInWithTicketScreen.route) {
            CheckInWithTicketScreen(navController, settingsViewmodel)
        }

        composable(KioskScreens.PassCodeScreen.route) { backStackEntry ->
            val viewmodelUseface =
                viewModelProviderFactoryOf { KioskPasscodeViewmodel(eventId) }
            val viewmodel: KioskPasscodeViewmodel = viewModel(factory = viewmodelUseface)
           // destination stays null when absent and is passed on as null. origin falls back to
           // "UpdatePasscode" instead.
           val destination =  backStackEntry.arguments?.getString("destination")
           val origin = backStackEntry.arguments?.getString("origin") ?: "UpdatePasscode"
            PassCodeScreen(
                navController = navController,
                viewModel = viewmodel,
                destination = destination,
                origin = origin
            )
        }

        composable(KioskScreens.ScanQRCodeOption.route) {
            ScanQRCodeOption(navController, settingsViewmodel)
        }

        composable(KioskScreens.SearchTicketOption.route) {
            SearchTicketOption(navController, settingsViewmodel)
        }

        composable(KioskScreens.WalkInOption.route) {
            WalkInOption(navController, settingsViewmodel)
        }
    }
}
