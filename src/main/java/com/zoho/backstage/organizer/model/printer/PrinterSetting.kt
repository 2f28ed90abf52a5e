/*
 * Stores per-event printing flags as a single row keyed by eventId. PrinterDao updates autoPrint
 * and silentPrint one column at a time, by event.
 */
package com.zoho.backstage.organizer.model.printer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PRINTER_SETTINGS_TABLE_NAME)
data class PrinterSetting(
    @PrimaryKey val eventId: String,
    @ColumnInfo(name = PRINTER_AUTO_PRINT_ENABLED) val autoPrint: Boolean,
    @ColumnInfo(name = PRINTER_SILENT_PRINT_ENABLED)  val silentPrint: Boolean,
    @ColumnInfo(name = SHOW_BADGE_PREVIEW)  val showBadgePreview: Boolean,
)
