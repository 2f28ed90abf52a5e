/*
 * Immutable per-event kiosk configuration: every field except eventId has a default, so settings
 * can be built from an event id alone and changed field by field with copy();
 * selectedTicketClassId starts as an empty list.
 */
package com.zoho.backstage.organizer.kiosk.model

data class KioskSettings(
    val eventId: String,
    val isKioskEnabled: Boolean = false,
    val isKioskLaunched: Boolean = false,
    val isInitialPasscodeSet: Boolean = true,
    val isScanQREnabled: Boolean = true,
    val isSearchUsingTicketEnabled: Boolean = true,
    val isCheckInNewAttendeeEnabled: Boolean = false,
    val isAutoSuggestEnabled: Boolean = false,
    val isAutoCheckInEnabled: Boolean = false,
    val isPrintBadgeUpOnCheckInEnabled: Boolean = true,
    val isSetupShown : Boolean = false,
    val selectedTicketClassId : List<String> = emptyList()
)
