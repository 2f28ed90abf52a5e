/*
 * Stored printer choice scoped to one event and portal. The class is open so it can be subclassed,
 * and id is its only reassignable field.
 */
package com.zoho.backstage.organizer.model.printer

open class SelectedPrinterEntity(
    var id: String,
    val eventId: String,
    val portalId: String,
    val printerName: String? = null,
    val printerType: Int = 0,
    val connectionType: Int = 0,
    val isDefault: Boolean = false,
    val isPollingEnabled: Boolean = false,
    val selectedBadge: String? = null,
) {
    companion object {
        /** isDefault as the database stores it. */
        const val IS_DEFAULT_VALUE = 1
    }
}
