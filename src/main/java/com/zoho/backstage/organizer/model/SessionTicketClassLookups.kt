/*
 * Session-to-ticket-class link that also carries audit fields.
 */
package com.zoho.backstage.organizer.model

data class SessionTicketClassLookups(
    val id : String,
    val session: String,
    val ticketClass: String,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String
) {
    /**
     * Keeps id, session and ticket class, drops the audit fields, and adds the given event id.
     */
    fun transform(eventId: String) = SessionTicketClassLookup(id, session, ticketClass, eventId)
}
