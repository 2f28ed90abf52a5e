/*
 * Lists printer resolutions with their dots-per-inch value; only 203 is defined.
 */
package com.zoho.backstage.organizer.printer

enum class PrinterDPI(val value:Float){
    DPI_203(value = 203f)
}
