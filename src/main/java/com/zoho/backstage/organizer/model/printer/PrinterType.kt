/*
 * Fixed catalogue of four printer kinds, each pairing a numeric type code, a display name read
 * from app string resources, and a negative string id. fromType maps a stored code back to its
 * kind.
 */
package com.zoho.backstage.organizer.model.printer

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R

/**
 * Names are read once, when the enum is first loaded, so OrganizerApplication.context must already
 * be set.
 */
enum class PrinterType(val type: Int, val printerName: String, val id: String) {
    LOCAL_PRINTER(
        0,
        OrganizerApplication.context.getString(R.string.label_printer_printerType_local),
        "-1"
    ),
    BACKSTAGE_KIOSK(
        1,
        OrganizerApplication.context.getString(R.string.label_printer_printerType_kiosk),
        "-2"
    ),
    ZEBRA(
        2,
        OrganizerApplication.context.getString(R.string.label_printer_printerType_zebra),
        "-3"
    ),
    SUNMI(
        3,
        OrganizerApplication.context.getString(R.string.label_printer_printerType_sunmi),
        "-4"
    );

    companion object {
        /**
         * Linear scan over values(); any code outside 0..3, e.g. fromType(4), gives null.
         */
        fun fromType(type: Int): PrinterType? {
            PrinterType.values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            return null
        }

        fun allTypes(): List<PrinterType> {
            return values().toList()
        }
    }
}
