/*
 * Holds a ticket class together with the sales breakup recorded for it.
 */
package com.zoho.backstage.organizer.model

data class ActualPriceMeta(
        val ticketClass: String,
        val salesBreakup: SalesBreakup
)
