/*
 * Three printer states with no data; ordinals follow declaration order.
 */
package com.zoho.backstage.organizer.model.printer

enum class PrinterStatus {
    ACTIVE,
    IDLE,
    PAUSE,
}
