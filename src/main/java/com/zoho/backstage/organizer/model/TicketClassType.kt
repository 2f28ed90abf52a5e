/*
 * Integer type codes for ticket classes, with numbering starting at one.
 */
package com.zoho.backstage.organizer.model

object TicketClassType {
    val FREE = 1
    val PAID = 2
}
