// Stand-in for com.sunmi.printerx.api.QueryApi of the Sunmi printer SDK (not served): answers the
// printer's name.
package com.sunmi.printerx.api

import com.sunmi.printerx.PrinterSdk
import com.sunmi.printerx.enums.PrinterInfo

class QueryApi internal constructor(private val printer: PrinterSdk.Printer) {
    fun getInfo(info: PrinterInfo): String = when (info) {
        PrinterInfo.NAME -> printer.name
    }
}
