/*
 * Holds one print preference per event, because eventID is the primary key. printMode, printOption
 * and printType are stored as raw integers and are not checked here. printerID may be null when no
 * printer is set.
 */
package com.zoho.backstage.organizer.model.printer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PRINTER_PREFERENCE_TABLE)
data class PrinterPreference(
    @PrimaryKey
    @ColumnInfo(name = PRINTER_EVENT_ID)
    val eventID: String,
    @ColumnInfo(name = PRINTER_MODE)
    val printMode: Int,
    @ColumnInfo(name = PRINT_OPTION)
    val printOption: Int,
    @ColumnInfo(name = PRINTER_ID)
    val printerID: String? = null,
    @ColumnInfo(name = PRINTER_PRINT_TYPE)
    val printType: Int
)
