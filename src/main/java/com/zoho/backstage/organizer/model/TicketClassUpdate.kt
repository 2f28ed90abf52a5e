/*
 * Pairs an attendee and their old ticket class id with an order ticket.
 */
package com.zoho.backstage.organizer.model

data class TicketClassUpdate(
    val attendeeId: String, val oldTicketClassId: String,val orderTicket: OrderTicket
)
