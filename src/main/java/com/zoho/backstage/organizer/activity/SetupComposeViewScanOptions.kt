/*
 * Shows the scan option sheet, seeded with the activity's current mode and resolution. On save, it
 * hides the sheet and stores both choices on the activity and in EventService. It then publishes a
 * new resolution strategy and raises the recompose flag.
 */
package com.zoho.backstage.organizer.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.screen.checkin.scanner.ScanOptionScreen
import kotlinx.coroutines.flow.update

internal class SetupComposeViewScanOptions(private val activity: AttendeeBarcodeScannerActivity) {
    @Composable
    fun invoke(columnScope: ColumnScope) {
            // The strategy is computed from selectedResolution after that field is assigned, so it
            // reflects the resolution just saved. The mode string is converted back through
            // getScanTypeMode before it is stored.
            ScanOptionScreen(
                initialOption = activity.scanTypeToString(activity.selectedMode),
                initialResolution = activity.selectedResolution,
                onSave = { mode, resolution ->
                    activity.showScanOptionSheet.update { false }
                    activity.selectedMode = activity.getScanTypeMode(mode)
                    activity.selectedResolution = resolution
                    EventService.setScanMode(mode)
                    EventService.setScanResolution(resolution)
                    activity.resolutionStrategyFlow.update { activity.getResolutionStrategyMode(activity.selectedResolution) }
                    activity.shouldRecomposeFlow.update { true }
                }
            )

    }
}
