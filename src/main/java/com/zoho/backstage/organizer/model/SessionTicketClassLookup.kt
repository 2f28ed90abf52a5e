/*
 * Links one session to one ticket class within a given event.
 */
package com.zoho.backstage.organizer.model

data class SessionTicketClassLookup(
    val id: String,
    val session: String,
    val ticketClass: String,
    val event: String
)
