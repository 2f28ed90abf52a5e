/*
 * Integer status codes for a ticket class, numbered from zero.
 */
package com.zoho.backstage.organizer.model

object TicketClassStatus {
    val ACTIVE = 0
    val DELETED = 1
    val CLOSED = 2
    val ABANDONED = 3
    val SOLD_OUT = 4
}
