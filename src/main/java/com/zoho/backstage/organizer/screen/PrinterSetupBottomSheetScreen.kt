/*
 * Shows the printer setup content inside a Material 3 modal bottom sheet and connects its
 * callbacks to navigation. Swiping the sheet away or tapping outside it and the close icon both
 * pop the back stack. Connecting navigates to the connected printers screen and clears the setup
 * screens beneath it.
 */
package com.zoho.backstage.organizer.screen

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavHostController

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.navigation.PrinterSetupRoute
import com.zoho.backstage.organizer.viewModel.printer.PrinterSetupViewModel

@Composable
fun PrinterSetupBottomSheetScreen(navHostController: NavHostController,
                                  printerSetupViewModel: PrinterSetupViewModel,
                                  printerSetupType: Int) {

    val showBottomSheet = remember { mutableStateOf(true) }

        // With skipPartiallyExpanded set to false, the sheet may rest half expanded before it
        // opens fully.
        ModalBottomSheet(
            onDismissRequest = {
                navHostController.popBackStack()
            },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
            containerColor =colorResource(R.color.white),
            content = {
                PrinterSetupOptionsBottomSheetContent(printerSetupType,printerSetupViewModel,
                    onClose = {
                        showBottomSheet.value = false
                        navHostController.popBackStack()
                    },
                    onConnect = {
                        navHostController.navigate(PrinterSetupRoute.ConnectedPrintersScreen.route){
                            // inclusive = true also removes the setup home screen, so pressing
                            // back from the connected printers screen does not return to setup.
                            popUpTo(PrinterSetupRoute.PrinterSetupHomeScreen.route) {
                                inclusive = true
                            }
                            // Prevents a second copy of the connected printers screen when it is
                            // already on top of the stack.
                            launchSingleTop = true
                        }
                    })
            },
        )
}
