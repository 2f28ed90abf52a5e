/*
 * Groups the order, ticket, ticket-class, designation and company strings, none of them nullable.
 */
package com.zoho.backstage.organizer.model.zone

data class ZoneMetaDetailsMap(
    val orderId: String,
    val designation: String,
    val ticketId: String,
    val ticketClassName: String,
    val company: String,
    val ticketClassId: String
)
