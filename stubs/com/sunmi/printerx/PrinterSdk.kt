// Stand-in for com.sunmi.printerx.PrinterSdk of the Sunmi printer SDK (not served; a device). There
// is no built-in printer unless the system property "sunmi.printer" names one; then that printer is
// reported as the default one. A printed canvas is kept in PrinterSdk.printedBitmaps.
package com.sunmi.printerx

import android.content.Context
import android.graphics.Bitmap
import com.sunmi.printerx.api.CanvasApi
import com.sunmi.printerx.api.QueryApi

class PrinterSdk private constructor() {

    interface PrinterListen {
        fun onPrinters(printers: MutableList<Printer>?)
        fun onDefPrinter(printer: Printer)
    }

    class Printer internal constructor(val name: String) {
        private val canvasApi = CanvasApi(this)
        private val queryApi = QueryApi(this)

        fun canvasApi(): CanvasApi? = canvasApi

        fun queryApi(): QueryApi? = queryApi
    }

    private var printer: Printer? = null

    /**
     * Reports the printers to listen: an empty list when there is none, else the one printer,
     * which is also the default.
     */
    @Throws(SdkException::class)
    fun getPrinter(context: Context, listen: PrinterListen) {
        val name = System.getProperty(PRINTER_PROPERTY)?.takeIf { it.isNotBlank() }
        if (name == null) {
            printer = null
            listen.onPrinters(mutableListOf())
            return
        }
        val found = printer?.takeIf { it.name == name } ?: Printer(name)
        printer = found
        listen.onPrinters(mutableListOf(found))
        listen.onDefPrinter(found)
    }

    fun destroy() {
        printer = null
    }

    companion object {
        /**
         * System property that names the built-in printer; absent means the device has none.
         */
        const val PRINTER_PROPERTY = "sunmi.printer"

        private val instance = PrinterSdk()

        /**
         * Every canvas printed, in print order, one bitmap per copy.
         */
        @JvmField
        val printedBitmaps: MutableList<Bitmap> = mutableListOf()

        @JvmStatic
        fun getInstance(): PrinterSdk = instance
    }
}
