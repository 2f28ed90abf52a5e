/*
 * Builds the printer query texts from table and column names at compile time. Each query constant
 * is a const string template over the names above it, so renaming a column constant changes every
 * query that interpolates it. Five names exist both at top level and in PrinterConstants, and the
 * object's copies refer to the top-level ones, so each pair holds one value.
 */
package com.zoho.backstage.organizer.model.printer

/*
 * Table and column names of the printer tables, and the printer DAO's queries. The names are the
 * ones of the database schema (EODatabase_Impl).
 */
const val PRINTER_PREFERENCE_TABLE = "ZEPrinterPreference"
/**
 * Spelled eventID, while the network and selected printer constants use eventId; SQLite matches
 * column names without regard to case, so both forms reach the same column.
 */
const val PRINTER_EVENT_ID = "eventID"
const val PRINTER_MODE = "printMode"
const val PRINT_OPTION = "printOption"
const val PRINTER_ID = "printerID"
const val PRINTER_PRINT_TYPE = "printType"
const val PRINTER_SETTINGS_TABLE_NAME = "ZEPrintingSetting"
const val PRINTER_AUTO_PRINT_ENABLED = "autoPrint"
const val PRINTER_SILENT_PRINT_ENABLED = "silentPrint"
const val SHOW_BADGE_PREVIEW = "showBadgePreview"

/**
 * Names used through the object, plus the table and column names that the top-level constants do
 * not cover.
 */
object PrinterConstants {
    const val PRINTER_PREFERENCE_TABLE = com.zoho.backstage.organizer.model.printer.PRINTER_PREFERENCE_TABLE
    const val PRINTER_EVENT_ID = com.zoho.backstage.organizer.model.printer.PRINTER_EVENT_ID
    const val PRINTER_SETTINGS_TABLE_NAME = com.zoho.backstage.organizer.model.printer.PRINTER_SETTINGS_TABLE_NAME
    const val PRINTER_AUTO_PRINT_ENABLED = com.zoho.backstage.organizer.model.printer.PRINTER_AUTO_PRINT_ENABLED
    const val PRINTER_SILENT_PRINT_ENABLED = com.zoho.backstage.organizer.model.printer.PRINTER_SILENT_PRINT_ENABLED

    const val NETWORK_PRINTERS_TABLE = "ZENetworkPrinter"
    const val NETWORK_PRINTER_EVENT_ID = "eventId"
    /**
     * Holds the PrinterStatus name as text, which ACTIVE_PRINTER_AVAILABLE compares with 'ACTIVE'.
     */
    const val NETWORK_PRINTER_STATUS = "status"

    const val SELECTED_PRINTERS_TABLE = "ZESelectedPrinter"
    const val SELECTED_PRINTER_ID = "id"
    const val SELECTED_PRINTER_EVENT_ID = "eventId"
    const val SELECTED_PRINTER_TYPE = "printerType"
    /**
     * Stored as 1 or 0; PRIMARY_PRINTER and ALL_OTHER_PRINTERS select on it.
     */
    const val SELECTED_PRINTER_IS_DEFAULT = "isDefault"

    const val PENDING_HISTORY = "ZPendingPrintHistory"
    /**
     * Stored as 0 or 1; the pending history queries split rows on it.
     */
    const val PENDING_PRINT_IS_SYNCED = "isSynced"
}

// The default printer of the event.
const val PRIMARY_PRINTER = "SELECT * FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE} WHERE ${PrinterConstants.SELECTED_PRINTER_EVENT_ID} = :eventId AND ${PrinterConstants.SELECTED_PRINTER_IS_DEFAULT} = 1 LIMIT 1"
const val ALL_NETWORK_PRINTERS = "SELECT * FROM ${PrinterConstants.NETWORK_PRINTERS_TABLE} WHERE ${PrinterConstants.NETWORK_PRINTER_EVENT_ID} = :eventID"
/**
 * Same text as ALL_NETWORK_PRINTERS under a second name.
 */
const val GET_NETWORK_PRINTERS_LIST = ALL_NETWORK_PRINTERS
/**
 * Matches by id alone, across every event.
 */
const val GET_NETWORK_PRINTER_BY_ID = "SELECT * FROM ${PrinterConstants.NETWORK_PRINTERS_TABLE} WHERE id = :id"
const val GET_PRINTING_SETTING = "SELECT * FROM $PRINTER_SETTINGS_TABLE_NAME WHERE $PRINTER_EVENT_ID = :eventID"
const val GET_PRINTER_PREFERENCE = "SELECT * FROM $PRINTER_PREFERENCE_TABLE WHERE $PRINTER_EVENT_ID = :eventID"
/**
 * Adds the print type to the event filter, so it returns the event's preference for one type.
 */
const val GET_PRINTER_PREFERENCE_BASED_ON_TYPE = "SELECT * FROM $PRINTER_PREFERENCE_TABLE WHERE $PRINTER_EVENT_ID = :eventID AND $PRINTER_PRINT_TYPE = :printerType"
// Print records that have not reached the server yet.
const val GET_ALL_PENDING_PRINT_HISTORY = "SELECT * FROM ${PrinterConstants.PENDING_HISTORY} WHERE ${PrinterConstants.PENDING_PRINT_IS_SYNCED} = 0"
/**
 * Removes synced records of every event, because it has no event filter.
 */
const val ON_PRINT_SUCCESS = "DELETE FROM ${PrinterConstants.PENDING_HISTORY} WHERE ${PrinterConstants.PENDING_PRINT_IS_SYNCED} = 1"
// A missing settings row counts as off.
const val IS_AUTO_PRINT_ENABLED = "SELECT EXISTS(SELECT 1 FROM $PRINTER_SETTINGS_TABLE_NAME WHERE $PRINTER_EVENT_ID = :eventId AND $PRINTER_AUTO_PRINT_ENABLED = 1)"
/**
 * EXISTS gives a single row of 1 or 0, which the DAO reads as a boolean.
 */
const val IS_SILENT_PRINT_ENABLED = "SELECT EXISTS(SELECT 1 FROM $PRINTER_SETTINGS_TABLE_NAME WHERE $PRINTER_EVENT_ID = :eventId AND $PRINTER_SILENT_PRINT_ENABLED = 1)"
const val IS_PRINTER_SETTING_AVAILABLE = "SELECT EXISTS(SELECT 1 FROM $PRINTER_SETTINGS_TABLE_NAME WHERE $PRINTER_EVENT_ID = :eventId)"
/**
 * Compares status with the text 'ACTIVE', the name stored for that enum constant.
 */
const val ACTIVE_PRINTER_AVAILABLE = "SELECT EXISTS(SELECT 1 FROM ${PrinterConstants.NETWORK_PRINTERS_TABLE} WHERE ${PrinterConstants.NETWORK_PRINTER_EVENT_ID} = :eventID AND ${PrinterConstants.NETWORK_PRINTER_STATUS} = 'ACTIVE')"
const val IS_NETWORK_PRINTERS_AVAILABLE = "SELECT EXISTS(SELECT 1 FROM ${PrinterConstants.NETWORK_PRINTERS_TABLE} WHERE ${PrinterConstants.NETWORK_PRINTER_EVENT_ID} = :eventID)"
const val IS_PRINTER_CONFIGURED = "SELECT EXISTS(SELECT 1 FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE} WHERE ${PrinterConstants.SELECTED_PRINTER_EVENT_ID} = :eventId)"
/**
 * Like IS_PRINTER_CONFIGURED, narrowed to one printer type.
 */
const val IS_PRINTER_CONFIGURED_BASED_ON_TYPE = "SELECT EXISTS(SELECT 1 FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE} WHERE ${PrinterConstants.SELECTED_PRINTER_EVENT_ID} = :eventId AND ${PrinterConstants.SELECTED_PRINTER_TYPE} = :printerType)"
// Ends inside its WHERE clause, so callers can append AND conditions.
const val GET_SELECTED_PRINTER_BY_EVENT_ID_AND_TYPE = "SELECT * FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE} WHERE ${PrinterConstants.SELECTED_PRINTER_EVENT_ID} = :eventId AND ${PrinterConstants.SELECTED_PRINTER_TYPE} = :printerType"
// Has no WHERE of its own, so callers append one.
const val UPDATE_ALL_PRINTER_DEFAULT_AS_FALSE = "UPDATE ${PrinterConstants.SELECTED_PRINTERS_TABLE} SET ${PrinterConstants.SELECTED_PRINTER_IS_DEFAULT} = 0"
// The printers that are not the default of their event.
const val ALL_OTHER_PRINTERS = "SELECT * FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE} WHERE ${PrinterConstants.SELECTED_PRINTER_IS_DEFAULT} = 0"
