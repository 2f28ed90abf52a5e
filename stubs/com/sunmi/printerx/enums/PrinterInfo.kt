// Stand-in for com.sunmi.printerx.enums.PrinterInfo of the Sunmi printer SDK (not served).
package com.sunmi.printerx.enums

enum class PrinterInfo {
    NAME
}
