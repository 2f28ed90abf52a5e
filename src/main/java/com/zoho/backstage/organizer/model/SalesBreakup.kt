/*
 * Per-ticket sales breakdown record that keeps every count and amount as a string rather than a
 * number.
 */
package com.zoho.backstage.organizer.model

data class SalesBreakup(
    val id: String,
    val amountPerTicket: String,
    val grossSoldCount: String,
    val refundedCount: String,
    val cancelledCount: String,
    val grossAmount: String,
    val refundedAmount: String,
)
