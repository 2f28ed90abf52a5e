/*
 * Closed set of two printer setup variants, so a `when` over them needs no else branch.
 */
package com.zoho.backstage.organizer.model.printer

sealed class PrinterSetupType {
    data class LocalPrinterSetup(val printerImage: Int, val connectedSubtitle: Int) :
        PrinterSetupType()

    /**
     * Only this variant can be turned off, through isPrinterSetupEnabled.
     */
    data class NetworkPrinterSetup(
        val printerImage: Int,
        val connectedSubtitle: Int,
        val disabledSubtitle: Int,
        val buttonText: Int,
        val isPrinterSetupEnabled: Boolean
    ) :
        PrinterSetupType()
}
