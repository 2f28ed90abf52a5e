/*
 * Holds the print device that comes back when a device registers for printing.
 */
package com.zoho.backstage.organizer.printer

data class RegisterDeviceForPrinterResponse(
    val printDevice : PrintDevice
)
