/*
 * Declares Room queries that store and read per-event printer data: selected printers, network
 * printers, printing settings, print preferences and pending print history. Most calls are scoped
 * by an event id. Flow and LiveData reads re-emit when their tables change, while plain
 * non-suspend calls block the calling thread. makeAsDefaultPrinter keeps the default flag
 * consistent by clearing it and then setting it inside one transaction. Pending history is saved
 * with replace semantics and marked synced in batches of ids.
 */
package com.zoho.backstage.organizer.model.printer

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zoho.backstage.organizer.printer.PendingPrintHistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PrinterDao {

    /**
     * Blocking, non-suspend read, so Room rejects it on the main thread unless the database allows
     * that. It returns null when nothing matches.
     */
    @Transaction
    @Query(PRIMARY_PRINTER)
    fun getPrimaryPrinter(eventId: String): SelectedPrinterEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSelectedPrinter(selectedPrinter: SelectedPrinterEntity)

    /**
     * Uses Room's default ABORT strategy, so an id already in the table makes the insert throw.
     * Clear the event with deleteNetworkPrinters before refreshing its list.
     */
    @Insert
    fun insertNetworkPrinters(networkPrinters: List<NetworkPrinterEntity>)

    /**
     * Removes only this event's network printers and leaves rows of other events untouched.
     */
    @Query("DELETE FROM ${PrinterConstants.NETWORK_PRINTERS_TABLE} WHERE ${PrinterConstants.NETWORK_PRINTER_EVENT_ID} = :eventId")
    fun deleteNetworkPrinters(eventId: String)

    /**
     * Re-emits whenever the network printers table changes, so collectors see inserts and deletes
     * without re-querying.
     */
    @Query(ALL_NETWORK_PRINTERS)
    fun getAllNetworkPrinters(eventID: String): Flow<List<NetworkPrinterEntity>>

    /**
     * eventId is the primary key and the default ABORT strategy applies, so a second setting for
     * the same event throws unless its row was deleted first.
     */
    @Insert
    suspend fun insertPrintingSetting(printerSetting: PrinterSetting)

    /**
     * Deletes the event's row from the printer settings table, which lets insertPrintingSetting
     * succeed again for that event.
     */
    @Query("DELETE FROM  ${PrinterConstants.PRINTER_SETTINGS_TABLE_NAME} WHERE ${PrinterConstants.PRINTER_EVENT_ID} = :eventID")
    suspend fun deletePrinterPreferenceByEventID(eventID: String)

    @Query(GET_PRINTING_SETTING)
    fun getPrintingSettingByEventID(eventID: String): PrinterSetting?

    @Query("SELECT * FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE}  WHERE ${PrinterConstants.SELECTED_PRINTER_EVENT_ID} = :eventId")
    fun getAllSelectedPrinters(eventId: String): Flow<List<SelectedPrinterEntity?>>

    @Query(GET_NETWORK_PRINTERS_LIST)
    fun getNetworkPrinterList(eventID: String): List<NetworkPrinterEntity?>

    /**
     * Looks up by primary key alone, across all events.
     */
    @Query(GET_NETWORK_PRINTER_BY_ID)
    suspend fun getNetworkPrinterById(id:String): NetworkPrinterEntity

    @Query(GET_ALL_PENDING_PRINT_HISTORY)
    suspend fun getAllPendingPrintHistory(): List<PendingPrintHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPendingPrintHistory(printHistories: List<PendingPrintHistoryEntity>)

    /**
     * A clashing key replaces the stored row instead of failing, so saving the same history entry
     * again is harmless.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPendingPrintHistory(printHistory: PendingPrintHistoryEntity)

    /**
     * Updates every listed id in one statement; ids not present are ignored.
     */
    @Query("UPDATE ${PrinterConstants.PENDING_HISTORY} SET ${PrinterConstants.PENDING_PRINT_IS_SYNCED} = :isSynced WHERE id IN (:ids)")
    suspend fun updatePendingPrintHistoryStatusBatch(ids: List<String>, isSynced: Boolean)

    /**
     * Blocking Boolean read that must run off the main thread under Room's defaults.
     */
    @Query(IS_AUTO_PRINT_ENABLED)
    fun isAutoPrintEnabled(eventId: String): Boolean

    /**
     * Matches by printer id only, so a row with that id is removed whatever its event.
     */
    @Query("DELETE FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE} WHERE ${PrinterConstants.SELECTED_PRINTER_ID} = :id")
    suspend fun deleteSelectedPrinterById(id: String)

    @Query(ON_PRINT_SUCCESS)
    suspend fun deleteSyncedPendingPrintHistory()

    /**
     * Emits a new value whenever a queried table changes, so observers follow availability live.
     */
    @Query(value = ACTIVE_PRINTER_AVAILABLE)
    fun getActivePrinterAvailable(eventID: String): Flow<Boolean>

    /**
     * eventID is this table's primary key, so inserting for an event that already has a preference
     * overwrites it and leaves one row per event.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrinterPreference(printerPreference: PrinterPreference)

    @Query(GET_PRINTER_PREFERENCE)
    fun getPrinterPreferenceByEventID(eventID: String): PrinterPreference?

    @Query("DELETE FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE} WHERE ${PrinterConstants.SELECTED_PRINTER_EVENT_ID} = :eventId AND  ${PrinterConstants.SELECTED_PRINTER_ID} = :printerId")
    suspend fun deleteSelectedPrinterBasedOnType(eventId: String,printerId:String)

    @Query(IS_PRINTER_CONFIGURED_BASED_ON_TYPE)
    fun isPrinterConfiguredBasedOnType(eventId:String,printerType:Int): Boolean

    /**
     * Takes the type first and the event second, the reverse of isPrinterConfiguredBasedOnType.
     */
    @Query(GET_PRINTER_PREFERENCE_BASED_ON_TYPE)
    suspend fun getPrinterPreferenceByEventIDAndType(printerType: Int,eventID: String): PrinterPreference

    /**
     * Appends a filter on the default flag to the shared query, so only the default printer of
     * that type is returned, or null if none is marked.
     */
    @Query("$GET_SELECTED_PRINTER_BY_EVENT_ID_AND_TYPE AND ${PrinterConstants.SELECTED_PRINTER_IS_DEFAULT} = ${SelectedPrinterEntity.IS_DEFAULT_VALUE} ")
    suspend fun getSelectedPrinterByEventIdAndType(eventId: String,printerType:Int): SelectedPrinterEntity?

    @Query("UPDATE ${PrinterConstants.SELECTED_PRINTERS_TABLE} SET ${PrinterConstants.SELECTED_PRINTER_IS_DEFAULT} = :isDefault WHERE ${PrinterConstants.SELECTED_PRINTER_ID} = :id")
    suspend fun updatePrinterDefault(isDefault: Int, id: String)

    /**
     * Appends the event filter to the shared update, so only this event's printers lose their
     * default flag.
     */
    @Query("$UPDATE_ALL_PRINTER_DEFAULT_AS_FALSE WHERE ${PrinterConstants.SELECTED_PRINTER_EVENT_ID} = :eventId")
    suspend fun updateAllPrintersDefaultAsFalse(eventId: String)

    // Clears the default flag for every printer of the event, then marks the given one as default.
    @Transaction
    suspend fun makeAsDefaultPrinter(selectedPrinterEntity: SelectedPrinterEntity) {
        // Clearing must run first, because running it after the next update would reset the
        // printer just chosen.
        updateAllPrintersDefaultAsFalse(selectedPrinterEntity.eventId)
        // Example: printers A (default) and B share an event, and B is passed in. Both are
        // cleared, then B is set to 1. The transaction rolls back the clearing if this update
        // fails.
        updatePrinterDefault(1, selectedPrinterEntity.id)
    }

    /**
     * Changes only the autoPrint column of the event's settings row. If no row exists, nothing
     * matches and no row is created.
     */
    @Query("UPDATE ${PrinterConstants.PRINTER_SETTINGS_TABLE_NAME} SET ${PrinterConstants.PRINTER_AUTO_PRINT_ENABLED} = :autoPrint WHERE ${PrinterConstants.PRINTER_EVENT_ID} = :eventID")
    fun updateAutomaticPrintingSetting(autoPrint: Boolean, eventID: String)

    /**
     * Changes only the silent flag; the row's other flags stay as they were.
     */
    @Query("UPDATE ${PrinterConstants.PRINTER_SETTINGS_TABLE_NAME} SET ${PrinterConstants.PRINTER_SILENT_PRINT_ENABLED} = :silentPrint WHERE ${PrinterConstants.PRINTER_EVENT_ID} = :eventID")
    fun updateSilentPrintingSetting(silentPrint: Boolean, eventID: String)

    /**
     * Writes both flags in one statement against the preference table, matched by event id.
     */
    @Query("UPDATE ${PrinterConstants.PRINTER_PREFERENCE_TABLE} SET ${PrinterConstants.PRINTER_SILENT_PRINT_ENABLED} = :silentPrint, ${PrinterConstants.PRINTER_AUTO_PRINT_ENABLED} = :autoPrint WHERE ${PrinterConstants.PRINTER_EVENT_ID} = :eventID")
    fun updatePrinterPreference(silentPrint: Boolean, autoPrint: Boolean, eventID: String)

    @Query(IS_PRINTER_SETTING_AVAILABLE)
    fun isPrinterSettingAvailable(eventId: String):Boolean

    /**
     * Takes no event id, so no event filter comes through a parameter. LiveData re-runs the query
     * when the table changes while observed.
     */
    @Query(ALL_OTHER_PRINTERS)
    fun otherPrintersList() : LiveData<List<SelectedPrinterEntity?>>

    /**
     * Re-emits on table changes, so a collector sees network printers appear or disappear for the
     * event.
     */
    @Query(IS_NETWORK_PRINTERS_AVAILABLE)
    fun isNetworkPrintersAvailable(eventID: String) : Flow<Boolean>


    @Query(IS_PRINTER_CONFIGURED)
    fun isPrinterConfigured(eventId: String): Boolean

    /**
     * Like the other Boolean reads here, a blocking call that must run off the main thread.
     */
    @Query(IS_SILENT_PRINT_ENABLED)
    fun silentPrintEnabled(eventId: String): Boolean

}
