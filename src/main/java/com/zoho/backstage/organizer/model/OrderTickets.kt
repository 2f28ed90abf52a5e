/*
 * Lighter ticket-to-order link; canceledBy defaults to null when omitted.
 */
package com.zoho.backstage.organizer.model

data class OrderTickets(

    val id: String,

    val ticketId: String,

    val eventOrder: String,

    val canceledBy: String? = null
)
