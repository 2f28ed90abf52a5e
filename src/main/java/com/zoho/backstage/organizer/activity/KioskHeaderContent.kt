/*
 * Compose header for the kiosk scanner that sends its close button to the activity's back handling
 * and its camera-switch button to the activity.
 */
package com.zoho.backstage.organizer.activity

import androidx.compose.runtime.Composable
import com.zoho.backstage.organizer.ui.components.KioskScannerHeaderBar

internal class KioskHeaderContent(private val activity: AttendeeBarcodeScannerActivity) {
    @Composable
    fun invoke() {
            // initiateScan is called after switchCamera, so a new scan starts once the camera has
            // been switched.
            KioskScannerHeaderBar(
                onCloseClick = {
                    activity.onBackPressed()
                },
                onCameraSwitchClick = {
                    activity.switchCamera()
                    activity.initiateScan()
                }
            )
    }
}
