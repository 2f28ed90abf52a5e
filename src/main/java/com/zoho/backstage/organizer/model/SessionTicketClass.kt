/*
 * Pairs a ticket class id with an integer ticket class type code.
 */
package com.zoho.backstage.organizer.model

data class SessionTicketClass(
    val id: String,
    val ticketClassType: Int,
)
