/*
 * Describes one ticket entry belonging to an order.
 */
package com.zoho.backstage.organizer.model.order

/**
 * Only totalPrice is mutable; it defaults to 0.0 but may be null.
 */
data class OrderTicket(
        val id: String,
        val ticketId: String?,
        val status: Int,
        val paymentStatus: Int,
        val ticketClass: String?,
        val eventOrder: String,
        val issueTicket: Boolean,
        var totalPrice: Double? = 0.00
)
