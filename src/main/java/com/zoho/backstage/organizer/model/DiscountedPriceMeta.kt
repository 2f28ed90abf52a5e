/*
 * Pairs a sales breakup with the promo code and the ticket class sales string it belongs to.
 */
package com.zoho.backstage.organizer.model

data class DiscountedPriceMeta(
    val id: String,
    val salesBreakup: SalesBreakup,
    val promoCode: String,
    val ticketClassSales: String
)
