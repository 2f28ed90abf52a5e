/*
 * Builds the printer setup navigation graph. It opens on the connected-printers list when a
 * printer preference already exists, and on the setup home otherwise. Choosing local or network
 * setup leads either to a bottom-sheet dialog or to the network setup screen. A remembered mode
 * integer is set just before each navigation to that dialog, and the dialog reads it to know which
 * mode to show. Network availability and the selected printers are collected from view model flows
 * as state, so the graph recomposes when either changes.
 */
package com.zoho.backstage.organizer.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.zoho.backstage.organizer.apiManager.PrinterApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.printer.PrinterSetupMode
import com.zoho.backstage.organizer.model.printer.PrinterSetupType
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.screen.ConnectedPrintersMainScreen
import com.zoho.backstage.organizer.screen.NetworkPrinterSetupScreen
import com.zoho.backstage.organizer.screen.PrinterSetupBottomSheetScreen
import com.zoho.backstage.organizer.screen.PrinterSetupHomeScreen
import com.zoho.backstage.organizer.viewModel.printer.PrinterSetupViewModel

@Composable
fun PrinterSetupNavigation(
    navController: NavHostController, printerSetupViewModel: PrinterSetupViewModel
) {
    // Holds a PrinterSetupMode ordinal rather than the enum itself. Every route that opens the
    // bottom sheet writes it first.
    val setupMode = remember {
        mutableIntStateOf(
            PrinterSetupMode.LOCAL_PRINTER.ordinal
        )
    }
    // Starts as false until the flow emits, so the first composition treats network printers as
    // unavailable.
    val isNetworkPrinterAvailable =
        printerSetupViewModel.isNetworkPrintersAvailable().collectAsState(false).value

    val selectedPrinters =
        printerSetupViewModel.allSelectedPrinters.collectAsState().value

    // Null when nothing is selected or no selected printer is flagged default; if several are
    // flagged, only the first one counts.
    val defaultPrinter = selectedPrinters?.firstOrNull { it.isDefault }


    // The start destination is chosen from whether a printer preference already exists.
    NavHost(
        navController = navController,
        startDestination = if(printerSetupViewModel.isPrinterPreferenceAvailable()) PrinterSetupRoute.ConnectedPrintersScreen.route else PrinterSetupRoute.PrinterSetupHomeScreen.route
    ) {

        composable(PrinterSetupRoute.PrinterSetupHomeScreen.route) {
            val setupTypes =
                printerSetupViewModel.getPrinterSetupTypes(isNetworkPrinterAvailable)
            PrinterSetupHomeScreen(navController,
                setupTypes,
                onPrinterSetupClick = { setupType ->
                    when (setupType) {
                        is PrinterSetupType.LocalPrinterSetup -> {
                            setupMode.value = PrinterSetupMode.LOCAL_PRINTER.ordinal
                            navController.navigate(PrinterSetupRoute.PrinterSetupBottomSheetScreen.route)
                        }

                        is PrinterSetupType.NetworkPrinterSetup -> {
                            // With no network printers available, network setup opens the bottom
                            // sheet in network mode instead of the setup screen.
                            if (!isNetworkPrinterAvailable) {
                                setupMode.value = PrinterSetupMode.NETWORK_PRINTER.ordinal
                                navController.navigate(PrinterSetupRoute.PrinterSetupBottomSheetScreen.route)
                            } else {
                                // Removes the home screen from the back stack, so back does not
                                // return to it; launchSingleTop avoids stacking a second copy of
                                // the network screen.
                                navController.navigate(PrinterSetupRoute.NetworkPrinterSetupScreen.route) {
                                    popUpTo(PrinterSetupRoute.PrinterSetupHomeScreen.route) {
                                        inclusive = true
                                    }
                                    launchSingleTop = true
                                }
                            }
                        }
                    }
                })
        }

        composable(PrinterSetupRoute.LocalPrinterSetupScreen.route) {
            // Draws nothing itself: it only sets local mode and forwards to the bottom sheet, once
            // per entry into composition.
            LaunchedEffect(Unit) {
                setupMode.value = PrinterSetupMode.LOCAL_PRINTER.ordinal
                navController.navigate(PrinterSetupRoute.PrinterSetupBottomSheetScreen.route)
            }
        }

        composable(PrinterSetupRoute.NetworkPrinterSetupScreen.route) {
            // For example, with no network printers and a default printer of local type, the
            // bottom sheet opens in network mode. In every other case the network setup screen is
            // shown.
            if (!isNetworkPrinterAvailable && defaultPrinter != null && defaultPrinter.printerType == PrinterType.LOCAL_PRINTER.type) {
                LaunchedEffect(Unit) {
                    setupMode.value = PrinterSetupMode.NETWORK_PRINTER.ordinal
                    navController.navigate(PrinterSetupRoute.PrinterSetupBottomSheetScreen.route)
                }
            } else {
                // This branch requires a current event and throws if EventService returns null.
                val event = EventService.getEvent()!!
                PrinterApiManager.getNetworkPrintersAndMigrate(event)
                NetworkPrinterSetupScreen(navController, printerSetupViewModel)
            }
        }

        composable(PrinterSetupRoute.ConnectedPrintersScreen.route) {
            ConnectedPrintersMainScreen(navController, printerSetupViewModel)
        }

        // Shown as a dialog over the previous destination. It takes setupMode's value at
        // composition, which is why callers set the mode before they navigate here.
        dialog(PrinterSetupRoute.PrinterSetupBottomSheetScreen.route) {
            PrinterSetupBottomSheetScreen(
                navController,
                printerSetupViewModel,
                setupMode.value
            )
        }
    }
}
