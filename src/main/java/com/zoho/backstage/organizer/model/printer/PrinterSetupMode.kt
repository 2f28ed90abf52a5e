/*
 * Distinguishes network printers from local ones and carries no stored integer code.
 */
package com.zoho.backstage.organizer.model.printer

enum class PrinterSetupMode {
    NETWORK_PRINTER,
    LOCAL_PRINTER;
}
