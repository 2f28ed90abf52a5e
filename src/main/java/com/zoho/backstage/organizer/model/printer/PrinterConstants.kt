package com.zoho.backstage.organizer.model.printer

/**
 * Table and column names of the printer tables, as the database schema names them. SQLite column
 * names ignore case, so eventID and eventId name the same column.
 */
object PrinterConstants {
    const val SELECTED_PRINTERS_TABLE = "ZESelectedPrinter"
    const val SELECTED_PRINTER_ID = "id"
    const val SELECTED_PRINTER_EVENT_ID = "eventId"
    const val SELECTED_PRINTER_TYPE = "printerType"
    const val SELECTED_PRINTER_IS_DEFAULT = "isDefault"

    const val NETWORK_PRINTERS_TABLE = "ZENetworkPrinter"
    const val NETWORK_PRINTER_EVENT_ID = "eventId"

    const val PRINTER_PREFERENCE_TABLE = "ZEPrinterPreference"
    const val PRINTER_EVENT_ID = "eventID"
    const val PRINTER_MODE = "printMode"
    const val PRINT_OPTION = "printOption"
    const val PRINTER_ID = "printerID"
    const val PRINTER_PRINT_TYPE = "printType"

    const val PRINTER_SETTINGS_TABLE_NAME = "ZEPrintingSetting"
    const val PRINTER_AUTO_PRINT_ENABLED = "autoPrint"
    const val PRINTER_SILENT_PRINT_ENABLED = "silentPrint"
    const val SHOW_BADGE_PREVIEW = "showBadgePreview"

    const val PENDING_HISTORY = "ZPendingPrintHistory"
    const val PENDING_PRINT_IS_SYNCED = "isSynced"
}

// The entities name their tables and columns with these.
const val PRINTER_PREFERENCE_TABLE = PrinterConstants.PRINTER_PREFERENCE_TABLE
const val PRINTER_EVENT_ID = PrinterConstants.PRINTER_EVENT_ID
const val PRINTER_MODE = PrinterConstants.PRINTER_MODE
const val PRINT_OPTION = PrinterConstants.PRINT_OPTION
const val PRINTER_ID = PrinterConstants.PRINTER_ID
const val PRINTER_PRINT_TYPE = PrinterConstants.PRINTER_PRINT_TYPE
const val PRINTER_SETTINGS_TABLE_NAME = PrinterConstants.PRINTER_SETTINGS_TABLE_NAME
const val PRINTER_AUTO_PRINT_ENABLED = PrinterConstants.PRINTER_AUTO_PRINT_ENABLED
const val PRINTER_SILENT_PRINT_ENABLED = PrinterConstants.PRINTER_SILENT_PRINT_ENABLED
const val SHOW_BADGE_PREVIEW = PrinterConstants.SHOW_BADGE_PREVIEW

private const val SELECTED = "SELECT * FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE} WHERE ${PrinterConstants.SELECTED_PRINTER_EVENT_ID} = :eventId"

// The queries of PrinterDao.

/** The event's default printer. */
const val PRIMARY_PRINTER = "$SELECTED AND ${PrinterConstants.SELECTED_PRINTER_IS_DEFAULT} = 1"
const val ALL_NETWORK_PRINTERS = "SELECT * FROM ${PrinterConstants.NETWORK_PRINTERS_TABLE} WHERE ${PrinterConstants.NETWORK_PRINTER_EVENT_ID} = :eventID"
const val GET_NETWORK_PRINTERS_LIST = ALL_NETWORK_PRINTERS
const val GET_NETWORK_PRINTER_BY_ID = "SELECT * FROM ${PrinterConstants.NETWORK_PRINTERS_TABLE} WHERE id = :id"
const val IS_NETWORK_PRINTERS_AVAILABLE = "SELECT EXISTS($ALL_NETWORK_PRINTERS)"
const val GET_PRINTING_SETTING = "SELECT * FROM $PRINTER_SETTINGS_TABLE_NAME WHERE $PRINTER_EVENT_ID = :eventID"
const val IS_PRINTER_SETTING_AVAILABLE = "SELECT EXISTS(SELECT * FROM $PRINTER_SETTINGS_TABLE_NAME WHERE $PRINTER_EVENT_ID = :eventId)"
const val IS_AUTO_PRINT_ENABLED = "SELECT $PRINTER_AUTO_PRINT_ENABLED FROM $PRINTER_SETTINGS_TABLE_NAME WHERE $PRINTER_EVENT_ID = :eventId"
const val IS_SILENT_PRINT_ENABLED = "SELECT $PRINTER_SILENT_PRINT_ENABLED FROM $PRINTER_SETTINGS_TABLE_NAME WHERE $PRINTER_EVENT_ID = :eventId"
const val GET_ALL_PENDING_PRINT_HISTORY = "SELECT * FROM ${PrinterConstants.PENDING_HISTORY} WHERE ${PrinterConstants.PENDING_PRINT_IS_SYNCED} = 0"
const val ON_PRINT_SUCCESS = "DELETE FROM ${PrinterConstants.PENDING_HISTORY} WHERE ${PrinterConstants.PENDING_PRINT_IS_SYNCED} = 1"
/** Whether the event has a default printer. */
const val ACTIVE_PRINTER_AVAILABLE = "SELECT EXISTS(SELECT * FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE} WHERE ${PrinterConstants.SELECTED_PRINTER_EVENT_ID} = :eventID AND ${PrinterConstants.SELECTED_PRINTER_IS_DEFAULT} = 1)"
const val IS_PRINTER_CONFIGURED = "SELECT EXISTS($SELECTED)"
const val IS_PRINTER_CONFIGURED_BASED_ON_TYPE = "SELECT EXISTS($SELECTED AND ${PrinterConstants.SELECTED_PRINTER_TYPE} = :printerType)"
/** Ends inside its WHERE clause, so the DAO can append a condition. */
const val GET_SELECTED_PRINTER_BY_EVENT_ID_AND_TYPE = "$SELECTED AND ${PrinterConstants.SELECTED_PRINTER_TYPE} = :printerType"
/** Has no WHERE clause of its own, so the DAO appends one. */
const val UPDATE_ALL_PRINTER_DEFAULT_AS_FALSE = "UPDATE ${PrinterConstants.SELECTED_PRINTERS_TABLE} SET ${PrinterConstants.SELECTED_PRINTER_IS_DEFAULT} = 0"
/** The printers, of any event, that are not a default. */
const val ALL_OTHER_PRINTERS = "SELECT * FROM ${PrinterConstants.SELECTED_PRINTERS_TABLE} WHERE ${PrinterConstants.SELECTED_PRINTER_IS_DEFAULT} = 0"
const val GET_PRINTER_PREFERENCE = "SELECT * FROM $PRINTER_PREFERENCE_TABLE WHERE $PRINTER_EVENT_ID = :eventID"
const val GET_PRINTER_PREFERENCE_BASED_ON_TYPE = "$GET_PRINTER_PREFERENCE AND $PRINTER_PRINT_TYPE = :printerType"
