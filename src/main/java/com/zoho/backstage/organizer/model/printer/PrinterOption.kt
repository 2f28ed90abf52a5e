package com.zoho.backstage.organizer.model.printer

/**
 * Values start at 1, so 0 resolves to no option. Changing a number changes which stored ints
 * match.
 */
enum class PrinterOption(val value: Int) {
    SINGLE(1),
    ROUND_ROBIN(2);

    companion object {
        /**
         * Retrieves the [PrinterOption] corresponding to the given [value].
         *
         * @param value The integer value associated with a printer option.
         * @return The matching [PrinterOption] if found; otherwise, `null`.
         */
        fun fromValue(value: Int): PrinterOption? {
            return entries.find { it.value == value }
        }
    }
}
