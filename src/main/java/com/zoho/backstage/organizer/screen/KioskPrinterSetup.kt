/*
 * Registers a kiosk printer for the view model's event and then starts the network printer
 * scheduler. The printer is stored over WiFi as the default, with polling off and no badge
 * selected.
 */
package com.zoho.backstage.organizer.screen

import com.zoho.backstage.organizer.NetworkPrinterScheduler
import com.zoho.backstage.organizer.model.printer.PrinterModeOfConnection
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import com.zoho.backstage.organizer.viewModel.printer.PrinterSetupViewModel

suspend fun addKioskPrinter(viewModel: PrinterSetupViewModel) {
    viewModel.insertSelectedPrinter(
        SelectedPrinterEntity(
            id = viewModel.eventId + PrinterType.BACKSTAGE_KIOSK.id,
            eventId = viewModel.eventId,
            portalId = viewModel.portalId.toString(),
            printerName = PrinterType.BACKSTAGE_KIOSK.printerName,
            printerType = PrinterType.BACKSTAGE_KIOSK.type,
            connectionType = PrinterModeOfConnection.WIFI.value,
            isDefault = true,
            isPollingEnabled = false,
            selectedBadge = null
        )
    )

    // The scheduler starts only after the suspend insert returns, so the kiosk row is already
    // stored at that point.
    NetworkPrinterScheduler.start()
}
