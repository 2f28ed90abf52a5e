/*
 * Flags whether event and ticket capacity are enabled, both off by default.
 */
package com.zoho.backstage.organizer.model

data class EventCapacitySettings(val eventId:String, val isEventCapacityEnabled:Boolean = false,
val isTicketCapacityEnabled:Boolean = false) {
}
