/*
 * Exposes printer setup and printer preference storage to callers by forwarding each call to one
 * of two DAOs. Both DAOs come from OrganizerApplication singletons when the repository is
 * constructed. Event preferences and the scanner type go through EODao, and every printer call
 * goes through PrinterDao. Results come back in whatever form the DAO returns: Flow or LiveData
 * for observed data, suspend functions for one-shot reads and writes, and plain blocking functions
 * for some Boolean and preference checks. The only logic added here is the fixed setup-option list
 * and the null filtering in getAllPrintersList.
 */
package com.zoho.backstage.organizer.repository

import androidx.lifecycle.LiveData
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.EventPreference
import com.zoho.backstage.organizer.model.printer.NetworkPrinterEntity
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.printer.PrinterSetupType
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PrinterSetupRepository {
    /**
     * Both fields are read from OrganizerApplication during construction, so its database
     * instances must be initialised before this repository is created.
     */
    private val printerDao: PrinterDao = OrganizerApplication.eODataBase.printerDao()
    private val eoDao: EODao = OrganizerApplication.database

    /**
     * Returns two options in a fixed order: network setup first, then local setup.
     * isNetworkPrinterAvailable goes only into the network entry, and the local entry takes no
     * availability flag.
     */
    fun getPrinterSetupList(
        eventId: String,
        isNetworkPrinterAvailable: Boolean
    ): List<PrinterSetupType> {
        return listOf(
            PrinterSetupType.NetworkPrinterSetup(
                R.drawable.ic_network_printer,
                R.string.label_printer_choose_network_description,
                R.string.label_disabled_to_printer,
                R.string.label_connect_network_printer,
                isNetworkPrinterAvailable
            ),
            PrinterSetupType.LocalPrinterSetup(
                R.drawable.ic_local_printer_mobile,
                R.string.label_printer_choose_local_description
            )
        )
    }

    fun getEventPreference(eventId: String): Flow<EventPreference> {
        // The !! assertion throws NullPointerException if the DAO returns a null Flow, instead of
        // passing null to collectors.
        return eoDao.getEventPreferenceAsFlow(eventId)!!
    }

    suspend fun updateScannerType(eventId: String, scannerType: Int) {
        eoDao.updateScannerType(eventId, scannerType)
    }

    suspend fun updateAllPrintersDefaultAsFalse(eventId: String) {
        printerDao.updateAllPrintersDefaultAsFalse(eventId)
    }

    suspend fun insertSelectedPrinter(selectedPrinterEntity: SelectedPrinterEntity) {
        printerDao.insertSelectedPrinter(selectedPrinterEntity)
    }

    suspend fun insertPrinterPreference(printerPreference: PrinterPreference) {
        printerDao.insertPrinterPreference(printerPreference)
    }

    suspend fun getPrimaryPrinter(eventId: String): SelectedPrinterEntity? {
        return printerDao.getPrimaryPrinter(eventId)
    }

    /**
     * Takes no eventId, so any event scoping has to happen inside the DAO query or in the caller.
     */
    fun otherPrintersList(): LiveData<List<SelectedPrinterEntity?>> {
        return printerDao.otherPrintersList()
    }

    fun getAllPrintersList(eventId: String): Flow<List<SelectedPrinterEntity>> {
        // Removes null rows from each emitted list, so collectors see a non-null list type. For
        // example, an emission of [A, null, B] reaches collectors as [A, B].
        return printerDao.getAllSelectedPrinters(eventId).map { it.filterNotNull() }
    }

    /**
     * This is not a suspend function, so the DAO query runs synchronously on the calling thread
     * and callers must pick that thread.
     */
    fun isPrinterConfiguredBasedOnType(eventId: String, printerType: Int): Boolean {
        return printerDao.isPrinterConfiguredBasedOnType(eventId, printerType)
    }

    fun isPrinterPreferenceAvailable(eventId: String): Boolean {
        return printerDao.isPrinterConfigured(eventId)
    }

    suspend fun deleteSelectedPrinterById(eventId: String, printerId: String) {
        // printerId is passed as the DAO's second argument, even though the DAO method name refers
        // to a type.
        printerDao.deleteSelectedPrinterBasedOnType(eventId, printerId)
    }

    suspend fun insertPrintingSetting(printerSetting: PrinterSetting) {
        printerDao.insertPrintingSetting(printerSetting)
    }

    suspend fun isAutoPrintEnabled(eventId: String): Boolean {
        return printerDao.isAutoPrintEnabled(eventId)
    }

    fun isPrinterSettingAvailable(eventId: String): Boolean {
        return printerDao.isPrinterSettingAvailable(eventId)
    }

    /**
     * printerType comes before eventID here and in the DAO call, so callers must keep that
     * argument order. The return type is non-null.
     */
    suspend fun getPrinterPreferenceByEventIDandType(printerType: Int, eventID: String): PrinterPreference {
        return printerDao.getPrinterPreferenceByEventIDAndType(printerType, eventID)
    }

    /**
     * Returns a nullable preference and runs on the calling thread. Callers have to handle the
     * null case.
     */
    fun getPrinterPreferenceByEventID(eventID: String): PrinterPreference? {
        return printerDao.getPrinterPreferenceByEventID(eventID)
    }

    fun getAllNetworkPrinters(eventId: String): Flow<List<NetworkPrinterEntity>> {
        return printerDao.getAllNetworkPrinters(eventId)
    }

    fun isNetworkPrintersAvailable(eventId: String): Flow<Boolean> {
        return printerDao.isNetworkPrintersAvailable(eventId)
    }

    /**
     * Passes the whole entity through, so the DAO decides which of its fields identify the printer
     * to mark.
     */
    suspend fun markDefaultPrinter(selectedPrinterEntity: SelectedPrinterEntity) {
        printerDao.makeAsDefaultPrinter(selectedPrinterEntity)
    }

    fun getActivePrinterAvailable(eventId: String): Flow<Boolean> {
        return printerDao.getActivePrinterAvailable(eventId)
    }

}
