/*
 * Room row for one network printer, keyed by id and tied to an event through eventId.
 */
package com.zoho.backstage.organizer.model.printer

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PrinterConstants.NETWORK_PRINTERS_TABLE)
data class NetworkPrinterEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val status: PrinterStatus,
    val eventId: String,
)
