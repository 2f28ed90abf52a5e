/*
 * Keeps one shared handle to the device's built-in printer from the Sunmi printer SDK and reports
 * whether printing or in-built scanning is available. It prints bitmaps through the SDK canvas and
 * records the built-in printer and scanner for an event in the local databases. initialize must
 * succeed first, because its listener stores the default printer and sets the flag that
 * printBitmap and addSunmiPrinterToDb check through hasPrinterCapability. destroy clears that
 * state, so later print calls report false until initialize succeeds again.
 */
package com.zoho.backstage.organizer.printer

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.sunmi.printerx.PrinterSdk
import com.sunmi.printerx.PrinterSdk.Printer
import com.sunmi.printerx.PrinterSdk.PrinterListen
import com.sunmi.printerx.SdkException
import com.sunmi.printerx.api.PrintResult
import com.sunmi.printerx.enums.PrinterInfo
import com.sunmi.printerx.style.BaseStyle
import com.sunmi.printerx.style.BitmapStyle
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.ScannerOptionsType
import com.zoho.backstage.organizer.model.printer.PrinterMode
import com.zoho.backstage.organizer.model.printer.PrinterModeOfConnection
import com.zoho.backstage.organizer.model.printer.PrinterOption
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SunmiPrinterManager {
    companion object {
        const val SUNMI = "SUNMI"
        /**
         * Build.DEVICE is matched as a substring of this one string, so any device code found
         * anywhere inside it counts, including part of a listed code.
         */
        const val SUNMI_SCANNERS = "L2H, L2s_PRO, L2s, V2s_PLUS, V2s, V2_PRO"

        /**
         * Volatile makes a published instance visible to other threads, which lets the unlocked
         * first check in getInstance skip the lock.
         */
        @Volatile
        private var INSTANCE: SunmiPrinterManager? = null

        fun getInstance(): SunmiPrinterManager {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
                INSTANCE ?: SunmiPrinterManager().also { instance ->
                    INSTANCE = instance
                }
            }
        }
    }

    /**
     * Set only by the default-printer callback in initialize and cleared only by destroy.
     */
    private var printer: Printer? = null
    private var isInitialized = false

    /**
     * Initialize Sunmi printer service
     */
    fun initialize(context: Context, onInitialized: (Boolean) -> Unit = {}) {
        try {
            PrinterSdk.getInstance().getPrinter(context, object : PrinterListen {
                override fun onPrinters(printerList: MutableList<Printer>?) {}

                // Only the default printer is used and the printer list is ignored. If the SDK
                // never delivers a default printer, onInitialized is never called.
                override fun onDefPrinter(printer: Printer) {
                    this@SunmiPrinterManager.printer = printer
                    isInitialized = true
                    onInitialized(true)
                }
            })
        } catch (e: SdkException) {
            // Only SdkException is caught, and the failure reports false without touching any
            // stored printer state.
            e.printStackTrace()
            onInitialized(false)
        }
    }

    /**
     * Check if Sunmi printer is available on this device
     */
    fun hasPrinterCapability(): Boolean {
        return isInitialized && printer != null
    }

    fun hasScannerCapability(): Boolean {
        // Both checks ignore case, so a device code of "v2s" matches the listed "V2s".
        if (Build.MANUFACTURER.equals(SUNMI, true) && SUNMI_SCANNERS.contains(
                Build.DEVICE,
                ignoreCase = true
            )
        ) {
            return true
        } else {
            // A device not on the list still counts as having a scanner once the built-in printer
            // has been found.
            return hasPrinterCapability()
        }
    }

    /**
     * Print a bitmap
     */
    suspend fun printBitmap(
        bitmap: Bitmap,
        widthInMilimeter: Int = 60,
        heightInMilimeter: Int = 60,
        onComplete: (Boolean) -> Unit
    ) {
        // For early failures, onComplete runs on the main dispatcher. After printCanvas it runs
        // from the SDK result callback.
        withContext(Dispatchers.Main) {
            if (!hasPrinterCapability()) {
                onComplete(false)
                return@withContext
            }

            try {
                val canvasApi = printer?.canvasApi()
                if (canvasApi != null) {
                    // The canvas is sized in millimetres from the parameters, 60 by 60 by default.
                    canvasApi.initCanvas(
                        BaseStyle.getStyle()
                            .setWidth(widthInMilimeter)
                            .setHeight(heightInMilimeter)
                    )

                    canvasApi.renderBitmap(bitmap, BitmapStyle.getStyle())

                    // Prints one copy. Result code 0 reports success, any other code reports
                    // false, and the message is ignored.
                    canvasApi.printCanvas(
                        1,
                        object : PrintResult() {
                            override fun onResult(resultCode: Int, resultMsg: String?) {
                                if (resultCode == 0) {
                                    onComplete(true)
                                } else {
                                    onComplete(false)
                                }
                            }
                        }
                    )
                } else {
                    onComplete(false)
                }
            } catch (e: SdkException) {
                e.printStackTrace()
                onComplete(false)
            }
        }
    }

    /**
     * Clean up resources
     */
    fun destroy() {
        // Local state is cleared before the SDK is released, so hasPrinterCapability returns false
        // at once.
        printer = null
        isInitialized = false
        PrinterSdk.getInstance().destroy()
    }

    suspend fun addSunmiScannerToDb(eventId : String){
        val database = OrganizerApplication.database
        val scannerType = database.getScannerType(eventId)
        // A scanner type is stored only when none is set, with null or -1 meaning unset, so an
        // existing choice is kept.
        if (scannerType == null || scannerType == -1) {
            database.updateScannerType(
                eventId,
                ScannerOptionsType.SUNMI_IN_BUILT_SCANNER.value
            )
        }
    }


    fun addSunmiPrinterToDb(eventId: String, portalId: String) {

          if (hasPrinterCapability()) {
              // The work runs in a fresh IO scope and the method returns at once, so the caller
              // can neither wait for nor cancel it.
              CoroutineScope(Dispatchers.IO).launch {
                  val name = printer?.queryApi()?.getInfo(PrinterInfo.NAME) ?: PrinterType.SUNMI.printerName
                  val printerDao = OrganizerApplication.eODataBase.printerDao()
                  val primaryPrinterType = printerDao.getPrimaryPrinter(eventId)?.printerType
                  val isSelectedPrinterAlreadyAvailable = primaryPrinterType == PrinterType.SUNMI.type
                  // The Sunmi entry becomes primary only when the event has no primary printer or
                  // the primary is already Sunmi. For example, another printer type as primary
                  // makes it non-primary.
                  val isPrimaryPrinterAvailable = primaryPrinterType == null || isSelectedPrinterAlreadyAvailable
                  // The key is the event id plus the Sunmi id, so repeated calls for one event
                  // produce the same key.
                  val selectedPrinter = SelectedPrinterEntity(eventId + PrinterType.SUNMI.id, eventId, portalId, name, PrinterType.SUNMI.type, PrinterModeOfConnection.IN_BUILT.value, isPrimaryPrinterAvailable, false, null)
                  printerDao.insertSelectedPrinter(selectedPrinter)
                  EventService.updateShowPrinterSetupPopUp(true)

                  addSunmiScannerToDb(eventId)

                  // Defaults are inserted only when missing, so existing preferences and settings
                  // stay as they are.
                  if (printerDao.getPrinterPreferenceByEventID(eventId) == null){
                      val printerPreference = PrinterPreference(eventId, PrinterMode.AUTOMATIC.mode, PrinterOption.ROUND_ROBIN.value, null, PrinterType.SUNMI.type)
                      printerDao.insertPrinterPreference(printerPreference)
                  }

                  if (!printerDao.isPrinterSettingAvailable(eventId)){
                      val printerSetting = PrinterSetting(eventId, true, false, false)
                      printerDao.insertPrintingSetting(printerSetting)
                  }
              }
          } else if(hasScannerCapability()) {
              CoroutineScope(Dispatchers.IO).launch {
                  // Without a printer, the scanner type is overwritten even when one is already
                  // set, unlike addSunmiScannerToDb.
                  OrganizerApplication.database.updateScannerType(eventId, ScannerOptionsType.SUNMI_IN_BUILT_SCANNER.value)
              }
          }
    }
}
