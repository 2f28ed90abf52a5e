package com.zoho.backstage.organizer.navigation

sealed class PrinterSetupRoute(val route: String) {
    data object PrinterSetupHomeScreen : PrinterSetupRoute("PrinterSetupScreen")

    data object PrinterSetupBottomSheetScreen : PrinterSetupRoute("PrinterSetupBottomSheetScreen")

    object PrinterPreferenceScreen : PrinterSetupRoute("PrinterPreferenceScreen")

    data object LocalPrinterSetupScreen : PrinterSetupRoute("LocalPrinterSetupScreen")

    /**
     * The id takes the place of the {printerId} segment in the path. A null
     * id becomes the text "null".
     */
    object NetworkPrinterSetupScreen : PrinterSetupRoute("NetworkPrinterSetupScreen/{printerId}") {
        fun createRoute(printerId: String? = null) =
            "NetworkPrinterSetupScreen/$printerId"
    }

    object ConnectedPrintersScreen : PrinterSetupRoute("ConnectedPrintersScreen") {
        /**
         * With the default, this gives "ConnectedPrintersScreen/0". A null reloadId gives
         * "ConnectedPrintersScreen/null".
         */
        fun createRoute(reloadId: Int? = 0) = "ConnectedPrintersScreen/$reloadId"
    }
}
