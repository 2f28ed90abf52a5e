/*
 * Holds total and cancelled order and ticket counts, all as strings, under one id.
 */
package com.zoho.backstage.organizer.model

data class TicketSalesSourceMeta(
    val id : String,
    val totalOrderCount : String,
    val cancelledOrderCount : String,
    val totalTicketsCount : String,
    val cancelledTicketsCount : String
)
