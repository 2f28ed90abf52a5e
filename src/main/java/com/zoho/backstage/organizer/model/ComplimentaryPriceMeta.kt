/*
 * Pairs a ticket class string with its SalesBreakup value.
 */
package com.zoho.backstage.organizer.model

data class ComplimentaryPriceMeta(
    val ticketClass: String,
    val salesBreakup: SalesBreakup
)
