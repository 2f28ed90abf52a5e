/*
 * Kiosk navigation destinations as a closed set of route strings; six are fixed, while settings
 * and passcode routes hold argument placeholders and build concrete routes through createRoute.
 */
package com.zoho.backstage.organizer.kiosk.navigation

sealed class KioskScreens(val route: String) {

    data object KioskSetUpScreen : KioskScreens("KioskSetUpScreen")

    data object KioskCheckInScreen : KioskScreens("KioskCheckInScreen")

    data object CheckInWithTicketScreen : KioskScreens("CheckInWithTicketScreen")

    data object SearchTicketOption : KioskScreens("SearchTicketOption")

    data object WalkInOption : KioskScreens("WalkInOption")

    data object ScanQRCodeOption : KioskScreens("ScanQRCodeOption")

    data object KioskSettingScreen :
        KioskScreens(route = "KioskSettingScreen?isKioskEnabled={isKioskEnabled}") {
        fun createRoute(isKioskEnabled: Boolean): String {
            // Fills the query placeholder, so true gives KioskSettingScreen?isKioskEnabled=true.
            return "KioskSettingScreen?isKioskEnabled=$isKioskEnabled"
        }
    }

    data object PassCodeScreen : KioskScreens(route = "PassCodeScreen/{destination}?origin={origin}") {
        fun createRoute(destination: String, origin: String): String {
            // Values are inserted as given, so destination "a" and origin "b" give
            // PassCodeScreen/a?origin=b.
            return "PassCodeScreen/$destination?origin=$origin"
        }
    }

}
