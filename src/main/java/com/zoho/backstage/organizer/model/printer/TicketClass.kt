/*
 * Holds ticket class ids; nothing here rejects an empty or repeated list.
 */
package com.zoho.backstage.organizer.model.printer

data class TicketClass(val ticketClassIds: List<String>)
